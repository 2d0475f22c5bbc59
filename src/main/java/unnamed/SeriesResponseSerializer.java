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
 * Serializer for SeriesResponse with two elements: "items" at index 0 and "pagination" at index 1.
 */
public final class SeriesResponseSerializer implements GeneratedSerializer<SeriesResponse> {
   public static final SeriesResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private SeriesResponseSerializer() {
   }

   @Override
   public SeriesResponse deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Entry 0 of this table is the list serializer for "items". childSerializers below reads the
      // same entry, so both paths agree.
      Lazy[] lazySerializers = SeriesResponse.childSerializers();
      // bitmask of the elements that were read
      int seen;
      Pagination pagination;
      List items;
      // Sequential mode reads both elements in descriptor order. A mask of 3 sets bits 0 and 1,
      // marking both as present.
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
                  // The earlier value is passed as previousValue, which the decoder may use if the
                  // key repeats. The first time it is null.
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
      // A mask of 1 means "pagination" was missing and a mask of 2 means "items" was missing. The
      // missing one reaches the constructor as null.
      return new SeriesResponse(seen, items, pagination, null);
   }

   @Override
   public void serialize(Encoder encoder, SeriesResponse value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      SeriesResponse.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      return new KSerializer[]{(KSerializer)SeriesResponse.childSerializers()[0].getValue(), (KSerializer)PaginationSerializer.INSTANCE};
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
      SeriesResponseSerializer instance = new SeriesResponseSerializer();
      INSTANCE = instance;
      // The count 2 must match the two addElement calls. Their order gives the indices 0 and 1
      // used when decoding.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.SeriesResponse", instance, 2);
      serialDescriptor.addElement("items", false);
      serialDescriptor.addElement("pagination", false);
      descriptor = serialDescriptor;
   }
}
