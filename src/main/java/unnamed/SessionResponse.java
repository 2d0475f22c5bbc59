package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The signed-in session; accessToken is null without a valid session.
 */
public final class SessionResponse {
   private final String accessToken;

   public SessionResponse(int seen, String accessToken, SerializationConstructorMarker marker) {
      if ((seen & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, SessionResponseSerializer.INSTANCE.getDescriptor());
      }

      this.accessToken = accessToken;
   }

   public static final void write(SessionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.accessToken);
   }

   public final String getAccessToken() {
      return this.accessToken;
   }
}
