/*
 * Converts a Pagination value to and from a kotlinx.serialization structure with two required int
 * elements, currentPage at index 0 and totalPages at index 1. deserialize reads the elements
 * either in fixed order or by asking the decoder for indexes, and records each element read as a
 * bit in a mask. It then hands the mask and both values to the Pagination constructor. serialize
 * opens a structure and leaves the element writing to Pagination.write. The shared INSTANCE and
 * the descriptor are built once in the static block, which also attaches alternate snake_case
 * names.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaginationSerializer implements GeneratedSerializer {
   public static final PaginationSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private PaginationSerializer() {
   }

   public final KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public Pagination deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // A missing element keeps the value 0 here, so only the mask shows the constructor that it
      // was absent.
      int currentPage = 0;
      int totalPages = 0;
      // one bit per element that was read
      int seenMask = 0;
      boolean reading = true;
      int index = 0;
      // When the format promises every element in declaration order, both ints are read directly
      // and the mask is set to 3, with bits 0 and 1 both on.
      if (compositeDecoder.decodeSequentially()) {
         currentPage = compositeDecoder.decodeIntElement(descriptor, 0);
         totalPages = compositeDecoder.decodeIntElement(descriptor, 1);
         seenMask = 3;
      } else {
         while (reading) {
            index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  currentPage = compositeDecoder.decodeIntElement(descriptor, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  totalPages = compositeDecoder.decodeIntElement(descriptor, 1);
                  seenMask |= 2;
                  break;
               default:
                  // Only indexes 0 and 1 exist. Any other index the decoder reports fails the
                  // decode; DECODE_DONE marks the end.
                  throw new UnknownFieldException(index);
            }
         }
      }

      compositeDecoder.endStructure(descriptor);
      // For input with only currentPage 4, the mask is 1 and totalPages stays 0.
      return new Pagination(seenMask, currentPage, totalPages, null);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, Pagination value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      Pagination.write(value, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (Pagination) value);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      // INSTANCE is assigned before the descriptor is built, because the descriptor takes this
      // serializer as its owner along with an element count of 2.
      PaginationSerializer serializer = new PaginationSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.Pagination", serializer, 2);
      serialDescriptor.addElement("currentPage", false);
      // pushAnnotation applies to the element added just before it, so each annotation call must
      // stay right after its addElement.
      serialDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"current_page"}));
      serialDescriptor.addElement("totalPages", false);
      serialDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"total_pages"}));
      descriptor = serialDescriptor;
   }
}
