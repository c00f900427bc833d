package app.di.providers;

import app.network.ApiService;
import app.data.remote.ServiceGenerator;

import java.util.Objects;

import javax.inject.Provider;

public final class InterceptedApiServiceFactory implements Provider {
  public final AppModule module;

  public InterceptedApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The shared interceptor is registered only once.
    if (!ServiceGenerator.httpClientBuilder.interceptors().contains(ServiceGenerator.interceptor)) {
      ServiceGenerator.httpClientBuilder.addInterceptor(ServiceGenerator.interceptor);
      // The added interceptor only reaches requests through a newly built client, so one is built
      // and handed to retrofitBuilder.
      ServiceGenerator.retrofitBuilder.client(ServiceGenerator.httpClientBuilder.build());
      ServiceGenerator.retrofit = ServiceGenerator.builder.build();
    }
    ApiService service = ServiceGenerator.defaultRetrofit.create(ApiService.class);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
