package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A series as the ranking and the search list it: its code, name and thumbnail (which may be null).
 */
public final class Item {
   private final String code;
   private final String name;
   private final Thumbnail thumbnail;

   public Item(int seen, String code, String name, Thumbnail thumbnail, SerializationConstructorMarker marker) {
      if ((seen & 7) != 7) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, ItemSerializer.INSTANCE.getDescriptor());
      }

      this.code = code;
      this.name = name;
      this.thumbnail = thumbnail;
   }

   public static final void write(Item self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.code);
      output.encodeStringElement(serialDesc, 1, self.name);
      output.encodeNullableSerializableElement(serialDesc, 2, ThumbnailSerializer.INSTANCE, self.thumbnail);
   }

   public final String getCode() {
      return this.code;
   }

   public final String getName() {
      return this.name;
   }

   public final Thumbnail getThumbnail() {
      return this.thumbnail;
   }
}
