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
      int index;
      String done1;
      String done2;
      String done3;
      if (input.decodeSequentially()) {
         done1 = input.decodeStringElement(descriptor, 0);
         done2 = input.decodeStringElement(descriptor, 1);
         done3 = input.decodeStringElement(descriptor, 2);
         index = 7;
      } else {
         done1 = null;
         done2 = null;
         done3 = null;
         index = 0;
         boolean done4 = true;

         while (done4) {
            int ix = input.decodeElementIndex(descriptor);
            switch (ix) {
               case -1:
                  done4 = false;
                  break;
               case 0:
                  done1 = input.decodeStringElement(descriptor, 0);
                  index |= 1;
                  break;
               case 1:
                  done2 = input.decodeStringElement(descriptor, 1);
                  index |= 2;
                  break;
               case 2:
                  done3 = input.decodeStringElement(descriptor, 2);
                  index |= 4;
                  break;
               default:
                  throw new UnknownFieldException(ix);
            }
         }
      }

      input.endStructure(descriptor);
      return new Chapter(index, done1, done2, done3, null);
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
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE};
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
