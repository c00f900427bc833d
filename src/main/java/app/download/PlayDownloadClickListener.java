package app.download;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drarorex.data.local.entity.Download;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.media.MediaKeyBuilder;

public final class PlayDownloadClickListener implements View.OnClickListener {
    public final Context context;
    public final Download download;

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Download download = this.download;
        // Builds the player key from the saved record. link is the same path the delete flow
        // removes from disk, and every other key field stays null.
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key", MediaKeyBuilder.create(download.getTmdbId(), null, null, null, download.getTitle(), download.link, download.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, null));
        context.startActivity(intent);
    }

    public PlayDownloadClickListener(Context context, Download download) {
        this.context = context;
        this.download = download;
    }
}
