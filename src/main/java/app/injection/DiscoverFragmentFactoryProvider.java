/*
 * Each get() builds a new inner-class subcomponent factory from the held AppComponent; nothing is
 * cached between calls.
 */
package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * Provides the component's injector factory for DiscoverFragment.
 */
public final class DiscoverFragmentFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
    /**
     * Outer instance that get() creates the factory on through component.new.
     */
    public final AppComponent component;

    public DiscoverFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return component.new DiscoverFragmentSubcomponentFactory(null);
    }
}
