/*
 * Handles OkHttp authentication challenges by refreshing the session. It counts how many responses
 * led to this request and stops at three. Otherwise it runs ApiService.refreshToken synchronously
 * with the stored refresh token. On success it saves the new session and returns the failed
 * request with a new bearer header for OkHttp to retry. On failure it clears the store and returns
 * null, which hands the failing response back to the caller.
 */
package app.network;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import app.model.auth.AuthResponse;

import app.prefs.TokenPrefs;

public class TokenAuthenticator implements Authenticator {

    public TokenPrefs sessionStore;
    public static TokenAuthenticator instance;

    public TokenAuthenticator(TokenPrefs sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        // Give up after two failed retries
        int responseCount = 1;
        Response priorResponse = response;
        // Walks the priorResponse links. The first 401 has none, so the count is 1. When the retry
        // also fails, the count is 2. A third failure counts 3, and the method returns null.
        while ((priorResponse = priorResponse.priorResponse()) != null) {
            responseCount++;
        }
        if (responseCount >= 3) return null;

        AuthResponse session = sessionStore.load();
        final ApiService apiService = ApiClient.createService(ApiService.class);
        retrofit2.Response<AuthResponse> refreshTokenResponse = apiService.refreshToken(session.getRefreshToken()).execute();
        if(refreshTokenResponse.isSuccessful()) {
            sessionStore.save(refreshTokenResponse.body());
            // header() replaces any existing Authorization value rather than adding a second one.
            return response.request().newBuilder()
                    .header("Authorization", "Bearer " + refreshTokenResponse.body().getAccessToken())
                    .build();
        } else {
            sessionStore.clear();
        }
        return null;
    }
}
