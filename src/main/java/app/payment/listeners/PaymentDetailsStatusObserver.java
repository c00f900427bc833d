/*
 * Reacts to the payment status result observed on the PaymentDetails screen. A Result with status
 * 1 counts as success and opens a success dialog that cannot be cancelled; its start-watching
 * button leads through PaymentDetailsHomeClickListener to the splash screen. Any other status
 * shows the shared payment error dialog.
 */
package app.payment.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.drarorex.R;
import com.drarorex.ui.payment.PaymentDetails;

import androidx.lifecycle.Observer;

import app.common.ui.DialogFactory;
import app.network.Result;

public final class PaymentDetailsStatusObserver implements Observer {
    public final PaymentDetails paymentDetails;

    public PaymentDetailsStatusObserver(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public final void onChanged(Object result) {
        // The observed value must be a Result; any other type fails this cast.
        Result response = (Result) result;
        if (response.status == 1) {
            Dialog dialog = new Dialog(paymentDetails);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_success_payment);
            // Back presses and outside taps cannot close the dialog, so the button is what leaves
            // it.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            // These sizes are applied after show() so the window wraps its content.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentDetailsHomeClickListener(paymentDetails));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            DialogFactory.showErrorPaymentDialog(paymentDetails);
        }
    }
}
