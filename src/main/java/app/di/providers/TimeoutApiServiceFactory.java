/*
 * Builds an ApiService for ApiClient.cdnRetrofit whose client adds a SettingsInterceptor over the
 * injected AppConfigPrefs and allows longer timeouts. Each get derives a new client from
 * ApiClient.httpClient and a Retrofit copy with that client, leaving both shared objects
 * untouched.
 */
package app.di.providers;

import app.network.ApiService;
import app.network.ApiClient;
import app.data.remote.SettingsInterceptor;
import app.prefs.AppConfigPrefs;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.core.di.module.AppModule;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class TimeoutApiServiceFactory implements Provider {
  public final AppModule module;

  public final Provider<AppConfigPrefs> preferenceStoreProvider;

  public TimeoutApiServiceFactory(AppModule module,
      Provider<AppConfigPrefs> preferenceStoreProvider) {
    this.module = module;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public Object get() {
    AppConfigPrefs prefs = preferenceStoreProvider.get();
    OkHttpClient.Builder builder = ApiClient.httpClient.newBuilder()
        .addInterceptor(new SettingsInterceptor(prefs));
    TimeUnit unit = TimeUnit.SECONDS;
    // Connect, read and write each get a 60 second timeout, overriding whatever httpClient had;
    // for example, a response that stalls for 61 seconds between reads fails with a timeout.
    OkHttpClient client = builder.connectTimeout(60L, unit).readTimeout(60L, unit)
        .writeTimeout(60L, unit).build();
    Retrofit retrofit = ApiClient.cdnRetrofit;
    ApiService service = retrofit.newBuilder().client(client).build().create(ApiService.class);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
