/*
 * Switches playback to a chosen StreamLink from the StreamHost list. It reads the current media's
 * id, type, link, name, season and episode numbers from the player controller. It combines them
 * with the item's language and link into a new key, stores that key in streamHost.streamRequest,
 * plays it and calls startPlayback(true).
 */
package app.player.purchase;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.stream.StreamLink;
import app.core.ui.player.purchase.StreamHost;

public final class StreamSelectClickListener implements View.OnClickListener{

    public final StreamHost.RewardViewHolder host;
    public final StreamLink item;

    public StreamSelectClickListener(StreamHost.RewardViewHolder host, StreamLink item){
        this.host = host;
        this.item = item;
    }
    @Override
    public final void onClick(View view){

        StreamHost.RewardViewHolder rewardViewHolder = host;
        StreamLink item = this.item;

        String link = item.getLink();
        String lang = item.getLang();
        // Each getter casts the controller to PlayerController, so the playbackController must
        // return one or each of these lines throws ClassCastException.
        String mediaId = ((PlayerController) rewardViewHolder.streamHost.playbackController.getPlayerController()).getMediaId();
        String streamType = ((PlayerController) rewardViewHolder.streamHost.playbackController.getPlayerController()).getMediaType();
        String streamLink = ((PlayerController) rewardViewHolder.streamHost.playbackController.getPlayerController()).getLink();
        // String.valueOf turns the number into text; for example, episode 3 becomes "3".
        String eNumber = String.valueOf(((PlayerController) rewardViewHolder.streamHost.playbackController.getPlayerController()).getEpisodeNumber());
        String title = ((PlayerController) rewardViewHolder.streamHost.playbackController.getPlayerController()).getMediaName();
        String sNumber = String.valueOf(((PlayerController) rewardViewHolder.streamHost.playbackController.getPlayerController()).getSeasonNumber());

        // The arguments are positional: the current stream link goes third, the selected item's
        // link eighth and the media tag last. Reordering them changes what playMedia receives.
        rewardViewHolder.streamHost.streamRequest = MediaKeyBuilder.build(
                mediaId,
                lang,
                streamLink,
                streamType,
                title,
                sNumber,
                eNumber,
                link,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ((PlayerController) rewardViewHolder.streamHost.playbackController.getPlayerController()).getMediaTag()
        );

        rewardViewHolder.streamHost.playbackController.playMedia(rewardViewHolder.streamHost.streamRequest);
        Object object = ((PlayerController) rewardViewHolder.streamHost.playbackController.getPlayerController()).playbackState.state;

        ((EasyPlexMainPlayer)rewardViewHolder.streamHost.player).startPlayback(true);
    }

}
