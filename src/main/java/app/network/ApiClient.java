package app.network;

import com.drarorex.KumheiMoviesApp;
import com.drarorex.util.Constants;

import app.common.ui.DimensionUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import v.z;

public class ApiClient {

    /**
     * Built once with only AppModule; it shares nothing with clientBuilder, so the response cache
     * and cache interceptors below never apply to it.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new AppModule()).build();

    public static z.b_2 backendRetrofitBuilder;
    public static z backendRetrofit;

    public static z.b_2 kumheiRetrofitBuilder;
    public static z kumheiRetrofit;

    public static z.b_2 secondaryRetrofitBuilder;

    public static z.b_2 tmdbRetrofitBuilder;
    public static z tmdbRetrofit;

    public static z.b_2 cdnRetrofitBuilder;
    public static z cdnRetrofit;

    public static r.c.a_2 loggingInterceptor;
    public static OkHttpClient.Builder clientBuilder;

    public static File cacheDirectory = new File(KumheiMoviesApp.instance.getCacheDir(), "responses");
    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes.
     */
    public static int cacheSize = 30 * 1024 * 1024; // 30 MiB
    /**
     * Static initializers run in textual order, so cacheDirectory and cacheSize are set before
     * this line. KumheiMoviesApp.instance must already be non-null when ApiClient is first
     * touched, or getCacheDir throws.
     */
    public static Cache responseCache = new Cache(cacheDirectory, cacheSize);


    static {
        // Every builder gets the same two additions; only the base URL differs, and backend and
        // secondary share Constants.BASE_URL.
        backendRetrofitBuilder = new z.b_2();
        backendRetrofitBuilder.a(Constants.BASE_URL);
        backendRetrofitBuilder.e.add(l.a.a.b.f_2.b());
        backendRetrofitBuilder.d.add(v.e0.a.a_2.c());
        kumheiRetrofitBuilder = new z.b_2();
        kumheiRetrofitBuilder.a("https://backend.example/public/api/");
        kumheiRetrofitBuilder.e.add(l.a.a.b.f_2.b());
        kumheiRetrofitBuilder.d.add(v.e0.a.a_2.c());
        secondaryRetrofitBuilder = new z.b_2();
        secondaryRetrofitBuilder.a(Constants.BASE_URL);
        secondaryRetrofitBuilder.e.add(l.a.a.b.f_2.b());
        secondaryRetrofitBuilder.d.add(v.e0.a.a_2.c());
        tmdbRetrofitBuilder = new z.b_2();
        tmdbRetrofitBuilder.a("https://api.themoviedb.org/3/");
        tmdbRetrofitBuilder.e.add(l.a.a.b.f_2.b());
        tmdbRetrofitBuilder.d.add(v.e0.a.a_2.c());
        cdnRetrofitBuilder = new z.b_2();
        cdnRetrofitBuilder.a(Constants.CDN_BASE_URL);
        cdnRetrofitBuilder.e.add(l.a.a.b.f_2.b());
        cdnRetrofitBuilder.d.add(v.e0.a.a_2.c());
        backendRetrofit =
                backendRetrofitBuilder.b();
        cdnRetrofit =
                cdnRetrofitBuilder.b();
        kumheiRetrofit =
                kumheiRetrofitBuilder.b();
        secondaryRetrofitBuilder.b();
        tmdbRetrofit =
                tmdbRetrofitBuilder.b();
        r.c.a_2 interceptor = new r.c.a_2();
        // set your desired log level
        interceptor.b = r.c.a_2.a_3.BODY;
        loggingInterceptor = interceptor;
        // Order matters. OfflineCacheInterceptor is an application interceptor, so it rewrites the
        // request before the cache is consulted. NetworkCacheInterceptor is a network interceptor,
        // so it rewrites the response before the cache stores it.
        clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new NetworkCacheInterceptor())
                .addInterceptor(new OfflineCacheInterceptor())
                .addInterceptor(new ResponseLoggingInterceptor())
                .cache(responseCache);
    }

    /**
     * The logging interceptor is added on the first call only; the contains check keeps later
     * calls from adding it twice. Only backendRetrofit is rebuilt with clientBuilder's client.
     */
    public static <S> S createService(Class<S> serviceClass) {
        if (!clientBuilder.interceptors().contains(loggingInterceptor)) {
            clientBuilder.addInterceptor(loggingInterceptor);
            backendRetrofitBuilder.c(clientBuilder.build());
            backendRetrofit = backendRetrofitBuilder.b();
        }
        return backendRetrofit.b(serviceClass);
    }

    /**
     * This interceptor is responsible for logging the response status code.
     *
     * It also informs for bad response code from server.
     */
    public static class ResponseLoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // 504 is logged like 500, and every other code, 201 and 304 included, falls to
            // default. The response is always returned unchanged.
            switch (response.code()) {
                case 200:
                    w.a.a_2.e("200 - Found");
                    break;
                case 404:
                    w.a.a_2.e("404 - Not Found");
                    break;
                case 500:
                case 504:
                    w.a.a_2.e("500 - Server Broken");
                    break;
                default:
                    w.a.a_2.e("Network Unknown Error");
            }
            return response;
        }
    }

    /**
     * This interceptor is responsible for adding cache and expires headers.
     *
     * That way if there is a internet connection the app uses internet to get up to date data
     * otherwise uses cache if that data is less than 4 weeks olds.
     */
    public static class OfflineCacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!DimensionUtils.isNetworkAvailable(KumheiMoviesApp.instance)) {
                w.a.a_2.e("Offline cache applied");
                request = request.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale="
                                + 60 * 60 * 24 * 28)
                        .build();
            } else {
                w.a.a_2.e("Offline cache not applied");
            }
            return chain.proceed(request);
        }
    }

    /**
     * This interceptor is responsible for adding cache headers to the response if the server responded
     * without such a header or with one that forbids caching.
     */
    public static class NetworkCacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            String headerCache = response.header("Cache-Control");
            // The matches are case-sensitive substring checks. A header without any of these
            // directives passes through unchanged; otherwise it becomes max-age=60, fresh for one
            // minute.
            if (headerCache == null ||
                    headerCache.contains("no-store") ||
                    headerCache.contains("no-cache") ||
                    headerCache.contains("must-revalidate") ||
                    headerCache.contains("max-age=0")) {
                w.a.a_2.e("Response cache applied");
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + 60)
                        .build();
            } else {
                w.a.a_2.e("Response cache not applied");
            }
            return response;
        }
    }
}
