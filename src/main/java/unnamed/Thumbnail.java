package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A series' cover image; cdn_url may be null.
 */
public final class Thumbnail {
   private final String cdnUrl;

   public Thumbnail(int seen, String cdnUrl, SerializationConstructorMarker marker) {
      if ((seen & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ThumbnailSerializer.INSTANCE.getDescriptor());
      }

      this.cdnUrl = cdnUrl;
   }

   public static final void write(Thumbnail self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.cdnUrl);
   }

   public final String getCdnUrl() {
      return this.cdnUrl;
   }
}
