/*
 * Reads and writes a record with three elements for kotlinx.serialization: two required strings,
 * "code" and "name", and a nullable nested thumbnail. The thumbnail is decoded by
 * ThumbnailSerializer.INSTANCE and is wrapped as nullable in childSerializers, so a null thumbnail
 * is accepted. decode records which of the three elements were read in a bit mask (code 1, name 2,
 * thumbnail 4). It passes that mask with the values to the Item constructor. encode hands the
 * writing to Item.write inside one structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ItemSerializer implements GeneratedSerializer {
   public static final ItemSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ItemSerializer serializer = new ItemSerializer();
      INSTANCE = serializer;
      // The element count is 3, and the order of the addElement calls sets the indices 0, 1 and 2
      // that decode switches on.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.Item", serializer, 3);
      pluginDescriptor.addElement("code", false);
      pluginDescriptor.addElement("name", false);
      pluginDescriptor.addElement("thumbnail", false);
      descriptor = pluginDescriptor;
   }

   private ItemSerializer() {
   }

   public final Item decode(Decoder decoder) {
      SerialDescriptor descriptor = ItemSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String code = null;
      String name;
      Thumbnail thumbnail;
      // bit mask of the elements that were present
      int seen;
      if (composite.decodeSequentially()) {
         code = composite.decodeStringElement(descriptor, 0);
         name = composite.decodeStringElement(descriptor, 1);
         // Null is passed as the previous value because nothing has been read yet; the result
         // itself may be null.
         thumbnail = (Thumbnail)composite.decodeNullableSerializableElement(descriptor, 2, ThumbnailSerializer.INSTANCE, null);
         // 7 is 1|2|4, meaning all three elements were read in order.
         seen = 7;
      } else {
         name = null;
         thumbnail = null;
         seen = 0;
         boolean reading = true;
         while(reading) {
            // Elements can arrive in any order: for example, thumbnail, then code, then name move
            // seen from 4 to 5 to 7.
            int index = composite.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     // The thumbnail read so far is handed in as the previous value, so a repeated
                     // key goes through the format's handling of earlier values.
                     thumbnail = (Thumbnail)composite.decodeNullableSerializableElement(descriptor, 2, ThumbnailSerializer.INSTANCE, thumbnail);
                     seen |= 4;
                     continue;
                  }

                  name = composite.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  continue;
               }

               code = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               continue;
            }

            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // Input holding only code and name yields seen 3 and a null thumbnail.
      return new Item(seen, code, name, thumbnail, null);
   }

   public final void encode(Encoder encoder, Item value) {
      SerialDescriptor descriptor = ItemSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Item.write(value, composite, descriptor);
      composite.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      // The order must follow the descriptor indices: string, string, then nullable thumbnail.
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)ThumbnailSerializer.INSTANCE)};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (Item)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
