/*
 * Opens AnimeDetailsActivity for the tapped row, passing its Media as the "movie" extra and
 * starting the activity from the adapter's context.
 */
package app.anime.details.listeners;

import android.content.Intent;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.animes.AnimeDetailsActivity;

public final class OpenDetailsClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder parent;
    public final Media media;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(parent.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        parent.adapter.context.startActivity(intent);
    }

    public OpenDetailsClickListener(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.parent = mediaViewHolder;
        this.media = media;
    }
}
