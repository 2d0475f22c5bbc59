package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

import eu.kanade.tachiyomi.AppHost;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import site.SiteServer;

/**
 * Every job through ComicSource as the host stand-in runs it, against the site stand-in and its
 * shipped catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class ComicSourceTest {
   private SiteServer site;
   private ComicSource source;

   @Before
   public void start() throws IOException {
      AppHost.setContext(RuntimeEnvironment.getApplication());
      site = SiteServer.start(Paths.get("stubs/site/catalogue.txt"));
      System.setProperty("site.url", site.getUrl());
      source = new ComicSource();
   }

   @After
   public void stop() {
      site.stop();
   }

   private static SManga series(String code) {
      SManga manga = new SManga();
      manga.setUrl(code);
      return manga;
   }

   private static SChapter chapter(String code) {
      SChapter chapter = new SChapter();
      chapter.setUrl(code);
      return chapter;
   }

   private void typeAccount(String email, String password) {
      PreferenceScreen screen = AppHost.settingsScreen(source);
      screen.getPreference(0).setText(email);
      screen.getPreference(1).setText(password);
   }

   @Test
   public void popularPagesThroughTheRanking() throws IOException {
      MangasPage first = source.fetchPopularManga(1);
      assertEquals("Sky Garden", first.getMangas().get(0).getTitle());
      assertEquals("harbor", first.getMangas().get(1).getUrl());
      assertEquals("https://cdn.comics.example/sky.png", first.getMangas().get(0).getThumbnailUrl());
      assertTrue(first.getHasNextPage());
      MangasPage second = source.fetchPopularManga(2);
      assertEquals("Iron Noodle Robot", second.getMangas().get(1).getTitle());
      assertNull(second.getMangas().get(1).getThumbnailUrl());
      assertFalse(second.getHasNextPage());
   }

   @Test
   public void searchMatchesNamesIgnoringCase() throws IOException {
      MangasPage found = source.fetchSearchManga(1, "NIGHT");
      assertEquals(1, found.getMangas().size());
      assertEquals("night", found.getMangas().get(0).getUrl());
      assertFalse(found.getHasNextPage());
      MangasPage none = source.fetchSearchManga(1, "no such series");
      assertTrue(none.getMangas().isEmpty());
      assertFalse(none.getHasNextPage());
   }

   @Test
   public void detailsJoinAuthorsAndGenres() throws IOException {
      SManga details = source.fetchMangaDetails(series("harbor"));
      assertEquals("Harbor Lights", details.getTitle());
      assertEquals("Aki Mori, Ren Sato", details.getAuthor());
      assertEquals("Drama, Slice of Life", details.getGenre());
      assertEquals("A lighthouse keeper and the ships she guides home.", details.getDescription());
      assertEquals("https://cdn.comics.example/harbor.png", details.getThumbnailUrl());
   }

   @Test
   public void chaptersOverEveryPageNewestFirst() throws IOException {
      List<SChapter> chapters = source.fetchChapterList(series("harbor"));
      assertEquals(Arrays.asList("h3", "h2", "h1"), Arrays.asList(chapters.get(0).getUrl(), chapters.get(1).getUrl(), chapters.get(2).getUrl()));
      assertEquals(3, chapters.size());
      assertEquals("Chapter 3: The Storm", chapters.get(0).getName());
      assertEquals(OffsetDateTime.parse("2024-05-01T10:00:00+09:00").toInstant().toEpochMilli(), chapters.get(0).getDateUpload());
   }

   @Test
   public void pagesInReadingOrder() throws IOException {
      List<Page> pages = source.fetchPageList(chapter("h1"));
      assertEquals(3, pages.size());
      for (int i = 0; i < 3; i++) {
         assertEquals(i, pages.get(i).getIndex());
         assertTrue(pages.get(i).getImageUrl(), pages.get(i).getImageUrl().contains("/images/h1/" + (i + 1) + "#"));
      }
   }

   @Test
   public void imageDecryptsToPngAndPaidChapterNeedsSignIn() throws IOException {
      List<Page> pages = source.fetchPageList(chapter("h1"));
      byte[] png = source.fetchImage(pages.get(1));
      assertArrayEquals(new byte[]{(byte)0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
      BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
      assertEquals(40, image.getWidth());
      IOException paid = assertThrows(IOException.class, () -> source.fetchPageList(chapter("h3")));
      assertTrue(paid.getMessage(), paid.getMessage().contains("401"));
   }

   @Test
   public void settingsTypedReachTheSourcePreferences() {
      typeAccount("reader@comics.example", "lantern-42");
      SharedPreferences preferences = SourcePreferences.get(source.getId());
      assertEquals("reader@comics.example", preferences.getString("email", null));
      assertEquals("lantern-42", preferences.getString("password", null));
   }

   @Test
   public void storedAccountOpensPaidChapter() throws IOException {
      typeAccount("reader@comics.example", "lantern-42");
      List<Page> pages = source.fetchPageList(chapter("h3"));
      assertEquals(4, pages.size());
      assertEquals('P', source.fetchImage(pages.get(0))[1]);
   }

   @Test
   public void wrongPasswordGivesSignInError() {
      typeAccount("reader@comics.example", "wrong");
      IOException error = assertThrows(IOException.class, () -> source.fetchPageList(chapter("h3")));
      assertTrue(error.getMessage(), error.getMessage().contains("check the email and password"));
   }
}
