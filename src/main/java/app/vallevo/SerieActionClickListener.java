/*
 * Handles a click on the series action by calling the host activity's checkWifiSettings().
 */
package app.vallevo;

import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.vallevo.ValleVoActivity;

public final class SerieActionClickListener implements View.OnClickListener {
    public final Media media;
    public final ValleVoActivity activity;

    public SerieActionClickListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }


    public final void onClick(final View view) {
        ValleVoActivity host = this.activity;
        Media media = this.media;
        media.getPreviewPath();
        media.getBackdropPath();
        // No argument is passed, so what happens next depends only on the activity's own state.
        host.checkWifiSettings();
    }
}
