/*
 * Injection provider that builds a new RazorpayViewModel on every get. It first fetches a
 * MediaViewState from the wrapped provider to pass in.
 */
package app.payment;

import app.repository.MediaViewState;

import javax.inject.Provider;

public final class RazorpayViewModelProvider implements Provider {
    public final Provider<MediaViewState> viewModelProvider;

    public RazorpayViewModelProvider(Provider<MediaViewState> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        MediaViewState viewState = viewModelProvider.get();
        return new RazorpayViewModel(viewState);
    }
}
