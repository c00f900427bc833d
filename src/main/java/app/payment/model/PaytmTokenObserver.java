package app.payment.model;

import timber.log.Timber;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.drarorex.ui.paytm.PaytmActivity;

import androidx.lifecycle.Observer;

import app.network.Result;

import java.util.HashMap;
import java.util.Map;

public final class PaytmTokenObserver implements Observer {
    public final Map params;
    public final PaytmActivity activity;

    public PaytmTokenObserver(PaytmActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onChanged(Object result) {
        Result response = (Result) result;
        boolean paytmAppInstalled = true;
        if (response.status == 1) {
            Object data = response.data;
            if (data != null && ((PaymentInitResponse) data).getBody().getResultInfo().getResultStatus().equals("S")) {
                params.put("Token", ((PaymentInitResponse) response.data).getBody().getTxnToken());
                String orderId = (String) params.get("orderId");
                String merchantId = (String) params.get("mid");
                String txnToken = (String) params.get("Token");
                String txnAmount = (String) params.get("TXN_AMOUNT");
                String callbackUrl = activity.paytmUrl + "theia/paytmCallback?ORDER_ID=" + orderId;
                h.v.a.c_2 paytmOrder = new h.v.a.c_2(orderId, merchantId, txnToken, txnAmount, callbackUrl);
                h.v.a.i_2 transactionManager = new h.v.a.i_2(paytmOrder, new PaytmTransactionCallback(activity, orderId));
                transactionManager.c = activity.paytmUrl + "theia/api/v1/showPaymentPage";
                int requestCode = activity.requestCode;
                h.v.a.a_2.b().c("SDK_initialized", "", h.v.a.a_2.b().a(transactionManager.b));
                transactionManager.a(activity);
                PackageManager packageManager = activity.getPackageManager();
                try {
                    packageManager.getPackageInfo("net.one97.paytm", 0);
                    h.v.a.a_2.b().d("Paytm_App_exists", "AppInvoke", "exist", "true");
                } catch (Exception e) {
                    h.v.a.a_2.b().d("Paytm_App_exists", "AppInvoke", "exist", "false");
                    h.t.a.x.a.h_2.k("Paytm app not installed");
                    paytmAppInstalled = false;
                }
                if (paytmAppInstalled) {
                    // Hand the transaction over to the installed Paytm app
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    HashMap<String, String> orderParams = transactionManager.b.a;
                    String price = orderParams.get("TXN_AMOUNT");
                    double amount;
                    try {
                        amount = Double.parseDouble(price);
                    } catch (NumberFormatException e) {
                        h.v.a.a_2.b().d("Error", "AppInvoke", "errorDescription", e.getMessage());
                        amount = 0.0;
                    }
                    bundle.putBoolean("nativeSdkEnabled", true);
                    bundle.putString("orderid", orderParams.get("ORDER_ID"));
                    bundle.putString("txnToken", orderParams.get("TXN_TOKEN"));
                    bundle.putString("mid", orderParams.get("MID"));
                    bundle.putDouble("nativeSdkForMerchantAmount", amount);
                    String paytmAppVersion = transactionManager.a(activity);
                    h.v.a.a_2 analytics = h.v.a.a_2.b();
                    h.v.a.a_2 paramsAnalytics = h.v.a.a_2.b();
                    ComponentActivity componentActivity = activity;
                    analytics.c("app-invoke-bridge", "AppInvoke", paramsAnalytics.a(transactionManager.b));
                    try {
                        if (transactionManager.c(paytmAppVersion, "8.6.0") < 0) {
                            intent.setComponent(new ComponentName("net.one97.paytm", "net.one97.paytm.AJRJarvisSplash"));
                        } else {
                            intent.setComponent(new ComponentName("net.one97.paytm",
                                    "net.one97.paytm.AJRRechargePaymentActivity"));
                            intent.putExtra("enable_paytm_invoke", true);
                            intent.putExtra("paytm_invoke", true);
                            intent.putExtra("price", price);
                            intent.putExtra("nativeSdkEnabled", true);
                            intent.putExtra("orderid", orderParams.get("ORDER_ID"));
                            intent.putExtra("txnToken", orderParams.get("TXN_TOKEN"));
                            intent.putExtra("mid", orderParams.get("MID"));
                            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        }
                        intent.putExtra("paymentmode", 2);
                        intent.putExtra("bill", bundle);
                        intent.putExtra("isFromAIO", true);
                        h.v.a.a_2.b().d("Paytm_App_invoke", "AppInvoke", "status", "success");
                        componentActivity.startActivityForResult(intent, requestCode);
                    } catch (Exception e) {
                        h.v.a.a_2.b().d("Paytm_App_invoke", "AppInvoke", "status", "fail");
                        transactionManager.b(componentActivity);
                    }
                } else {
                    // Without the Paytm app the payment page opens in a web view
                    h.v.a.a_2.b().d("Paytm_App_invoke", "AppInvoke", "status", "fail");
                    h.v.a.a_2.b().c("webview-bridge", "Redirection", h.v.a.a_2.b().a(transactionManager.b));
                    transactionManager.b(activity);
                }
            }
        } else {
            Timber.e("Error in Token genaration by server");
        }
    }
}
