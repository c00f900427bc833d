package app.repository;

import app.network.Result;
import app.core.data.remote.model.AuthResponse;

import e.r.b0;

import v.y;

public class GenreCallback implements v.f_2<AuthResponse> {

    public final b0 resultLiveData;

    public GenreCallback(MediaViewState vm, b0 resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void b(v.d_2<AuthResponse> call, y<AuthResponse> response) {
        if (response.a()) {
            AuthResponse data = response.b;
            resultLiveData.l(Result.success(data));
        } else {
            AuthResponse data = response.b;
            resultLiveData.l(Result.error("Error", data));
        }
    }

    @Override
    public void a(v.d_2<AuthResponse> call, Throwable t) {
        resultLiveData.l(Result.error(t.getMessage(), null));
    }
}
