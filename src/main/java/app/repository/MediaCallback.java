package app.repository;

import app.network.Result;
import app.core.data.remote.model.AuthInfo;

import e.r.b0;

import v.y;

public class MediaCallback implements v.f_2<AuthInfo> {

    public final b0 resultLiveData;

    public MediaCallback(MediaViewState vm, b0 resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void b(v.d_2<AuthInfo> call, y<AuthInfo> response) {
        if (response.a()) {
            AuthInfo data = response.b;
            resultLiveData.l(Result.success(data));
        } else {
            AuthInfo data = response.b;
            resultLiveData.l(Result.error("Error", data));
        }
    }

    @Override
    public void a(v.d_2<AuthInfo> call, Throwable t) {
        resultLiveData.l(Result.error(t.getMessage(), null));
    }
}
