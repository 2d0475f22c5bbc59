package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The token that the sign-in form must send back.
 */
public final class CsrfResponse {
   private final String csrfToken;

   public CsrfResponse(int seen, String csrfToken, SerializationConstructorMarker marker) {
      if ((seen & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, CsrfResponseSerializer.INSTANCE.getDescriptor());
      }

      this.csrfToken = csrfToken;
   }

   public static final void write(CsrfResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.csrfToken);
   }

   public final String getCsrfToken() {
      return this.csrfToken;
   }
}
