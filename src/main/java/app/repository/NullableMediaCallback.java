/*
 * Posts a success for any response whose AuthInfo body is non-null, without checking the status,
 * and posts an error carrying the exception message when the call fails.
 */
package app.repository;

import app.network.Result;
import app.data.model.auth.AuthInfo;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NullableMediaCallback implements Callback<AuthInfo> {

    public final MutableLiveData resultLiveData;

    public NullableMediaCallback(MediaViewState vm, MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onResponse(Call<AuthInfo> call, Response<AuthInfo> response) {
        AuthInfo body = response.body();
        // A 404, whose body() is null under Retrofit, posts nothing at all.
        if(body != null) {
            resultLiveData.postValue(Result.success(body));
        }
    }

    @Override
    public void onFailure(Call<AuthInfo> call, Throwable t) {
        resultLiveData.postValue(Result.error(t.getMessage(), null));
    }
}
