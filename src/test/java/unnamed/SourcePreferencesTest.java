package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import eu.kanade.tachiyomi.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SourcePreferencesTest {
   @Test
   public void eachSourceKeepsItsOwnPreferences() {
      AppHost.setContext(RuntimeEnvironment.getApplication());
      ComicSource source = new ComicSource();
      new SourcePreferencesFactory(source).getPreferences().edit().putString("email", "a@b.example").commit();
      assertEquals("a@b.example", ((android.content.SharedPreferences)new SourcePreferencesFactory(source).invoke()).getString("email", null));
      assertNull(SourcePreferences.get(source.getId() + 1).getString("email", null));
   }
}
