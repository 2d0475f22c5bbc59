// Stand-in for the host app's plug-in API (see the README): not the real one.
package eu.kanade.tachiyomi;

import android.content.Context;

import androidx.preference.PreferenceScreen;

import eu.kanade.tachiyomi.source.ConfigurableSource;
import eu.kanade.tachiyomi.source.online.HttpSource;

import java.io.IOException;
import java.net.CookieManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Host stand-in: what the comic reader app holds for its plug-ins (the app's Context, the network
 * client, the settings screen it hands a source). Only what the source and the example call.
 */
public final class AppHost {
   private static Context context;
   private static OkHttpClient client;

   private AppHost() {
   }

   public static void setContext(Context app) {
      context = app;
   }

   public static Context getContext() {
      return context;
   }

   /** The app's client: it keeps cookies and sends every request to the address in site.url when that is set. */
   public static synchronized OkHttpClient getClient() {
      if (client == null) {
         client = new OkHttpClient.Builder().cookieJar(new JavaNetCookieJar(new CookieManager())).addInterceptor(AppHost::toSite).build();
      }
      return client;
   }

   private static Response toSite(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      String site = System.getProperty("site.url");
      if (site == null) {
         return chain.proceed(request);
      }
      HttpUrl to = HttpUrl.get(site);
      HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
      return chain.proceed(request.newBuilder().url(url).build());
   }

   /** The settings screen of a source, kept in the source's own SharedPreferences, filled by the source. */
   public static PreferenceScreen settingsScreen(HttpSource source) {
      PreferenceScreen screen = new PreferenceScreen(context, context.getSharedPreferences("source_" + source.getId(), Context.MODE_PRIVATE));
      ((ConfigurableSource)source).setupPreferenceScreen(screen);
      return screen;
   }
}
