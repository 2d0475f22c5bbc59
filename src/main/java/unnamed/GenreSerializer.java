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
      int index;
      String done1;
      // Sequential mode guarantees element 0 comes first and only once, so it is read without the
      // loop and the mask becomes 1.
      if (input.decodeSequentially()) {
         done1 = input.decodeStringElement(descriptor, 0);
         index = 1;
      } else {
         done1 = null;
         index = 0;
         boolean done2 = true;

         while (done2) {
            int ix = input.decodeElementIndex(descriptor);
            switch (ix) {
               // -1 is DECODE_DONE and ends the loop.
               case -1:
                  done2 = false;
                  break;
               case 0:
                  done1 = input.decodeStringElement(descriptor, 0);
                  index |= 1;
                  break;
               // Index 0 is the only valid index.
               default:
                  throw new UnknownFieldException(ix);
            }
         }
      }

      input.endStructure(descriptor);
      // If "name" never appeared, bit 0 stays clear and done1 stays null. Handling that case is
      // left to the constructor.
      return new Genre(index, done1, null);
   }

   @Override
   public void serialize(Encoder encoder, Genre value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Genre.write$Self(value, output, descriptor);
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
