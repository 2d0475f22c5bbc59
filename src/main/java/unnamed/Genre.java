package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One genre of a series, as the site lists it in the series' details.
 */
public final class Genre {
   private final String name;

   public Genre(int seen, String name, SerializationConstructorMarker marker) {
      if ((seen & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, GenreSerializer.INSTANCE.getDescriptor());
      }

      this.name = name;
   }

   public static final void write(Genre self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.name);
   }

   public final String getName() {
      return this.name;
   }
}
