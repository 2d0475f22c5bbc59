// Stand-in for the host app's plug-in API (see the README): not the real one.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for androidx.preference's EditTextPreference (not served from Maven Central): a text
 * entry whose text, once on a screen, is stored under its key.
 */
public final class EditTextPreference {
   SharedPreferences preferences;
   private String key;
   private CharSequence title;

   public EditTextPreference(Context context) {
   }

   public void setKey(String key) {
      this.key = key;
   }

   public void setTitle(CharSequence title) {
      this.title = title;
   }

   public CharSequence getTitle() {
      return title;
   }

   /** What the user types: stored at once, as the host does. */
   public void setText(String text) {
      preferences.edit().putString(key, text).apply();
   }
}
