/*
 * Drives the payment screen against the content server: each test signs in a fresh account, opens
 * Settings, clicks the card of the plan at position 0 in the plans sheet and takes the Payment
 * screen that click starts. Whether a card or PayPal payment is approved depends only on two
 * static fields the test sets. declineAgain clears them after every test. Results are checked on
 * the server by polling GET user until premuim changes, and in the views and dialogs the app
 * shows.
 */
package com.drarorex.settings;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.AppRun;
import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.ui.payment.Payment;
import com.drarorex.ui.payment.PaymentDetails;
import com.drarorex.ui.settings.SettingsActivity;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static com.drarorex.settings.Account.shown;
import static com.drarorex.settings.Account.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying for a plan: by card (the Stripe stand-in) and by PayPal (the PayPal
 * stand-in), each approved only by the test's own setting; and a declined card.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * The approval fields are static, so they outlive the test that set them; clearing them here
     * means a test that sets neither, like the declined-card test, gets no approved id.
     */
    @After
    public void declineAgain() {
        Stripe.approvedPaymentMethodId = null;
        PaymentActivity.approvedPaymentId = null;
    }

    @Test
    public void anApprovedCardAddsThePlanToTheUser() {
        Account user = Account.signIn("Hal Card");
        Stripe.approvedPaymentMethodId = "pm_card_approved";
        Payment payment = openPaymentForMonthly();

        payCard(payment);
        // The plan is added by an asynchronous call, so the test polls the server's copy of the
        // user rather than reading it once.
        TestServer.idleUntil(() -> user.onServer().get("premuim").getAsInt() == 1, 5000);

        assertEquals("Monthly", user.onServer().get("pack_name").getAsString());
        // The expiry is expected exactly 30 days after today's date, in the ISO form
        // LocalDate.toString gives.
        assertEquals(LocalDate.now().plusDays(30).toString(), user.onServer().get("expired_in").getAsString());
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);
        // The success dialog is the latest one shown; its start-watching button is clicked before
        // Settings is rebuilt to check the card.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching).performClick();

        // Back in Settings the card shows the new plan.
        SettingsActivity settings = Account.openSettings();
        // btn_premuim carries the plan's name once the user is subscribed, and the cancel button
        // becomes visible.
        assertEquals("Monthly", text(settings, R.id.btn_premuim));
        assertTrue(shown(settings.findViewById(R.id.cancel_subcription_button)));
    }

    @Test
    public void anApprovedPayPalPaymentUpdatesThePlan() {
        Account user = Account.signIn("Ida PayPal");
        PaymentActivity.approvedPaymentId = "PAYID-APPROVED";
        Payment payment = openPaymentForMonthly();

        // The PayPal method starts PaymentActivity for a result. The test builds that activity
        // from the recorded intent, then hands its result code and intent back to Payment with
        // receiveResult, which completes startActivityForResult under Robolectric.
        payment.findViewById(R.id.paypal_method).performClick();
        ShadowActivity.IntentForResult request = shadowOf(payment).getNextStartedActivityForResult();
        PaymentActivity paypal = Robolectric.buildActivity(PaymentActivity.class, request.intent).setup().get();
        shadowOf(payment).receiveResult(request.intent, shadowOf(paypal).getResultCode(), shadowOf(paypal).getResultIntent());
        // Payment may start other activities before PaymentDetails, so the started-activity queue
        // is drained until the PaymentDetails intent comes up.
        Intent next = shadowOf(payment).getNextStartedActivity();
        while (!PaymentDetails.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(payment).getNextStartedActivity();
        }
        // PaymentDetails is built from that intent, so the payment id it shows comes from the
        // intent's extras.
        PaymentDetails details = Robolectric.buildActivity(PaymentDetails.class, next).setup().get();
        TestServer.idleUntil(() -> user.onServer().get("premuim").getAsInt() == 1, 5000);

        assertEquals("PAYID-APPROVED", text(details, R.id.payment_id));
        assertEquals("Monthly", user.onServer().get("pack_name").getAsString());
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching));
    }

    /**
     * No approved id is set, so the card payment is declined.
     */
    @Test
    public void aDeclinedCardShowsTheErrorAndTheFormAgain() {
        Account user = Account.signIn("Jo Declined");
        Payment payment = openPaymentForMonthly();

        payCard(payment);
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);

        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        // bt_getcode is the button id of the error dialog's layout; finding it shows the dialog is
        // the expected one.
        assertNotNull(error.findViewById(R.id.bt_getcode));
        // After the decline the form is shown again, the loader is hidden and the server still has
        // premuim at 0.
        assertTrue(shown(payment.formContainer));
        assertFalse(shown(payment.loader));
        assertEquals(0, user.onServer().get("premuim").getAsInt());
    }

    /**
     * openSheet asserts the stock two plans; AppRun.follow gives the activity the click started,
     * and the cast fails if that is not Payment.
     */
    private static Payment openPaymentForMonthly() {
        SettingsActivity settings = Account.openSettings();
        PlansTest.openSheet(settings, 0).binding.cardView.performClick();
        return (Payment) AppRun.follow(settings);
    }

    private static void payCard(Payment payment) {
        CardInputWidget card = payment.findViewById(R.id.cardInputWidget);
        card.setCardNumber("4242424242424242");
        // An expiry year two years ahead keeps the card date in the future on any day the test
        // runs.
        card.setExpiryDate(12, LocalDate.now().getYear() + 2);
        card.setCvcCode("123");
        payment.findViewById(R.id.sumbit_subscribe).performClick();
    }
}
