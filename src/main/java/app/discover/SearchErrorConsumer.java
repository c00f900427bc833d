package app.discover;

import android.view.View;

import com.drarorex.ui.search.DiscoverFragment;

import java.util.Objects;

public final class SearchErrorConsumer implements n.d.n.e.c_2 {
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
        for (w.a.a_2.b_2 tree : w.a.a_2.b) {
            tree.b(throwable);
        }
        // Only the error view changes; the other panels keep their last visibility, so earlier
        // results can stay on screen.
        fragment.binding.errorView.setVisibility(View.VISIBLE);
    }
}
