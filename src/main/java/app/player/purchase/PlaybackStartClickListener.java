/*
 * Click handler that switches playback to a chosen stream source while keeping the current media's
 * identity. It reads the id, server name, type, image, name and tag from the player controller,
 * then builds a new media key with the source's link. It stores that key as the adapter's
 * currentMedia, asks the player to play it, and finally hides the loading view of the adapter's
 * selectedItem activity.
 */
package app.player.purchase;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexPlayerActivity;
import com.drarorex.ui.player.bindings.PlayerController;

import app.data.model.episode.StreamSource;
import app.data.model.media.MediaKeyBuilder;

import java.util.Objects;

public final class PlaybackStartClickListener implements View.OnClickListener {
    public final ServerAdapter.ServerPlayerHolder owner;
    public final StreamSource link;

    public PlaybackStartClickListener(ServerAdapter.ServerPlayerHolder serverPlayerHolder, StreamSource streamSource) {
        this.owner = serverPlayerHolder;
        this.link = streamSource;
    }

    @Override
    public final void onClick(View view) {
        ServerAdapter.ServerPlayerHolder holder = this.owner;
        StreamSource l = this.link;
        String mediaId = ((PlayerController) holder.outer.player.getPlayerController()).getMediaId();
        String serverName = ((PlayerController) holder.outer.player.getPlayerController()).serverName.value;
        String quality = ((PlayerController) holder.outer.player.getPlayerController()).getMediaType();
        // The source's link fills two arguments of MediaKeyBuilder.build: the title slot and the
        // link slot.
        String title = l.getLink();
        String valueOf = ((PlayerController) holder.outer.player.getPlayerController()).getMediaImage();
        String language = ((PlayerController) holder.outer.player.getPlayerController()).getMediaName();
        // All optional fields are null; only the media tag is carried over from the controller.
        holder.outer.currentMedia = MediaKeyBuilder.build(mediaId, serverName, title, quality, language, l.getLink(), valueOf,
                null, null, null, null, null, null, null, null, null, null,
                ((PlayerController) holder.outer.player.getPlayerController()).getMediaTag());
        ServerAdapter adapter = holder.outer;
        // currentMedia is stored before playMedia, so the adapter holds the key that is being
        // played.
        adapter.player.playMedia(adapter.currentMedia);
        Object mediaState = ((PlayerController) holder.outer.player.getPlayerController()).mediaState.value;
        EasyPlexPlayerActivity easyPlexMainPlayer = holder.outer.selectedItem;
        // selectedItem must be set before a click arrives. Otherwise requireNonNull throws, and by
        // then playback has already been requested.
        Objects.requireNonNull(easyPlexMainPlayer);
        easyPlexMainPlayer.controllerView.binding.loadingView.setVisibility(View.GONE);
    }
}
