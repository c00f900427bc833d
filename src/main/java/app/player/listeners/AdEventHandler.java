package app.player.listeners;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.drarorex.ui.player.activities.EasyPlexPlayerActivity;
import com.drarorex.ui.player.bindings.PlayerController;

/**
 * Dispatches by enum ordinal, so this depends on the declaration order of AdEvent types.
 */
public final class AdEventHandler implements AdEvent.AdEventListener {
    public final EasyPlexPlayerActivity activity;

    public AdEventHandler(EasyPlexPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        EasyPlexPlayerActivity activity = this.activity;
        int ordinal = event.getType().ordinal();
        // Ordinal 0 clears the ad flags and shuts down the ads manager; ordinal 19 marks an ad as
        // playing.
        if (ordinal != 0) {
            if (ordinal == 19 && activity.adsEnabled) {
                PlayerController playerController = (PlayerController) activity.binding.playerView.getPlayerController();
                final boolean skippable = event.getAd().isSkippable();
                playerController.adPlaying.h(true);
                // skippable comes from the current ad, so the skip control follows each ad.
                playerController.skippable.h(skippable);
            }
        } else if (activity.adsEnabled) {
            PlayerController playerController2 = (PlayerController) activity.binding.playerView.getPlayerController();
            playerController2.adPlaying.h(false);
            playerController2.skippable.h(false);

            // Release happens before stop.
            activity.adsManager.release();
            activity.adsManager.stop();
        }
    }
}
