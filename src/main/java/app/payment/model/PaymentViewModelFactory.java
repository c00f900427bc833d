/*
 * Builds a PaymentViewModel on demand. It reads the repository from the injected provider each
 * time get runs, so each get returns a new view model.
 */
package app.payment.model;

import javax.inject.Provider;

import app.repository.MediaViewState;

public final class PaymentViewModelFactory implements Provider {
    public final Provider<MediaViewState> repositoryProvider;
    public PaymentViewModelFactory(Provider<MediaViewState> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The repository is fetched when get runs, not when the factory is built.
        MediaViewState repository = repositoryProvider.get();
        return new PaymentViewModel(repository);
    }

}
