/*
 * Shows the payment-success screen from the payment_success layout through data binding and hands
 * its close control to a PaymentSuccessHomeClickListener built with this activity.
 */
package com.drarorex.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drarorex.R;

import app.databinding.CloseSuccessBinding;
import app.payment.listeners.PaymentSuccessHomeClickListener;
import dagger.android.AndroidInjection;

public class PaymentSuccess extends AppCompatActivity {

    public CloseSuccessBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Dagger injection is done before super.onCreate, the order dagger.android expects for
        // activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.payment_success);

        binding.closePaymentSuccess.setOnClickListener(new PaymentSuccessHomeClickListener(this));
    }
}
