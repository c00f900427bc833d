/*
 * Shows an approved PayPal payment and records it with the server. onCreate fills in the payment
 * id and plan name from the extras. It then sends plan id, transaction id, name and duration to
 * updatePaypalSubscription and observes a LiveData that the callback fills. Because this runs in
 * onCreate, each creation, including after a rotation, sends the report again.
 */
package com.drarorex.ui.payment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.drarorex.R;
import com.drarorex.data.model.plans.Plan;

import app.network.Result;
import app.payment.listeners.PaymentDetailsCloseClickListener;
import app.payment.listeners.PaymentDetailsStatusObserver;
import app.payment.model.PaymentViewModel;
import app.repository.ResourceMediaCallback;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Shows an approved PayPal payment (extras "payment" = Plan, "transaction_id") and reports it to the
 * server with updatePaypal; PaymentDetailsStatusObserver shows the outcome.
 */
public class PaymentDetails extends AppCompatActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public PaymentViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        Plan plan = (Plan) getIntent().getSerializableExtra("payment");
        // The PayPal payment id that Payment put into the extras.
        String transactionId = getIntent().getStringExtra("transaction_id");
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentViewModel.class);
        ((TextView) findViewById(R.id.payment_id)).setText(transactionId);
        ((TextView) findViewById(R.id.payment_status)).setText(plan.getName());
        findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentDetailsCloseClickListener(this));

        MutableLiveData<Result> status = new MutableLiveData<>();
        // The plan id is sent as the string form of its int; for example, 3 becomes "3".
        viewModel.repository.apiService.updatePaypalSubscription(String.valueOf(plan.getId()), transactionId,
                plan.getName(), plan.getPackDuration()).enqueue(new ResourceMediaCallback(viewModel.repository, status));
        // The observer is tied to this activity, so an answer that arrives after destruction is
        // not delivered.
        status.observe(this, new PaymentDetailsStatusObserver(this));
    }
}
