package app.discover;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.common.ui.DialogFactory;
import app.data.model.media.MediaKeyBuilder;
import app.databinding.ItemMovieBinding2;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

import java.util.Random;

/**
 * Holds what the discover grid's click listeners need to gate a live item: the screen, the
 * preferences, the user's plan and the rewarded-ad networks that unlock a free play.
 */
public class RewardAdHandler {
    public Context activity;
    public SharedPreferences preferences;
    public UserSessionPrefs userConfig;
    public TokenPrefs adManager;
    public AppConfigPrefs configManager;
    public Random random;
    public StartAppAd startAppAd;
    public RewardedVideoAd facebookRewardedAd;

    /**
     * Loads a StartApp rewarded video and shows it once loaded; VideoCompletedListener plays the
     * item when the video ends. A failed load shows the ads-failed dialog.
     */
    public void showStartAppAd(Media media) {
        startAppAd = new StartAppAd(activity);
        startAppAd.setVideoListener(new VideoCompletedListener(this, media));
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                DialogFactory.showAdsFailedDialog(activity);
            }
        });
    }

    /**
     * Shows a Unity rewarded video when one is ready; the item plays only for an ad watched to the
     * end.
     */
    public void showUnityAd(final Media media) {
        if (UnityAds.isReady()) {
            UnityAds.show((BaseActivity) activity, "rewardedVideo");
        }
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
            }

            @Override
            public void onUnityAdsStart(String placementId) {
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                UnityAds.removeListener(this);
                if (finishState != UnityAds.FinishState.COMPLETED) {
                    return;
                }
                Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
                intent.putExtra("tubi_media_key", MediaKeyBuilder.build(media.getId(), null, null, "streaming", media.getName(), media.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, null));
                intent.putExtra("movie", media);
                activity.startActivity(intent);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                UnityAds.removeListener(this);
                DialogFactory.showAdsFailedDialog(activity);
            }
        });
    }

    /**
     * Loads a Facebook rewarded video and shows it once loaded; the item plays only for a video
     * watched to the end. A failed load shows the ads-failed dialog.
     */
    public void showFacebookAd(final Media media) {
        facebookRewardedAd = new RewardedVideoAd(activity, configManager.load().getFacebookRewardedAdUnitId());
        facebookRewardedAd.loadAd(facebookRewardedAd.buildLoadAdConfig()
                .withAdListener(new RewardedVideoAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                        DialogFactory.showAdsFailedDialog(activity);
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        facebookRewardedAd.show();
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
                        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(media.getId(), null, null, "streaming", media.getName(), media.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, null));
                        intent.putExtra("movie", media);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onRewardedVideoClosed() {
                    }
                })
                .withFailOnCacheFailureEnabled(true)
                .build());
    }

    /**
     * Row holder of the discover grid; its click listener reaches the gate through adHandler.
     */
    public static class ItemClickHandler extends RecyclerView.ViewHolder {
        public final RewardAdHandler adHandler;
        public final ItemMovieBinding2 binding;

        public ItemClickHandler(RewardAdHandler adHandler, ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.adHandler = adHandler;
            this.binding = binding;
        }
    }
}
