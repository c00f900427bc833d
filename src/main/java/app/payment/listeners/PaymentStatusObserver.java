/*
 * Reacts to the final payment status on the Payment screen, alongside
 * PaymentDetailsStatusObserver, which does the same for the details screen. A Result with status 1
 * hides both the form and the loader and shows a success dialog that cannot be cancelled; its
 * button leads home through PaymentHomeClickListener. Any other status brings the form back, hides
 * the loader and shows the shared error dialog.
 */
package app.payment.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drarorex.R;
import com.drarorex.ui.payment.Payment;

import app.common.ui.DialogFactory;
import app.network.Result;
import androidx.lifecycle.Observer;

public final class PaymentStatusObserver implements Observer {
    public final Payment payment;

    public PaymentStatusObserver(Payment payment) {
        this.payment = payment;
    }

    @Override
    public final void onChanged(Object result) {
        Result response = (Result) result;
        if (response.status == 1) {
            // Both views are hidden, so only the dialog remains over the screen.
            payment.formContainer.setVisibility(View.GONE);
            payment.loader.setVisibility(View.GONE);
            Dialog dialog = new Dialog(payment);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_success_payment);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentHomeClickListener(payment));
            dialog.show();
            // The size is applied after show() so the displayed window wraps its content.
            dialog.getWindow().setAttributes(params);
        } else {
            // This is the same restore that CardPaymentMethodCallback.onError performs.
            payment.formContainer.setVisibility(View.VISIBLE);
            payment.loader.setVisibility(View.GONE);
            DialogFactory.showErrorPaymentDialog(payment);
        }
    }
}
