/*
 * Loads genres on demand. Each click subscribes a GenresObserver to the genres LiveData under the
 * fragment's view lifecycle, then opens the genre spinner.
 */
package app.ads.reward;

import android.view.View;

import com.drarorex.ui.streaming.StreamingFragment;

public final class LoadGenresClickListener implements View.OnClickListener {

    public final StreamingFragment fragment;

    /**
     * This is kept across clicks so the same instance can be removed and added again. A fresh
     * instance per click would leave the earlier ones attached.
     */
    private GenresObserver genresObserver;

    public LoadGenresClickListener(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onClick(View view) {
        StreamingFragment streamingFragment = this.fragment;
        if (this.genresObserver == null) {
            this.genresObserver = new GenresObserver(streamingFragment);
        }
        streamingFragment.genresViewModel.genres.removeObserver(this.genresObserver);
        streamingFragment.genresViewModel.genres.observe(streamingFragment.getViewLifecycleOwner(), this.genresObserver);
        streamingFragment.binding.genresSpinner.performClick();
    }
}
