package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Which page of a list this is and how many there are.
 */
public final class Pagination {
   private final int currentPage;
   private final int totalPages;

   public Pagination(int seen, int currentPage, int totalPages, SerializationConstructorMarker marker) {
      if ((seen & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, PaginationSerializer.INSTANCE.getDescriptor());
      }

      this.currentPage = currentPage;
      this.totalPages = totalPages;
   }

   public static final void write(Pagination self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeIntElement(serialDesc, 0, self.currentPage);
      output.encodeIntElement(serialDesc, 1, self.totalPages);
   }

   public final int getCurrentPage() {
      return this.currentPage;
   }

   public final int getTotalPages() {
      return this.totalPages;
   }
}
