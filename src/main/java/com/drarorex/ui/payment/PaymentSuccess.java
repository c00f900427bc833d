package com.drarorex.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drarorex.R;

import app.databinding.CloseSuccessBinding;
import app.payment.listeners.PaymentSuccessHomeClickListener;
import h.t.a.x.a.h_2;

public class PaymentSuccess extends AppCompatActivity {

    public CloseSuccessBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        h_2.D(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.payment_success);

        binding.closePaymentSuccess.setOnClickListener(new PaymentSuccessHomeClickListener(this));
    }
}
