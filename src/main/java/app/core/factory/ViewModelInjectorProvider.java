/*
 * Supplies a ViewModelInjector built over the view-model map its provider returns, creating a new
 * injector on each get(); the map is read from the provider at that time, not when this object is
 * built.
 */
package app.core.factory;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Provides the ViewModelInjector over the component's view-model map.
 */
public final class ViewModelInjectorProvider implements Provider<ViewModelInjector> {

    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelInjectorProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelInjector get() {
        return new ViewModelInjector(creatorsProvider.get());
    }
}
