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
 * A chapter's pages and the key that their images are encrypted with.
 */
public final class ViewerResponse {
   // Entry 0 is the serializer of the pages list, made on first use.
   private static final Lazy[] CHILD_SERIALIZERS = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(PageSerializer.INSTANCE)), null};
   private final List<Page> pages;
   private final String sessionKey;

   public ViewerResponse(int seen, List<Page> pages, String sessionKey, SerializationConstructorMarker marker) {
      if ((seen & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, ViewerResponseSerializer.INSTANCE.getDescriptor());
      }

      this.pages = pages;
      this.sessionKey = sessionKey;
   }

   public static final Lazy[] lazySerializers() {
      return CHILD_SERIALIZERS;
   }

   public static final void write(ViewerResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy)CHILD_SERIALIZERS[0].getValue(), self.pages);
      output.encodeStringElement(serialDesc, 1, self.sessionKey);
   }

   public final List<Page> getPages() {
      return this.pages;
   }

   public final String getSessionKey() {
      return this.sessionKey;
   }
}
