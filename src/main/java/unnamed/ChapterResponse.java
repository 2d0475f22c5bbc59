package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One page of a series' chapters, newest first.
 */
public final class ChapterResponse {
   // Entry 0 is the serializer of the items list, made on first use.
   private static final Lazy[] CHILD_SERIALIZERS = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ChapterSerializer.INSTANCE)), null};
   private final List<Chapter> items;
   private final Pagination pagination;

   public ChapterResponse(int seen, List<Chapter> items, Pagination pagination, SerializationConstructorMarker marker) {
      if ((seen & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, ChapterResponseSerializer.INSTANCE.getDescriptor());
      }

      this.items = items;
      this.pagination = pagination;
   }

   public static final Lazy[] childSerializers() {
      return CHILD_SERIALIZERS;
   }

   public static final void write(ChapterResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy)CHILD_SERIALIZERS[0].getValue(), self.items);
      output.encodeSerializableElement(serialDesc, 1, PaginationSerializer.INSTANCE, self.pagination);
   }

   public final List<Chapter> getItems() {
      return this.items;
   }

   public final Pagination getPagination() {
      return this.pagination;
   }
}
