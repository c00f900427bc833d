/*
 * RxJava mapping step that turns each query string into the remote search call from the fragment's
 * view model repository. The call is subscribed on the IO scheduler, so the network request runs
 * off the caller's thread.
 */
package app.discover;

import com.drarorex.ui.search.DiscoverFragment;

public final class SearchMapper implements io.reactivex.rxjava3.functions.Function {
    public final DiscoverFragment fragment;

    public SearchMapper(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        DiscoverFragment fragment = this.fragment;
        String it = (String) o;

        return fragment.searchViewModel.repository.remoteService.search(it).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }
}
