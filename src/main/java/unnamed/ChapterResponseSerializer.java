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

/**
 * Serializer for ChapterResponse with two elements: "items" at index 0 and "pagination" at index
 * 1.
 */
public final class ChapterResponseSerializer implements GeneratedSerializer<ChapterResponse> {
   public static final ChapterResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private ChapterResponseSerializer() {
   }

   @Override
   public ChapterResponse deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Entry 0 holds the list serializer for "items". childSerializers below reads the same
      // entry, so encoding and decoding share it.
      Lazy[] lazySerializers = ChapterResponse.childSerializers();
      // bitmask of the elements that were read
      int seen;
      Pagination pagination;
      List items;
      // Sequential mode delivers both elements in descriptor order. A mask of 3 marks both bits as
      // present.
      if (input.decodeSequentially()) {
         items = (List)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
         pagination = (Pagination)input.decodeSerializableElement(descriptor, 1, PaginationSerializer.INSTANCE, null);
         seen = 3;
      } else {
         items = null;
         pagination = null;
         seen = 0;
         boolean reading = true;

         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  // Passes the earlier list as previousValue, which the decoder may use if "items"
                  // repeats.
                  items = input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), items);
                  seen |= 1;
                  break;
               case 1:
                  pagination = input.decodeSerializableElement(descriptor, 1, PaginationSerializer.INSTANCE, pagination);
                  // Bit 1 records "pagination".
                  seen |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(descriptor);
      // The mask tells the constructor which element, if any, was absent: 1 means no "pagination"
      // and 2 means no "items". The absent one is passed as null.
      return new ChapterResponse(seen, items, pagination, null);
   }

   @Override
   public void serialize(Encoder encoder, ChapterResponse value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ChapterResponse.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      return new KSerializer[]{(KSerializer)ChapterResponse.childSerializers()[0].getValue(), (KSerializer)PaginationSerializer.INSTANCE};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      ChapterResponseSerializer instance = new ChapterResponseSerializer();
      INSTANCE = instance;
      // The count 2 must match the addElement calls below. Their order defines indices 0 and 1.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.ChapterResponse", instance, 2);
      serialDescriptor.addElement("items", false);
      serialDescriptor.addElement("pagination", false);
      descriptor = serialDescriptor;
   }
}
