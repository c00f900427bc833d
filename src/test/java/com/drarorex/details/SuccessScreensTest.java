package com.drarorex.details;

import android.app.Activity;

import com.drarorex.R;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.payment.PaymentSuccess;
import com.drarorex.ui.register.RegistrationSucess;
import com.drarorex.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The payment-success and registration-success screens, as the manifest declares
 * them (no first-commit code starts either): each builds, injected where it asks to be, and its
 * button goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class SuccessScreensTest {

    private static void goesOn(Activity screen, int button, Class<?> next) {
        screen.findViewById(button).performClick();
        assertEquals(next.getName(), Details.started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void paymentSuccessGoesBackToTheStart() {
        goesOn(Robolectric.buildActivity(PaymentSuccess.class).setup().get(), R.id.close_payment_success,
                SplashActivity.class);
    }

    @Test
    public void registrationSuccessGoesOnToHome() {
        goesOn(Robolectric.buildActivity(RegistrationSucess.class).setup().get(), R.id.btn_login,
                BaseActivity.class);
    }
}
