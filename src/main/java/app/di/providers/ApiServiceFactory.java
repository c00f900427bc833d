/*
 * Supplies an ApiService made by ApiClient.createService whenever get is called;
 * Objects.requireNonNull turns a null result into a NullPointerException rather than an injected
 * null.
 */
package app.di.providers;

import app.network.ApiService;
import app.network.ApiClient;

import java.util.Objects;

import app.core.di.module.AppModule;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider {
  public final AppModule module;

  public ApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ApiService service = ApiClient.createService(ApiService.class);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
