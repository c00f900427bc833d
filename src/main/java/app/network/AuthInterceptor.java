package app.network;

import app.prefs.TokenPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    public final TokenPrefs sessionStore;

    public AuthInterceptor(TokenPrefs sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder copies the request, so the original chain request is left unchanged.
        Request.Builder builder = chain.request().newBuilder();

        // The header is added only when a token exists, so calls made while logged out still go
        // out. Note that load() runs once here.
        String token = sessionStore.load().getAccessToken();
        if (token != null)
            builder.addHeader("Authorization","Bearer " + token);

        return chain.proceed(builder.build());
    }
}
