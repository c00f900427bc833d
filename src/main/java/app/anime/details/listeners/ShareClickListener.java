/*
 * Shares the title as plain text through the system's send intent. The text joins the share_msg
 * string, the name and a title URL built from the id. The id goes through parseInt, so it must be
 * numeric and loses leading zeros; for example, "0123" becomes 123. The intent is started
 * directly, not wrapped in a chooser.
 */
package app.anime.details.listeners;

import android.content.Intent;
import android.view.View;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.animes.AnimeDetailsActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity anime;
    public final Media media;

    @Override
    public final void onClick(View view) {
        String title = this.media.getName();
        int tmdbId = Integer.parseInt(media.getTmdbId());
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.TEXT", anime.getResources().getString(R.string.share_msg) + " " + title + " For more information please check " + "https://www.imdb.com/title/tt" + tmdbId);
        sendIntent.setType("text/plain");
        this.anime.startActivity(sendIntent);
    }

    public ShareClickListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.anime = animeDetailsActivity;
        this.media = media;
    }
}
