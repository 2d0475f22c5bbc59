package unnamed;

import androidx.preference.PreferenceScreen;

import eu.kanade.tachiyomi.AppHost;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import site.SiteServer;

/**
 * The example: does the host app's part under Robolectric and runs every job, printing what comes
 * back. Run it with `mvn -q test -Dtest=HostExample`, and optionally -Dcatalogue=FILE, -Dquery=WORD,
 * -Demail=ADDRESS and -Dpassword=WORD.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
   @Test
   public void run() throws IOException {
      AppHost.setContext(RuntimeEnvironment.getApplication());
      SiteServer site = SiteServer.start(Paths.get(System.getProperty("catalogue", "stubs/site/catalogue.txt")));
      System.setProperty("site.url", site.getUrl());
      ComicSource source = new ComicSource();
      String email = System.getProperty("email");
      String password = System.getProperty("password");
      if (email != null && password != null) {
         PreferenceScreen screen = AppHost.settingsScreen(source);
         screen.getPreference(0).setText(email);
         screen.getPreference(1).setText(password);
         System.out.println("settings: typed " + screen.getPreference(0).getTitle() + " and " + screen.getPreference(1).getTitle());
      }
      for (int page = 1; page <= 2; page++) {
         print("popular page " + page, source.fetchPopularManga(page));
      }
      MangasPage found = source.fetchSearchManga(1, System.getProperty("query", ""));
      print("search", found);
      if (found.getMangas().isEmpty()) {
         site.stop();
         return;
      }
      SManga series = found.getMangas().get(0);
      SManga details = source.fetchMangaDetails(series);
      System.out.println("details: " + details.getTitle() + " by " + details.getAuthor() + " [" + details.getGenre() + "] cover " + details.getThumbnailUrl() + "\n  " + details.getDescription());
      for (SChapter chapter : source.fetchChapterList(series)) {
         System.out.println("chapter: " + chapter.getName() + ", uploaded " + new Date(chapter.getDateUpload()));
         try {
            List<Page> pages = source.fetchPageList(chapter);
            ByteBuffer png = ByteBuffer.wrap(source.fetchImage(pages.get(0)));
            System.out.println("  " + pages.size() + " pages; page 1 is a PNG of " + png.getInt(16) + "x" + png.getInt(20));
         } catch (IOException e) {
            System.out.println("  error: " + e.getMessage());
         }
      }
      site.stop();
   }

   private static void print(String job, MangasPage page) {
      System.out.println(job + (page.getHasNextPage() ? " (more follow):" : " (last page):"));
      for (SManga manga : page.getMangas()) {
         System.out.println("  " + manga.getTitle() + " [" + manga.getUrl() + "] cover " + manga.getThumbnailUrl());
      }
   }
}
