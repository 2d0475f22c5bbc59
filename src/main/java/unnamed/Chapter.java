package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One chapter of a series: its code, name and upload time.
 */
public final class Chapter {
   private final String code;
   private final String name;
   private final String publishedAt;

   public Chapter(int seen, String code, String name, String publishedAt, SerializationConstructorMarker marker) {
      if ((seen & 7) != 7) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, ChapterSerializer.INSTANCE.getDescriptor());
      }

      this.code = code;
      this.name = name;
      this.publishedAt = publishedAt;
   }

   public static final void write(Chapter self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.code);
      output.encodeStringElement(serialDesc, 1, self.name);
      output.encodeStringElement(serialDesc, 2, self.publishedAt);
   }

   public final String getCode() {
      return this.code;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPublishedAt() {
      return this.publishedAt;
   }
}
