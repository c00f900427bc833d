/*
 * Lets the user pay for the Plan passed as the Serializable extra "payment". onCreate injects,
 * creates Stripe with the publishable key from the app config, and wires the card and PayPal
 * buttons to listeners that hold this activity. For a card, onPaymentMethodCreated sends the
 * method id and plan fields to addPlanToUser and observes a LiveData that the callback fills.
 * PayPal returns through onActivityResult. A confirmation forwards the plan and its payment id to
 * PaymentDetails and closes this screen; anything else shows a toast and stays.
 */
package com.drarorex.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.drarorex.R;
import com.drarorex.data.model.plans.Plan;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.stripe.android.Stripe;

import app.network.Result;
import app.payment.listeners.CardPayClickListener;
import app.payment.listeners.PayPalClickListener;
import app.payment.listeners.PaymentStatusObserver;
import app.payment.model.PaymentViewModel;
import app.prefs.AppConfigPrefs;
import app.repository.MediaCallback;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Pays the subscription plan passed as extra "payment", by card (Stripe) or PayPal. A card payment
 * method is sent to addPlanToUser and the answer goes to PaymentStatusObserver; an approved PayPal
 * payment opens PaymentDetails, which reports it to the server.
 */
public class Payment extends AppCompatActivity {

    /**
     * onActivityResult ignores results that carry any other request code.
     */
    public static final int PAYPAL_REQUEST_CODE = 7777;

    @Inject
    public AppConfigPrefs appConfigPrefs;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public PaymentViewModel viewModel;
    public Plan plan;
    public Stripe stripe;
    public LinearLayout formContainer;
    public ProgressBar loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come first, because appConfigPrefs and the factory are used a few lines
        // below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        plan = (Plan) getIntent().getSerializableExtra("payment");
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentViewModel.class);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        // The key is read from the stored app config each time the screen is created.
        stripe = new Stripe(this, appConfigPrefs.load().getStripePublishableKey());
        findViewById(R.id.sumbit_subscribe).setOnClickListener(new CardPayClickListener(this));
        findViewById(R.id.paypal_method).setOnClickListener(new PayPalClickListener(this, plan));
    }

    /**
     * Adds the plan to the user with the Stripe payment method id; the answer's status decides
     * between the success dialog and the form with an error.
     */
    public void onPaymentMethodCreated(String paymentMethodId) {
        // A fresh LiveData per attempt, so each card submission adds its own observer for its own
        // answer.
        MutableLiveData<Result> status = new MutableLiveData<>();
        // The price goes to the server as the plan's decimal string, unparsed.
        viewModel.repository.apiService.addPlanToUser(paymentMethodId, plan.getStripePlanId(), plan.getPrice(),
                plan.getName(), plan.getPackDuration()).enqueue(new MediaCallback(viewModel.repository, status));
        status.observe(this, new PaymentStatusObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PAYPAL_REQUEST_CODE) {
            return;
        }
        // A cancel, a non-OK result or missing data all give a null confirmation, and so the
        // toast.
        PaymentConfirmation confirmation = resultCode == RESULT_OK && data != null
                ? (PaymentConfirmation) data.getSerializableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION) : null;
        if (confirmation != null) {
            Intent intent = new Intent(this, PaymentDetails.class);
            intent.putExtra("payment", plan);
            intent.putExtra("transaction_id", confirmation.getProofOfPayment().getPaymentId());
            startActivity(intent);
            // Finishing here means Back from the details screen does not return to the payment
            // form.
            finish();
        } else {
            Toast.makeText(this, "PayPal payment was not completed.", Toast.LENGTH_SHORT).show();
        }
    }
}
