/*
 * Converts a RankingResponse with two required elements, items at index 0 and pagination at index
 * 1, to and from a kotlinx.serialization structure. The serializer for items comes lazily from
 * RankingResponse.getChildSerializers(). Pagination is nested through
 * PaginationSerializer.INSTANCE, so that serializer's format governs this part. deserialize reads
 * in fixed order or by index and sets one mask bit per element read. It then passes the mask, list
 * and pagination to the RankingResponse constructor, while serialize leaves the elements to
 * RankingResponse.write.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RankingResponseSerializer implements GeneratedSerializer {
   public static final RankingResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private RankingResponseSerializer() {
   }

   public final KSerializer[] childSerializers() {
      // Element 0's serializer is taken from the first lazy entry and forced with getValue, while
      // element 1 uses the shared pagination serializer directly.
      return new KSerializer[]{(KSerializer)RankingResponse.getChildSerializers()[0].getValue(), PaginationSerializer.INSTANCE};
   }

   @Override
   public RankingResponse deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // The array is fetched once per call, so both the ordered path and the loop resolve items
      // through the same lazy entry.
      Lazy[] childSerializers = RankingResponse.getChildSerializers();
      List items = null;
      Pagination pagination = null;
      // one bit per element that was read
      int seenMask = 0;
      boolean reading = true;
      int index = 0;
      if (compositeDecoder.decodeSequentially()) {
         // On the ordered path the previous values are still null, and the mask becomes 3 once
         // both elements are read.
         items = (List)compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), items);
         pagination = (Pagination)compositeDecoder.decodeSerializableElement(descriptor, 1, PaginationSerializer.INSTANCE, pagination);
         seenMask = 3;
      } else {
         while (reading) {
            index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  items = (List)compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), items);
                  seenMask |= 1;
                  break;
               case 1:
                  // The earlier pagination is passed in, so a repeated element is decoded with the
                  // prior value available.
                  pagination = (Pagination)compositeDecoder.decodeSerializableElement(descriptor, 1, PaginationSerializer.INSTANCE, pagination);
                  seenMask |= 2;
                  break;
               default:
                  // Any index other than 0, 1 or DECODE_DONE (end of structure) fails the decode
                  // rather than being skipped here.
                  throw new UnknownFieldException(index);
            }
         }
      }

      compositeDecoder.endStructure(descriptor);
      // A response without pagination gives a mask of 1 with pagination null, and the constructor
      // receives both.
      return new RankingResponse(seenMask, items, pagination, null);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, RankingResponse value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // RankingResponse.write must emit its elements between the begin and end calls made here.
      RankingResponse.write(value, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // This bridges the untyped interface method; a value of any other type fails the cast with
      // ClassCastException.
      serialize(encoder, (RankingResponse) value);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      RankingResponseSerializer serializer = new RankingResponseSerializer();
      INSTANCE = serializer;
      // INSTANCE is set first, because this two-element descriptor takes it as its owner; both
      // elements are added as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.RankingResponse", serializer, 2);
      serialDescriptor.addElement("items", false);
      serialDescriptor.addElement("pagination", false);
      descriptor = serialDescriptor;
   }
}
