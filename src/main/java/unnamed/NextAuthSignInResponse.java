package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The answer to the sign-in form: ok is true when the email and password matched.
 */
public final class NextAuthSignInResponse {
   private final String url;
   private final Boolean ok;

   public NextAuthSignInResponse(int seen, String url, Boolean ok, SerializationConstructorMarker marker) {
      if ((seen & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, NextAuthSignInResponseSerializer.INSTANCE.getDescriptor());
      }

      this.url = url;
      this.ok = ok;
   }

   public static final void write(NextAuthSignInResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.url);
      output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, self.ok);
   }

   public final Boolean getOk() {
      return this.ok;
   }
}
