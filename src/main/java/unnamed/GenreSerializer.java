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
 * Singleton serializer for Genre with one element, "name", a plain string. It is not marked
 * optional in the descriptor.
 */
public final class GenreSerializer implements GeneratedSerializer<Genre> {
   public static final GenreSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private GenreSerializer() {
   }

   @Override
   public Genre deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // bitmask of the elements that were read
      int seen;
      String name;
      // Sequential mode guarantees element 0 comes first and only once, so it is read without the
      // loop and the mask becomes 1.
      if (input.decodeSequentially()) {
         name = input.decodeStringElement(descriptor, 0);
         seen = 1;
      } else {
         name = null;
         seen = 0;
         boolean reading = true;

         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  name = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               // Index 0 is the only valid index.
               default:
                  throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(descriptor);
      // If "name" never appeared, bit 0 stays clear and name stays null. Handling that case is
      // left to the constructor.
      return new Genre(seen, name, null);
   }

   @Override
   public void serialize(Encoder encoder, Genre value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Genre.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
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
      GenreSerializer instance = new GenreSerializer();
      INSTANCE = instance;
      // The count 1 must match the single addElement call below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.Genre", instance, 1);
      serialDescriptor.addElement("name", false);
      descriptor = serialDescriptor;
   }
}
