package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Chapter with three string elements: "code" (index 0), "name" (1) and
 * "published_at" (2).
 */
public final class ChapterSerializer implements GeneratedSerializer<Chapter> {
   public static final ChapterSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private ChapterSerializer() {
   }

   @Override
   public Chapter deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // bitmask of the elements that were read
      int seen;
      String code;
      String name;
      String publishedAt;
      if (input.decodeSequentially()) {
         code = input.decodeStringElement(descriptor, 0);
         name = input.decodeStringElement(descriptor, 1);
         publishedAt = input.decodeStringElement(descriptor, 2);
         seen = 7;
      } else {
         code = null;
         name = null;
         publishedAt = null;
         seen = 0;
         boolean reading = true;

         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  code = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  name = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  publishedAt = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(descriptor);
      return new Chapter(seen, code, name, publishedAt, null);
   }

   @Override
   public void serialize(Encoder encoder, Chapter value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Chapter.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
      ChapterSerializer instance = new ChapterSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.Chapter", instance, 3);
      serialDescriptor.addElement("code", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("published_at", false);
      descriptor = serialDescriptor;
   }
}
