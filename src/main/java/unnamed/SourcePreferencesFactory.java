package unnamed;

import android.content.SharedPreferences;

import eu.kanade.tachiyomi.source.online.HttpSource;

import kotlin.jvm.functions.Function0;

/**
 * Exposes the preference lookup as a no-argument function.
 */
public final class SourcePreferencesFactory implements Function0 {
   final HttpSource source;

   public SourcePreferencesFactory(HttpSource source) {
      this.source = source;
   }

   public final SharedPreferences getPreferences() {
      // Looks the preferences up again by the source id on every call.
      return SourcePreferences.get(this.source.getId());
   }

   @Override
   public Object invoke() {
      return this.getPreferences();
   }
}
