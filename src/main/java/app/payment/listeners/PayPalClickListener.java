/*
 * Starts a PayPal checkout for one plan when a PayPal client id is stored in the app config
 * preferences, and otherwise shows a warning dialog. The checkout is the PayPal SDK's
 * PaymentActivity, launched for a result, so the outcome returns to the Payment screen's
 * onActivityResult under PAYPAL_REQUEST_CODE.
 */
package app.payment.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drarorex.R;
import com.drarorex.data.model.plans.Plan;
import com.drarorex.ui.payment.Payment;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;

import app.common.ui.DismissDialogListener4;
import app.common.ui.DismissDialogListener;

import java.math.BigDecimal;

public final class PayPalClickListener implements View.OnClickListener {
    public final Payment payment;
    public final Plan plan;

    public PayPalClickListener(Payment payment, Plan plan) {
        this.payment = payment;
        this.plan = plan;
    }

    @Override
    public final void onClick(View v) {
        // A null client id selects the warning dialog instead of checkout; the config is loaded
        // again below to read the id.
        if (payment.appConfigPrefs.load().getPaypalClientId() != null) {
            PayPalConfiguration configuration = new PayPalConfiguration();
            // environment and client id of the PayPal SDK configuration
            configuration.environment("live");
            configuration.clientId(payment.appConfigPrefs.load().getPaypalClientId());
            // The amount is the plan's price as a BigDecimal in US dollars, labelled with the plan
            // name and given the sale intent.
            PayPalPayment payPalPayment = new PayPalPayment(new BigDecimal(plan.getPrice()), "USD", plan.getName(), "sale");
            Intent intent = new Intent(payment, PaymentActivity.class);
            // The configuration and the payment reach PaymentActivity as intent extras under these
            // keys.
            intent.putExtra("com.paypal.android.sdk.paypalConfiguration", configuration);
            intent.putExtra("com.paypal.android.sdk.payment", payPalPayment);
            payment.startActivityForResult(intent, Payment.PAYPAL_REQUEST_CODE);
        } else {
            Dialog dialog = new Dialog(payment);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_paypal_warning);
            dialog.setCancelable(true);
            // A transparent background (color 0) leaves only the layout's own drawing visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            // Width and height go into a copy of the window attributes that is applied only after
            // show(), so the displayed window wraps its content.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Each button gets a listener built around this dialog.
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogListener(dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener4(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
    }
}
