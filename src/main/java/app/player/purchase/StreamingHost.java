package app.player.purchase;

import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads.reward.RewardGateAdapter;
import app.data.model.media.MediaKeyBuilder;
import app.databinding.MovieItemBindingBase;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

/**
 * The player's live-streams list (recyclerViewStreaming): the channels of the category picked in
 * its spinner. A row tap goes through StreamPlayClickListener (VIP rule, watch-to-unlock sheet or
 * premium prompt); a rewarded ad watched to the end plays the channel in this player.
 */
public class StreamingHost extends RewardGateAdapter<StreamingHost.AdPlaybackHandler> {
    public EasyPlexMainPlayer player;
    public PlaybackOption playbackController;
    public UserSessionPrefs adSettings;
    public AppConfigPrefs appConfig;
    /** The token store; the VIP branch reads it before playing. */
    public TokenPrefs playbackTracker;
    public MediaKeyBuilder streamRequest;
    public MediaKeyBuilder currentMedia;

    public StreamingHost(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    protected AppConfigPrefs appConfig() {
        return appConfig;
    }

    @Override
    protected AdPlaybackHandler newHolder(MovieItemBindingBase binding) {
        return new AdPlaybackHandler(binding);
    }

    @Override
    protected View.OnClickListener rowClick(AdPlaybackHandler holder, Media media) {
        return new StreamPlayClickListener(holder, media);
    }

    @Override
    protected RewardedAdLoadCallback loadCallback() {
        return new RewardedAdLoadCallback() {
        };
    }

    /** Row holder; streamingHost (or outer) is the list, through which the listeners reach the player. */
    public class AdPlaybackHandler extends RewardGateAdapter<AdPlaybackHandler>.Holder {
        public final StreamingHost streamingHost = StreamingHost.this;
        public final StreamingHost outer = StreamingHost.this;

        public AdPlaybackHandler(MovieItemBindingBase binding) {
            super(binding);
        }

        /** Plays the unlocked channel in this player. */
        @Override
        protected void play(MediaKeyBuilder key, Media media) {
            currentMedia = key;
            player.playMedia(key);
        }

        public final void loadStartAppAd(Media media) {
            showStartAppAd(media);
        }

        public final void loadUnityAd(Media media) {
            showUnityAd(media);
        }

        public final void loadFacebookAd(Media media) {
            showFacebookAd(media);
        }
    }
}
