/*
 * Builds an ApiService against a second shared Retrofit from ApiClient, whose client is
 * ApiClient.httpClient extended with RequestInterceptor.INSTANCE; a new client and Retrofit copy
 * are made on every get.
 */
package app.di.providers;

import app.network.ApiService;
import app.data.remote.RequestInterceptor;
import app.network.ApiClient;

import java.util.Objects;

import app.core.di.module.AppModule;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DefaultApiServiceFactory implements Provider {
  public final AppModule module;

  public DefaultApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The shared httpClient and Retrofit stay unchanged; only their copies carry the interceptor.
    OkHttpClient client = ApiClient.httpClient.newBuilder()
        .addInterceptor(RequestInterceptor.INSTANCE).build();
    Retrofit retrofit = ApiClient.kumheiRetrofit;
    ApiService service = retrofit.newBuilder().client(client).build().create(ApiService.class);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
