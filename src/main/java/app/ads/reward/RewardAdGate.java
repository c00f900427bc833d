package app.ads.reward;

import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.VideoListener;

import app.databinding.MovieItemBindingBase;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

/**
 * Adapter of the streaming screen's second list, gated by rewarded ads. A row tap goes through
 * WatchOrSubscribeClickListener; the holder's show* methods start the player only once the rewarded
 * ad was watched to the end. SecondListObserver assigns the fields before notifyDataSetChanged;
 * context must be an activity, since the ad SDKs show from it.
 */
public class RewardAdGate extends RewardGateAdapter<RewardAdGate.RewardAdGateActions> {
    public UserSessionPrefs settingsHelper;
    public TokenPrefs dataManager;
    public AppConfigPrefs adConfig;

    /** After an Appodeal video closed: loads the next AdMob ad and lets Appodeal cache another video. */
    public static void handleAdClosed(RewardAdGate rewardAdGate) {
        rewardAdGate.initAdNetworks();
    }

    @Override
    protected AppConfigPrefs appConfig() {
        return adConfig;
    }

    @Override
    protected RewardAdGateActions newHolder(MovieItemBindingBase binding) {
        return new RewardAdGateActions(binding);
    }

    @Override
    protected View.OnClickListener rowClick(RewardAdGateActions holder, Media media) {
        return new WatchOrSubscribeClickListener(holder, media);
    }

    @Override
    protected RewardedAdLoadCallback loadCallback() {
        return new SilentRewardedLoadCallback(this);
    }

    /** Row holder; rewardAdGate is the adapter, through which listeners reach context, prefs and ads. */
    public class RewardAdGateActions extends RewardGateAdapter<RewardAdGateActions>.Holder {
        public final RewardAdGate rewardAdGate;

        public RewardAdGateActions(MovieItemBindingBase binding) {
            super(binding);
            this.rewardAdGate = RewardAdGate.this;
        }

        @Override
        protected VideoListener startAppListener(Media media) {
            return new VideoCompletionPlayer(this, media);
        }

        public final void showAdmob(Media media) {
            showAdmobAd(media);
        }

        public final void showStartApp(Media media) {
            showStartAppAd(media);
        }

        public final void showUnityAds(Media media) {
            showUnityAd(media);
        }

        public final void showFacebook(Media media) {
            showFacebookAd(media);
        }
    }
}
