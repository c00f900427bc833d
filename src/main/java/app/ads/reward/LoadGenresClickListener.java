package app.ads.reward;

import android.view.View;

import com.drarorex.ui.streaming.StreamingFragment;

public final class LoadGenresClickListener implements View.OnClickListener {

    public final StreamingFragment fragment;

    public LoadGenresClickListener(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onClick(View view) {
        StreamingFragment streamingFragment = this.fragment;
        streamingFragment.genresViewModel.genres.observe(streamingFragment.getViewLifecycleOwner(), new GenresObserver(streamingFragment));
        streamingFragment.binding.genresSpinner.performClick();
    }
}
