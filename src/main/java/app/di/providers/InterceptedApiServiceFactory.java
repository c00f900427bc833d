/*
 * Supplies an ApiService from ApiClient.backendRetrofit after making sure ApiClient's shared
 * client builder carries the logging interceptor. The first get that finds it missing changes
 * global state, which later calls and any other code reading backendRetrofit then see.
 */
package app.di.providers;

import app.network.ApiService;
import app.network.ApiClient;

import java.util.Objects;

import app.core.di.module.AppModule;

import javax.inject.Provider;

public final class InterceptedApiServiceFactory implements Provider {
  public final AppModule module;

  public InterceptedApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The shared interceptor is registered only once.
    if (!ApiClient.clientBuilder.interceptors().contains(ApiClient.loggingInterceptor)) {
      ApiClient.clientBuilder.addInterceptor(ApiClient.loggingInterceptor);
      ApiClient.backendRetrofitBuilder.client(ApiClient.clientBuilder.build());
      // Replacing the static field affects every later reader of backendRetrofit, not only this
      // factory.
      ApiClient.backendRetrofit = ApiClient.backendRetrofitBuilder.build();
    }
    ApiService service = ApiClient.backendRetrofit.create(ApiService.class);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
