/*
 * Fills the trailer preview screen from a Media using its name field. The preview plays with the
 * name and backdrop and the poster loads, then the title, genres and plot are set before the
 * toolbar is configured and padded below the status bar. The first air date goes to setMediaType
 * last. TrailerOriginalTitleObserver does the same using getTitle.
 */
package app.trailer;

import androidx.lifecycle.Observer;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.trailer.TrailerPreviewActivity;

import app.common.ui.DimensionUtils;

public final class TrailerTitleObserver implements Observer<Media> {
    public final TrailerPreviewActivity activity;

    public TrailerTitleObserver(TrailerPreviewActivity trailerPreviewActivity) {
        this.activity = trailerPreviewActivity;
    }

    @Override
    public final void onChanged(Media media) {
        TrailerPreviewActivity trailerPreviewActivity = this.activity;
        trailerPreviewActivity.playTrailer(
                media.getPreviewPath(), media.getName(), media.getBackdropPath());
        trailerPreviewActivity.loadImage(media.getPosterPath());
        trailerPreviewActivity.binding.movieTitle.setText(media.getName());
        trailerPreviewActivity.setGenres(media.getGenres());
        trailerPreviewActivity.binding.plot.setText(media.getOverview());
        DimensionUtils.setupToolbar(trailerPreviewActivity, trailerPreviewActivity.binding.toolbar, null);
        DimensionUtils.applyStatusBarPadding(trailerPreviewActivity.binding.toolbar);
        trailerPreviewActivity.setMediaType(media.getFirstAirDate());
    }
}
