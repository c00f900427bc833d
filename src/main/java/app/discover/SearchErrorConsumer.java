/*
 * RxJava error handler for the discover search: it logs the throwable through Timber and shows the
 * fragment's no-results view.
 */
package app.discover;

import timber.log.Timber;

import android.view.View;

import com.drarorex.ui.search.DiscoverFragment;

import java.util.Objects;

public final class SearchErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final DiscoverFragment fragment;

    public SearchErrorConsumer(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        DiscoverFragment fragment = this.fragment;
        Throwable throwable = (Throwable) o;

        Objects.requireNonNull(fragment);
        // Hand the error to every planted log tree.
        timber.log.Timber.e(throwable);
        // Only noResults is made visible; the progress bar and the result list keep whatever
        // visibility they had before.
        fragment.binding.noResults.setVisibility(View.VISIBLE);
    }
}
