/*
 * Converts a page record with three required elements, the strings "image_url" and "iv" and the
 * integer "page_number", for kotlinx.serialization. decode reads them either in declaration order
 * or by the index the format reports. It sets bits 1, 2 and 4 as each element is read and passes
 * the mask plus the values to the Page constructor. encode defers to Page.write inside a
 * structure. The names in the descriptor are the keys read and written, so changing them changes
 * which input is accepted.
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
import kotlinx.serialization.internal.StringSerializer;

public final class PageSerializer implements GeneratedSerializer {
   public static final PageSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PageSerializer serializer = new PageSerializer();
      INSTANCE = serializer;
      // The descriptor order sets the indices: 0 is image_url, 1 is iv and 2 is page_number.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.Page", serializer, 3);
      pluginDescriptor.addElement("image_url", false);
      pluginDescriptor.addElement("iv", false);
      pluginDescriptor.addElement("page_number", false);
      descriptor = pluginDescriptor;
   }

   private PageSerializer() {
   }

   public final Page decode(Decoder decoder) {
      SerialDescriptor descriptor = PageSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String imageUrl;
      String iv;
      int pageNumber;
      // bit mask of the elements that were present
      int seen;
      if (composite.decodeSequentially()) {
         imageUrl = composite.decodeStringElement(descriptor, 0);
         iv = composite.decodeStringElement(descriptor, 1);
         // decodeIntElement yields a primitive int, so page_number is never null.
         pageNumber = composite.decodeIntElement(descriptor, 2);
         seen = 7;
      } else {
         boolean reading = true;
         seen = 0;
         imageUrl = null;
         iv = null;
         // This 0 is only a placeholder: a missing page_number is told apart from a real 0 by bit
         // 4 of seen, not by this value.
         pageNumber = 0;

         while(reading) {
            // Keys arriving as page_number, image_url, then iv move seen from 4 to 5 to 7.
            int index = composite.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Any index above 2 means the format reported an element this descriptor
                        // does not have.
                        throw new UnknownFieldException(index);
                     }

                     pageNumber = composite.decodeIntElement(descriptor, 2);
                     seen |= 4;
                     continue;
                  }

                  iv = composite.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  continue;
               }

               imageUrl = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               continue;
            }

            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // An input missing iv, for example, reaches the constructor with seen 5 and a null iv.
      return new Page(seen, imageUrl, iv, pageNumber, null);
   }

   public final void encode(Encoder encoder, Page value) {
      SerialDescriptor descriptor = PageSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Page.write(value, composite, descriptor);
      composite.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      // Two string serializers and then an int serializer, matching indices 0 to 2.
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (Page)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
