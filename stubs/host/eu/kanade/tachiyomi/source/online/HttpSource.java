// Stand-in for the host app's plug-in API (see the README): not the real one.
package eu.kanade.tachiyomi.source.online;

import eu.kanade.tachiyomi.AppHost;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Host stand-in: the comic reader app's HttpSource, with the members that the source overrides and
 * calls. Each fetch method runs a job as the host does: it builds the source's request, executes
 * it on the source's client, fails on an HTTP error and hands the response to the source's parse
 * method.
 */
public abstract class HttpSource {
   public abstract String getName();

   public abstract String getLang();

   public abstract String getBaseUrl();

   /** Stable for a source: the first 8 bytes of the MD5 of its lower-case name and its language. */
   public long getId() {
      try {
         byte[] hash = MessageDigest.getInstance("MD5").digest((getName().toLowerCase(Locale.ROOT) + "/" + getLang()).getBytes(StandardCharsets.UTF_8));
         long id = 0L;
         for (int i = 0; i < 8; i++) {
            id = id << 8 | (hash[i] & 0xff);
         }
         return id & Long.MAX_VALUE;
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }

   public OkHttpClient getClient() {
      return AppHost.getClient();
   }

   protected abstract Request popularMangaRequest(int page);

   protected abstract MangasPage popularMangaParse(Response response) throws IOException;

   protected abstract Request searchMangaRequest(int page, String query);

   protected abstract MangasPage searchMangaParse(Response response) throws IOException;

   protected abstract Request mangaDetailsRequest(SManga manga);

   protected abstract SManga mangaDetailsParse(Response response) throws IOException;

   protected abstract Request chapterListRequest(SManga manga);

   protected abstract List<SChapter> chapterListParse(Response response) throws IOException;

   protected abstract Request pageListRequest(SChapter chapter) throws IOException;

   protected abstract List<Page> pageListParse(Response response) throws IOException;

   protected Request imageRequest(Page page) {
      return new Request.Builder().url(page.getImageUrl()).build();
   }

   /** Executes a request on the source's client; an HTTP error status fails it. */
   protected final Response execute(Request request) throws IOException {
      Response response = getClient().newCall(request).execute();
      if (!response.isSuccessful()) {
         response.close();
         throw new IOException("HTTP error " + response.code() + " for " + request.url().encodedPath());
      }
      return response;
   }

   public final MangasPage fetchPopularManga(int page) throws IOException {
      try (Response response = execute(popularMangaRequest(page))) {
         return popularMangaParse(response);
      }
   }

   public final MangasPage fetchSearchManga(int page, String query) throws IOException {
      try (Response response = execute(searchMangaRequest(page, query))) {
         return searchMangaParse(response);
      }
   }

   public final SManga fetchMangaDetails(SManga manga) throws IOException {
      try (Response response = execute(mangaDetailsRequest(manga))) {
         return mangaDetailsParse(response);
      }
   }

   public final List<SChapter> fetchChapterList(SManga manga) throws IOException {
      try (Response response = execute(chapterListRequest(manga))) {
         return chapterListParse(response);
      }
   }

   public final List<Page> fetchPageList(SChapter chapter) throws IOException {
      try (Response response = execute(pageListRequest(chapter))) {
         return pageListParse(response);
      }
   }

   /** The image's bytes as the source's client hands them on. */
   public final byte[] fetchImage(Page page) throws IOException {
      try (Response response = execute(imageRequest(page))) {
         return response.body().bytes();
      }
   }
}
