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
 * Singleton serializer for Author with one element, "name", a plain string. It is not marked
 * optional in the descriptor.
 */
public final class AuthorSerializer implements GeneratedSerializer<Author> {
   public static final AuthorSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private AuthorSerializer() {
   }

   @Override
   public Author deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // bitmask of the elements that were read
      int seen;
      String name;
      // In sequential mode the decoder delivers every element in order, so element 0 is read
      // directly and the mask is set to 1 with no index loop.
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
               // Only index 0 exists, so any other index from the decoder is rejected.
               default:
                  throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(descriptor);
      // The mask tells the constructor whether "name" was read. If it was not, name is still null
      // here.
      return new Author(seen, name, null);
   }

   @Override
   public void serialize(Encoder encoder, Author value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Author.write(value, output, descriptor);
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
      AuthorSerializer instance = new AuthorSerializer();
      INSTANCE = instance;
      // The element count 1 must match the addElement calls. The order of those calls fixes the
      // indices used in deserialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.Author", instance, 1);
      serialDescriptor.addElement("name", false);
      descriptor = serialDescriptor;
   }
}
