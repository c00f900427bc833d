/*
 * Each get() builds a new inner-class subcomponent factory from the held AppComponent; nothing is
 * cached.
 */
package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * Provides the component's injector factory for Payment.
 */
public final class PaymentFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
    /**
     * Outer instance that get() creates the factory on through component.new.
     */
    public final AppComponent component;

    public PaymentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return component.new PaymentSubcomponentFactory(null);
    }
}
