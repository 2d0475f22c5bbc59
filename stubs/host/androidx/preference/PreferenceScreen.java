// Stand-in for the host app's plug-in API (see the README): not the real one.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.preference's PreferenceScreen (not served from Maven Central): a list of
 * text entries that store what is typed into them in the screen's SharedPreferences.
 */
public final class PreferenceScreen {
   private final Context context;
   private final SharedPreferences preferences;
   private final List<EditTextPreference> entries = new ArrayList<>();

   public PreferenceScreen(Context context, SharedPreferences preferences) {
      this.context = context;
      this.preferences = preferences;
   }

   public Context getContext() {
      return context;
   }

   public void addPreference(EditTextPreference preference) {
      preference.preferences = preferences;
      entries.add(preference);
   }

   public int getPreferenceCount() {
      return entries.size();
   }

   public EditTextPreference getPreference(int index) {
      return entries.get(index);
   }
}
