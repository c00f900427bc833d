package app.player.listeners;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.drarorex.ui.player.activities.EasyPlexPlayerActivity;
import com.drarorex.ui.player.bindings.PlayerController;

/**
 * Marks an ad as playing when it starts and clears the ad state when all ads are done.
 */
public final class AdEventHandler implements AdEvent.AdEventListener {
    public final EasyPlexPlayerActivity activity;

    public AdEventHandler(EasyPlexPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        EasyPlexPlayerActivity activity = this.activity;
        AdEvent.AdEventType type = event.getType();
        // ALL_ADS_COMPLETED clears the ad flags and shuts down the ads manager; STARTED marks an
        // ad as playing.
        if (type != AdEvent.AdEventType.ALL_ADS_COMPLETED) {
            if (type == AdEvent.AdEventType.STARTED && activity.adsEnabled) {
                PlayerController playerController = (PlayerController) activity.binding.customPlayer.getPlayerController();
                final boolean skippable = event.getAd().isSkippable();
                playerController.adPlaying.set(true);
                // skippable comes from the current ad, so the skip control follows each ad.
                playerController.skippable.set(skippable);
            }
        } else if (activity.adsEnabled) {
            PlayerController playerController2 = (PlayerController) activity.binding.customPlayer.getPlayerController();
            playerController2.adPlaying.set(false);
            playerController2.skippable.set(false);

            activity.adsManager.stop();
            activity.adsManager.release();
        }
    }
}
