/*
 * Fills the trailer preview screen from a Media using its title field. It plays the preview over
 * the backdrop and loads the poster, then sets the title, genres and plot. Next it sets up the
 * toolbar with status-bar padding and finally passes the first air date to setMediaType. It
 * differs from TrailerTitleObserver only in reading getTitle instead of getName.
 */
package app.trailer;

import androidx.lifecycle.Observer;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.trailer.TrailerPreviewActivity;

import app.common.ui.DimensionUtils;

public final class TrailerOriginalTitleObserver implements Observer<Media> {
    public final TrailerPreviewActivity activity;

    public TrailerOriginalTitleObserver(TrailerPreviewActivity trailerPreviewActivity) {
        this.activity = trailerPreviewActivity;
    }

    @Override
    public final void onChanged(Media media) {

        TrailerPreviewActivity trailerPreviewActivity = this.activity;
        trailerPreviewActivity.playTrailer(
                media.getPreviewPath(), media.getTitle(), media.getBackdropPath());
        trailerPreviewActivity.loadImage(media.getPosterPath());
        trailerPreviewActivity.binding.movieTitle.setText(media.getTitle());
        trailerPreviewActivity.setGenres(media.getGenres());
        trailerPreviewActivity.binding.plot.setText(media.getOverview());
        DimensionUtils.setupToolbar(trailerPreviewActivity, trailerPreviewActivity.binding.toolbar, null);
        DimensionUtils.applyStatusBarPadding(trailerPreviewActivity.binding.toolbar);
        trailerPreviewActivity.setMediaType(media.getFirstAirDate());
    }
}
