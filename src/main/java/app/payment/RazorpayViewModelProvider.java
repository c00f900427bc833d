package app.payment;

import app.repository.MediaViewState;

public final class RazorpayViewModelProvider implements o.a.a_2 {
    public final o.a.a_2<MediaViewState> viewModelProvider;

    public RazorpayViewModelProvider(o.a.a_2<MediaViewState> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Each call builds a new RazorpayViewModel; nothing is cached here.
     */
    @Override
    public Object get() {
        MediaViewState viewState = viewModelProvider.get();
        return new RazorpayViewModel(viewState);
    }
}
