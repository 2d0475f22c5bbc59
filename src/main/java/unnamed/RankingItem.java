package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One place of the ranking, holding its series.
 */
public final class RankingItem {
   private final Item series;

   public RankingItem(int seen, Item series, SerializationConstructorMarker marker) {
      if ((seen & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, RankingItemSerializer.INSTANCE.getDescriptor());
      }

      this.series = series;
   }

   public static final void write(RankingItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, ItemSerializer.INSTANCE, self.series);
   }

   public final Item getSeries() {
      return this.series;
   }
}
