package app.repository;

import app.network.Result;
import app.core.data.remote.model.AuthInfo;

import e.r.b0;

import v.y;

public class NullableMediaCallback implements v.f_2<AuthInfo> {

    public final b0 resultLiveData;

    public NullableMediaCallback(MediaViewState vm, b0 resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void b(v.d_2<AuthInfo> call, y<AuthInfo> response) {
        AuthInfo body = response.b;
        if(body != null) {
            resultLiveData.l(Result.success(body));
        }
    }

    @Override
    public void a(v.d_2<AuthInfo> call, Throwable t) {
        // A failure posts an error carrying the throwable's message and no data.
        resultLiveData.l(Result.error(t.getMessage(), null));
    }
}
