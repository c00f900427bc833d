/*
 * On click, observes the grid-list LiveData with a new GridListObserver tied to the fragment's
 * view lifecycle. The grid is filled when the list arrives, and observation stops when the view is
 * destroyed.
 */
package app.ads.reward;

import android.view.View;

import com.drarorex.ui.streaming.StreamingFragment;

public final class ObserveClickListener implements View.OnClickListener {

    public final StreamingFragment fragment;

    public ObserveClickListener(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onClick(View view) {
        StreamingFragment streamingFragment = this.fragment;
        streamingFragment.detailViewModel.gridList.observe(streamingFragment.getViewLifecycleOwner(), new GridListObserver(streamingFragment));
    }
}
