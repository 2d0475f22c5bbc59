package unnamed;

import android.content.SharedPreferences;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceScreen;

import eu.kanade.tachiyomi.source.ConfigurableSource;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;
import eu.kanade.tachiyomi.source.online.HttpSource;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The plug-in's source: the class that the host app creates and calls. It reads the site's JSON
 * API, decrypts page images on its client, and signs in with the account stored in its settings.
 */
public final class ComicSource extends HttpSource implements ConfigurableSource {
   private static final String EMAIL_KEY = "email";
   private static final String PASSWORD_KEY = "password";
   private static final MediaType PNG = MediaType.get("image/png");
   private final Json json = JsonKt.Json(Json.Default, builder -> {
      builder.setIgnoreUnknownKeys(true);
      return Unit.INSTANCE;
   });
   private final Lazy preferences = LazyKt.lazy(new SourcePreferencesFactory(this));
   private final OkHttpClient client = super.getClient().newBuilder().addInterceptor(this::decryptImage).build();
   // Held once signed in; sent with every viewer request.
   private String accessToken;

   @Override
   public String getName() {
      return "Example Comics";
   }

   @Override
   public String getLang() {
      return "ja";
   }

   @Override
   public String getBaseUrl() {
      return "https://comics.example";
   }

   @Override
   public OkHttpClient getClient() {
      return this.client;
   }

   private SharedPreferences getPreferences() {
      return (SharedPreferences)this.preferences.getValue();
   }

   private Object decode(DeserializationStrategy strategy, Response response) throws IOException {
      return this.json.decodeFromString(strategy, response.body().string());
   }

   private Request get(String url) {
      return new Request.Builder().url(url).build();
   }

   @Override
   protected Request popularMangaRequest(int page) {
      return get(getBaseUrl() + "/api/rankings?page=" + page);
   }

   @Override
   protected MangasPage popularMangaParse(Response response) throws IOException {
      RankingResponse ranking = (RankingResponse)decode(RankingResponseSerializer.INSTANCE, response);
      List<SManga> mangas = new ArrayList<>();
      for (RankingItem item : ranking.getItems()) {
         mangas.add(toManga(item.getSeries()));
      }
      return new MangasPage(mangas, hasNextPage(ranking.getPagination()));
   }

   @Override
   protected Request searchMangaRequest(int page, String query) {
      String url = HttpUrl.get(getBaseUrl() + "/api/series").newBuilder().addQueryParameter("keyword", query).addQueryParameter("page", String.valueOf(page)).build().toString();
      return get(url);
   }

   @Override
   protected MangasPage searchMangaParse(Response response) throws IOException {
      SeriesResponse series = (SeriesResponse)decode(SeriesResponseSerializer.INSTANCE, response);
      List<SManga> mangas = new ArrayList<>();
      for (Item item : series.getItems()) {
         mangas.add(toManga(item));
      }
      return new MangasPage(mangas, hasNextPage(series.getPagination()));
   }

   private static boolean hasNextPage(Pagination pagination) {
      return pagination.getCurrentPage() < pagination.getTotalPages();
   }

   private static SManga toManga(Item item) {
      SManga manga = new SManga();
      manga.setUrl(item.getCode());
      manga.setTitle(item.getName());
      manga.setThumbnailUrl(cdnUrl(item.getThumbnail()));
      return manga;
   }

   private static String cdnUrl(Thumbnail thumbnail) {
      return thumbnail == null ? null : thumbnail.getCdnUrl();
   }

   @Override
   protected Request mangaDetailsRequest(SManga manga) {
      return get(getBaseUrl() + "/api/series/" + manga.getUrl());
   }

   @Override
   protected SManga mangaDetailsParse(Response response) throws IOException {
      SeriesDetail detail = (SeriesDetail)decode(SeriesDetailSerializer.INSTANCE, response);
      List<String> authors = new ArrayList<>();
      for (Author author : detail.getAuthors()) {
         authors.add(author.getName());
      }
      List<String> genres = new ArrayList<>();
      for (Genre genre : detail.getGenres()) {
         genres.add(genre.getName());
      }
      SManga manga = new SManga();
      manga.setTitle(detail.getName());
      manga.setDescription(detail.getDescription());
      manga.setAuthor(String.join(", ", authors));
      manga.setGenre(String.join(", ", genres));
      manga.setThumbnailUrl(cdnUrl(detail.getThumbnail()));
      return manga;
   }

   @Override
   protected Request chapterListRequest(SManga manga) {
      return chapterPageRequest(manga.getUrl(), 1);
   }

   private Request chapterPageRequest(String series, int page) {
      return get(getBaseUrl() + "/api/series/" + series + "/chapters?page=" + page);
   }

   /** Reads the first page, then requests the next until the pagination says none is left. */
   @Override
   protected List<SChapter> chapterListParse(Response response) throws IOException {
      String series = response.request().url().pathSegments().get(2);
      ChapterResponse page = (ChapterResponse)decode(ChapterResponseSerializer.INSTANCE, response);
      List<SChapter> chapters = new ArrayList<>();
      while (true) {
         for (Chapter item : page.getItems()) {
            SChapter chapter = new SChapter();
            chapter.setUrl(item.getCode());
            chapter.setName(item.getName());
            chapter.setDateUpload(parseDate(item.getPublishedAt()));
            chapters.add(chapter);
         }
         if (!hasNextPage(page.getPagination())) {
            return chapters;
         }
         try (Response next = execute(chapterPageRequest(series, page.getPagination().getCurrentPage() + 1))) {
            page = (ChapterResponse)decode(ChapterResponseSerializer.INSTANCE, next);
         }
      }
   }

   private static long parseDate(String date) {
      try {
         return DateFormatHolder.getFormatter().parse(date).getTime();
      } catch (ParseException e) {
         return 0L;
      }
   }

   @Override
   protected Request pageListRequest(SChapter chapter) throws IOException {
      Request.Builder request = new Request.Builder().url(getBaseUrl() + "/api/chapters/" + chapter.getUrl() + "/viewer");
      String token = signIn();
      if (token != null) {
         request.header("Authorization", "Bearer " + token);
      }
      return request.build();
   }

   /** Each page's image URL carries its iv and the viewer's key in its fragment, which is never sent. */
   @Override
   protected List<eu.kanade.tachiyomi.source.model.Page> pageListParse(Response response) throws IOException {
      ViewerResponse viewer = (ViewerResponse)decode(ViewerResponseSerializer.INSTANCE, response);
      List<Page> sorted = new ArrayList<>(viewer.getPages());
      sorted.sort(Comparator.comparingInt(Page::getPageNumber));
      List<eu.kanade.tachiyomi.source.model.Page> pages = new ArrayList<>();
      for (Page page : sorted) {
         pages.add(new eu.kanade.tachiyomi.source.model.Page(pages.size(), page.getImageUrl() + "#" + page.getIv() + ":" + viewer.getSessionKey()));
      }
      return pages;
   }

   private Response decryptImage(Interceptor.Chain chain) throws IOException {
      String keys = chain.request().url().fragment();
      Response response = chain.proceed(chain.request());
      if (keys == null || !response.isSuccessful()) {
         return response;
      }
      Base64.Decoder base64 = Base64.getDecoder();
      int colon = keys.indexOf(':');
      try {
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
         cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(base64.decode(keys.substring(colon + 1)), "AES"), new IvParameterSpec(base64.decode(keys.substring(0, colon))));
         byte[] image = cipher.doFinal(response.body().bytes());
         return response.newBuilder().body(ResponseBody.create(image, PNG)).build();
      } catch (GeneralSecurityException e) {
         throw new IOException("The page image could not be decrypted", e);
      }
   }

   /** Signs in with the stored account once; null when no account is stored. */
   private String signIn() throws IOException {
      String email = getPreferences().getString(EMAIL_KEY, "");
      String password = getPreferences().getString(PASSWORD_KEY, "");
      if (this.accessToken != null || email.isEmpty() || password.isEmpty()) {
         return this.accessToken;
      }
      CsrfResponse csrf;
      try (Response response = execute(get(getBaseUrl() + "/api/auth/csrf"))) {
         csrf = (CsrfResponse)decode(CsrfResponseSerializer.INSTANCE, response);
      }
      FormBody form = new FormBody.Builder().add("csrfToken", csrf.getCsrfToken()).add("email", email).add("password", password).add("json", "true").build();
      NextAuthSignInResponse signIn;
      try (Response response = execute(new Request.Builder().url(getBaseUrl() + "/api/auth/callback/credentials").post(form).build())) {
         signIn = (NextAuthSignInResponse)decode(NextAuthSignInResponseSerializer.INSTANCE, response);
      }
      if (Boolean.TRUE.equals(signIn.getOk())) {
         try (Response response = execute(get(getBaseUrl() + "/api/auth/session"))) {
            this.accessToken = ((SessionResponse)decode(SessionResponseSerializer.INSTANCE, response)).getAccessToken();
         }
      }
      if (this.accessToken == null) {
         throw new IOException("Sign-in failed: check the email and password in the settings");
      }
      return this.accessToken;
   }

   @Override
   public void setupPreferenceScreen(PreferenceScreen screen) {
      EditTextPreference email = new EditTextPreference(screen.getContext());
      email.setKey(EMAIL_KEY);
      email.setTitle("Email");
      screen.addPreference(email);
      EditTextPreference password = new EditTextPreference(screen.getContext());
      password.setKey(PASSWORD_KEY);
      password.setTitle("Password");
      screen.addPreference(password);
   }
}
