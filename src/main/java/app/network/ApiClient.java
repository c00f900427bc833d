/*
 * Sets up the app's HTTP stack once, when the class is first used: the static block makes one
 * Retrofit builder per base URL, each with RxJava 3 call adapters and Gson conversion, and builds
 * each one without a custom client. createService later gives the backend builder a client with a
 * disk cache and logging, then rebuilds backendRetrofit before creating service proxies. The
 * nested interceptors shape caching: offline requests are forced onto the cache, and uncacheable
 * server responses get a 60-second max-age.
 */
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

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class ApiClient {

    /**
     * A separate client whose only added interceptor is AppModule; it has none of the cache or
     * logging setup built below.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new AppModule()).build();

    public static Retrofit.Builder backendRetrofitBuilder;
    public static Retrofit backendRetrofit;

    public static Retrofit.Builder kumheiRetrofitBuilder;
    public static Retrofit kumheiRetrofit;

    public static Retrofit.Builder secondaryRetrofitBuilder;

    public static Retrofit.Builder tmdbRetrofitBuilder;
    public static Retrofit tmdbRetrofit;

    public static Retrofit.Builder cdnRetrofitBuilder;
    public static Retrofit cdnRetrofit;

    public static HttpLoggingInterceptor loggingInterceptor;
    public static OkHttpClient.Builder clientBuilder;

    /**
     * This reads the application's static instance, so ApiClient must not be initialized before
     * that instance is set, or class initialization throws.
     */
    public static File cacheDirectory = new File(KumheiMoviesApp.instance.getCacheDir(), "responses");
    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes, the most the response cache may hold on disk.
     */
    public static int cacheSize = 30 * 1024 * 1024; // 30 MiB
    public static Cache responseCache = new Cache(cacheDirectory, cacheSize);


    static {
        // Every builder gets the same two additions; only the base URL differs, and backend,
        // kumhei and secondary share Constants.BASE_URL.
        backendRetrofitBuilder = new Retrofit.Builder();
        backendRetrofitBuilder.baseUrl(Constants.BASE_URL);
        backendRetrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        backendRetrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        kumheiRetrofitBuilder = new Retrofit.Builder();
        kumheiRetrofitBuilder.baseUrl(Constants.BASE_URL);
        kumheiRetrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        kumheiRetrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        secondaryRetrofitBuilder = new Retrofit.Builder();
        secondaryRetrofitBuilder.baseUrl(Constants.BASE_URL);
        secondaryRetrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        secondaryRetrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        tmdbRetrofitBuilder = new Retrofit.Builder();
        tmdbRetrofitBuilder.baseUrl(Constants.TMDB_BASE_URL);
        tmdbRetrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        tmdbRetrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        cdnRetrofitBuilder = new Retrofit.Builder();
        cdnRetrofitBuilder.baseUrl(Constants.CDN_BASE_URL);
        cdnRetrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        cdnRetrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        // No client is set on these builders, so Retrofit makes its own default OkHttpClient for
        // each one. None of them goes through the cache or the interceptors below, except
        // backendRetrofit once createService replaces it.
        backendRetrofit =
                backendRetrofitBuilder.build();
        cdnRetrofit =
                cdnRetrofitBuilder.build();
        kumheiRetrofit =
                kumheiRetrofitBuilder.build();
        secondaryRetrofitBuilder.build();
        tmdbRetrofit =
                tmdbRetrofitBuilder.build();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // set your desired log level
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor = interceptor;
        // A network interceptor sees the server's raw response before the cache stores it, which
        // is why the header rewrite goes there. Application interceptors run in the order added:
        // the offline rewrite first, then status logging.
        clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new NetworkCacheInterceptor())
                .addInterceptor(new OfflineCacheInterceptor())
                .addInterceptor(new ResponseLoggingInterceptor())
                .cache(responseCache);
    }

    /**
     * The first call adds the logging interceptor, builds a client from clientBuilder and rebuilds
     * backendRetrofit with it. Later calls find the interceptor already present and only create
     * the proxy. Anything that reads backendRetrofit before that first call gets the client-less
     * instance from the static block.
     */
    public static <S> S createService(Class<S> serviceClass) {
        if (!clientBuilder.interceptors().contains(loggingInterceptor)) {
            clientBuilder.addInterceptor(loggingInterceptor);
            backendRetrofitBuilder.client(clientBuilder.build());
            backendRetrofit = backendRetrofitBuilder.build();
        }
        return backendRetrofit.create(serviceClass);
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
            // This only logs; the response passes through unchanged. A 304 or 401 falls to the
            // default branch, while a 504, which OkHttp returns when an only-if-cached request
            // finds no usable cache entry, logs the 500 message.
            switch (response.code()) {
                case 200:
                    Timber.i("200 - Found");
                    break;
                case 404:
                    Timber.i("404 - Not Found");
                    break;
                case 500:
                case 504:
                    Timber.i("500 - Server Broken");
                    break;
                default:
                    Timber.i("Network Unknown Error");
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
            // When offline, max-stale = 60 * 60 * 24 * 28 = 2,419,200 seconds lets a cached
            // response be served up to that long past its expiry, and only-if-cached keeps OkHttp
            // off the network entirely.
            if (!DimensionUtils.isNetworkAvailable(KumheiMoviesApp.instance)) {
                Timber.i("Offline cache applied");
                request = request.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale="
                                + 60 * 60 * 24 * 28)
                        .build();
            } else {
                Timber.i("Offline cache not applied");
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
            // As a network interceptor this sees only responses that came from the server, never
            // ones served from the cache.
            Response response = chain.proceed(chain.request());
            String headerCache = response.header("Cache-Control");
            // This is a plain substring test. "private, max-age=3600" is kept as sent, but a
            // missing header or "no-cache" becomes "public, max-age=60". The cache may then reuse
            // the response for 60 seconds, and for up to 28 more days while offline through
            // OfflineCacheInterceptor's max-stale.
            if (headerCache == null ||
                    headerCache.contains("no-store") ||
                    headerCache.contains("no-cache") ||
                    headerCache.contains("must-revalidate") ||
                    headerCache.contains("max-age=0")) {
                Timber.i("Response cache applied");
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + 60)
                        .build();
            } else {
                Timber.i("Response cache not applied");
            }
            return response;
        }
    }
}
