package app.data.remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Shared interceptor of the default ApiService: logs each request's method and url. The request
 * goes out unchanged.
 */
public final class RequestInterceptor implements Interceptor {

    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    private RequestInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Timber.d("%s %s", request.method(), request.url());
        return chain.proceed(request);
    }
}
