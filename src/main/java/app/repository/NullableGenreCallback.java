package app.repository;

import app.network.Result;
import app.core.data.remote.model.AuthResponse;

import e.r.b0;

import v.y;

/**
 * Callback used to connect the MutableLiveData instance to the Retrofit call.
 */
public class NullableGenreCallback implements v.f_2<AuthResponse> {

    public final b0 resultLiveData;

    public NullableGenreCallback(MediaViewState vm, b0 resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void b(v.d_2<AuthResponse> call, y<AuthResponse> response) {
        AuthResponse body = response.b;
        if(body != null) {
            resultLiveData.l(Result.success(body));
        }
    }

    @Override
    public void a(v.d_2<AuthResponse> call, Throwable t) {
        resultLiveData.l(Result.error(t.getMessage(), null));
    }
}
