package app.injection;

import com.drarorex.ui.payment.PaymentSuccess;

import dagger.android.AndroidInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides the injector factory for PaymentSuccess, which calls AndroidInjection.inject but has no
 * injected members: its injector only checks the type.
 */
public final class PaymentSuccessFactoryProvider implements Provider<AndroidInjector.Factory<?>> {

    @Override
    public AndroidInjector.Factory<?> get() {
        return instance -> {
            Objects.requireNonNull((PaymentSuccess) instance);
            return target -> {
            };
        };
    }
}
