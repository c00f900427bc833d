package app.player.purchase;

import android.view.View;

import com.drarorex.ui.player.bindings.PlayerController;

import app.data.model.episode.StreamSource;
import app.data.model.media.MediaKeyBuilder;

/**
 * Switches the playing episode to the tapped stream source, keeping everything else of the
 * current key, and hides the source panel.
 */
public final class ChoiceClickListener implements View.OnClickListener {

    public final ChoiceAdapter.ChoiceHolder holder;
    public final StreamSource choice;

    public ChoiceClickListener(ChoiceAdapter.ChoiceHolder holder, StreamSource choice) {
        this.holder = holder;
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        ChoiceAdapter adapter = holder.adapter;
        PlayerController controller = (PlayerController) adapter.player.getPlayerController();
        MediaKeyBuilder current = controller.mediaWindow;
        adapter.currentMedia = MediaKeyBuilder.createEpisodeMedia(controller.getSerieId(),
                current == null ? null : current.externalId, choice.getLink(), controller.getMediaType(),
                controller.getMediaName(), choice.getServer(), controller.getMediaImage(),
                current == null ? null : current.subtitles, controller.getEpisodeNumber(),
                controller.getSeasonNumber(), current == null ? null : current.episodeId,
                current == null ? null : current.seasonId, controller.getEpisodeName(),
                current == null ? null : current.seasonName, controller.getCurrentIndex(),
                current == null ? null : current.currentEpisodeId, controller.getSerieTitle(),
                controller.getSerieBackdrop());
        (adapter.playerView != null ? adapter.playerView : adapter.player).playMedia(adapter.currentMedia);
        adapter.player.binding.frameFive.setVisibility(View.GONE);
    }
}
