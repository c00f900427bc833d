/*
 * Switches playback to another stream source picked from the source list. It rebuilds the playback
 * item from the player controller's current media details plus the chosen source's link, stores it
 * in the adapter's playbackItem and plays it. It then hides frameFive on the host activity.
 */
package app.player.purchase;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;

import app.data.model.episode.StreamSource;
import app.data.model.media.MediaKeyBuilder;

public final class MovieItemClickListener implements View.OnClickListener {

    public final MovieListAdapter.MovieViewHolder holder;
    public final StreamSource media;

    public MovieItemClickListener(MovieListAdapter.MovieViewHolder holder, StreamSource media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MovieListAdapter.MovieViewHolder holder = this.holder;
        StreamSource media = this.media;
        // Every value except the link comes from the player controller, so the id, external id,
        // server, type, name, image and tag of the current media stay the same. The chosen
        // source's link is the sixth argument.
        holder.movieListAdapter.playbackItem = MediaKeyBuilder.build(
                ((PlayerController) holder.movieListAdapter.player.getPlayerController()).getMediaId(),
                ((PlayerController) holder.movieListAdapter.player.getPlayerController()).externalId.get(),
                ((PlayerController) holder.movieListAdapter.player.getPlayerController()).getVideoServer(),
                ((PlayerController) holder.movieListAdapter.player.getPlayerController()).getMediaType(),
                ((PlayerController) holder.movieListAdapter.player.getPlayerController()).getMediaName(),
                media.getLink(),
                String.valueOf(((PlayerController) holder.movieListAdapter.player.getPlayerController()).getMediaImage()),
                null, null, null, null, null, null,
                null, null, null,
                null, ((PlayerController) holder.movieListAdapter.player.getPlayerController()).getMediaTag());
        holder.movieListAdapter.player.playMedia(holder.movieListAdapter.playbackItem);

        Object currentPosition = ((PlayerController) holder.movieListAdapter.player.getPlayerController()).playbackPosition.get();
        // The adapter's host must already be set to the EasyPlexMainPlayer activity; a null host
        // makes the next line throw NullPointerException.
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) holder.movieListAdapter.host;
        // Hides frameFive once the new stream has been handed to the player.
        activity.binding.frameFive.setVisibility(View.GONE);
    }
}
