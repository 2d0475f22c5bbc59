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

/**
 * Serializer for SessionResponse with one element, "accessToken", a nullable string. It is not
 * marked optional, so an explicit null value is accepted, while a missing key shows only as a
 * clear bit in the mask.
 */
public final class SessionResponseSerializer implements GeneratedSerializer<SessionResponse> {
   public static final SessionResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private SessionResponseSerializer() {
   }

   @Override
   public SessionResponse deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // bitmask of the elements that were read
      int seen;
      String accessToken;
      if (input.decodeSequentially()) {
         // The nullable variant accepts null as a value, unlike decodeStringElement used for plain
         // strings.
         accessToken = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
         seen = 1;
      } else {
         accessToken = null;
         seen = 0;
         boolean reading = true;

         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  // accessToken is passed as the previous value. It is null until the key has been
                  // seen once.
                  accessToken = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, accessToken);
                  seen |= 1;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(descriptor);
      // Bit 0 separates "key present with null" (mask 1) from "key absent" (mask 0), even though
      // accessToken is null in both cases.
      return new SessionResponse(seen, accessToken, null);
   }

   @Override
   public void serialize(Encoder encoder, SessionResponse value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      SessionResponse.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      // Must stay nullable to match the decodeNullableSerializableElement calls in deserialize.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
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
      SessionResponseSerializer instance = new SessionResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.SessionResponse", instance, 1);
      serialDescriptor.addElement("accessToken", false);
      descriptor = serialDescriptor;
   }
}
