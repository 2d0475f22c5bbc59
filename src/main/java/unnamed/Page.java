package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One encrypted page image of a chapter, with its iv and its place in reading order.
 */
public final class Page {
   private final String imageUrl;
   private final String iv;
   private final int pageNumber;

   public Page(int seen, String imageUrl, String iv, int pageNumber, SerializationConstructorMarker marker) {
      if ((seen & 7) != 7) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, PageSerializer.INSTANCE.getDescriptor());
      }

      this.imageUrl = imageUrl;
      this.iv = iv;
      this.pageNumber = pageNumber;
   }

   public static final void write(Page self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.imageUrl);
      output.encodeStringElement(serialDesc, 1, self.iv);
      output.encodeIntElement(serialDesc, 2, self.pageNumber);
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getIv() {
      return this.iv;
   }

   public final int getPageNumber() {
      return this.pageNumber;
   }
}
