// Stand-in for the host app's plug-in API (see the README): not the real one.
package eu.kanade.tachiyomi.source;

import androidx.preference.PreferenceScreen;

/**
 * Host stand-in: a source with a settings screen, which it fills when the host hands it over.
 */
public interface ConfigurableSource {
   void setupPreferenceScreen(PreferenceScreen screen);
}
