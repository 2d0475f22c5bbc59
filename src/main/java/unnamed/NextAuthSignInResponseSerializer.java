/*
 * Converts a two-element sign-in response, a nullable "url" string and a nullable "ok" boolean,
 * for kotlinx.serialization. Both elements are read through decodeNullableSerializableElement with
 * the built-in string and boolean serializers, so either may be null. childSerializers wraps both
 * serializers as nullable to match. decode tracks which keys were read in a mask (url 1, ok 2) and
 * passes it to the NextAuthSignInResponse constructor. encode delegates to
 * NextAuthSignInResponse.write inside a begin/end structure pair.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NextAuthSignInResponseSerializer implements GeneratedSerializer {
   public static final NextAuthSignInResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      NextAuthSignInResponseSerializer serializer = new NextAuthSignInResponseSerializer();
      INSTANCE = serializer;
      // The element count is 2, and both elements are marked non-optional here; whether each was
      // present is reported only through the mask built in decode.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.NextAuthSignInResponse", serializer, 2);
      pluginDescriptor.addElement("url", false);
      pluginDescriptor.addElement("ok", false);
      descriptor = pluginDescriptor;
   }

   private NextAuthSignInResponseSerializer() {
   }

   public final NextAuthSignInResponse decode(Decoder decoder) {
      SerialDescriptor descriptor = NextAuthSignInResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // bit mask of the elements that were present
      int seen;
      String url;
      Boolean ok;
      if (composite.decodeSequentially()) {
         url = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
         // ok is a boxed Boolean so that it can hold null.
         ok = (Boolean)composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, null);
         // 3 is url bit 1 plus ok bit 2.
         seen = 3;
      } else {
         url = null;
         ok = null;
         seen = 0;
         boolean reading = true;
         while(reading) {
            // The index loop serves formats that give keys in any order; input holding only ok
            // yields seen 2 and a null url.
            int index = composite.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  // The earlier ok is handed back as the previous value; a repeated key leaves bit
                  // 2 set just once.
                  ok = (Boolean)composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, ok);
                  seen |= 2;
               } else {
                  url = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // Closing the structure only after the loop lets the format finish reading the object before
      // the result is built.
      composite.endStructure(descriptor);
      return new NextAuthSignInResponse(seen, url, ok, null);
   }

   public final void encode(Encoder encoder, NextAuthSignInResponse value) {
      SerialDescriptor descriptor = NextAuthSignInResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      NextAuthSignInResponse.write(value, composite, descriptor);
      composite.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      // Both serializers are nullable and listed in index order, mirroring the decode calls.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE)};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (NextAuthSignInResponse)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
