package app.data.remote;

import app.prefs.AppConfigPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Interceptor of the long-timeout ApiService, built over the stored app settings: logs each
 * request with the app name the settings hold. The request goes out unchanged.
 */
public final class SettingsInterceptor implements Interceptor {

    public final AppConfigPrefs settings;

    public SettingsInterceptor(AppConfigPrefs settings) {
        this.settings = settings;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Timber.d("%s: %s %s", settings.load().getAppName(), request.method(), request.url());
        return chain.proceed(request);
    }
}
