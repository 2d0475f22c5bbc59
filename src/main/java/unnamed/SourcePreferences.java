package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import eu.kanade.tachiyomi.AppHost;

/**
 * The source's own preferences, kept apart from other sources' by its id.
 */
public final class SourcePreferences {
   private SourcePreferences() {
   }

   public static final SharedPreferences get(long id) {
      return AppHost.getContext().getSharedPreferences("source_" + id, Context.MODE_PRIVATE);
   }
}
