/*
 * Builds an ApiService whose HTTP client adds token handling. Each get takes a TokenPrefs from its
 * provider, derives a client from ApiClient.httpClient with an AuthInterceptor over it, and
 * attaches one process-wide TokenAuthenticator. The service comes from a copy of
 * ApiClient.backendRetrofit with only the client swapped.
 */
package app.di.providers;

import app.network.ApiService;
import app.network.AuthInterceptor;
import app.network.ApiClient;
import app.network.TokenAuthenticator;
import app.prefs.TokenPrefs;

import java.util.Objects;

import app.core.di.module.AppModule;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AuthenticatedApiServiceFactory implements Provider {
  public final AppModule module;

  public final Provider<TokenPrefs> sessionStoreProvider;

  public AuthenticatedApiServiceFactory(AppModule module,
      Provider<TokenPrefs> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public Object get() {
    TokenPrefs tokenPrefs = sessionStoreProvider.get();
    // newBuilder leaves the shared httpClient unchanged; the interceptor goes only on this derived
    // client.
    OkHttpClient.Builder builder = ApiClient.httpClient.newBuilder()
        .addInterceptor(new AuthInterceptor(tokenPrefs));
    TokenAuthenticator authenticator;
    // Lazily created shared authenticator.
    synchronized (TokenAuthenticator.class) {
      // Only the first call creates the authenticator, so it keeps the TokenPrefs from that call;
      // later calls reuse it whatever their provider returns.
      if (TokenAuthenticator.instance == null) {
        TokenAuthenticator.instance = new TokenAuthenticator(tokenPrefs);
      }
      authenticator = TokenAuthenticator.instance;
    }
    OkHttpClient client = builder.authenticator(authenticator).build();
    Retrofit retrofit = ApiClient.backendRetrofit;
    ApiService service = retrofit.newBuilder().client(client).build().create(ApiService.class);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
