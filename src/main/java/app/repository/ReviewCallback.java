package app.repository;

import app.network.Result;
import app.payment.model.PaymentInitResponse;

import e.r.b0;

import v.y;

public class ReviewCallback implements v.f_2<PaymentInitResponse> {

    public final b0 resultLiveData;

    public ReviewCallback(MediaViewState vm, b0 resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void b(v.d_2<PaymentInitResponse> call, y<PaymentInitResponse> response) {
        if (response.a()) {
            PaymentInitResponse data = response.b;
            resultLiveData.l(Result.success(data));
        } else {
            PaymentInitResponse data = response.b;
            resultLiveData.l(Result.error("Error", data));
        }
    }

    @Override
    public void a(v.d_2<PaymentInitResponse> call, Throwable t) {
        resultLiveData.l(Result.error(t.getMessage(), null));
    }
}
