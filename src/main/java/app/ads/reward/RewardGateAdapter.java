package app.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.VideoListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.common.ui.DialogFactory;
import app.data.model.media.MediaKeyBuilder;
import app.databinding.MovieItemBindingBase;
import app.prefs.AppConfigPrefs;

import java.util.List;
import java.util.Random;

/**
 * Streams adapter gated by rewarded ads, shared by RewardAdGate, StreamHost and MediaAdapter. A row
 * tap goes through the subclass's click listener (Wi-Fi rule, VIP access, ad sheet, premium
 * prompt); the holder's show*Ad methods start the player only once the rewarded ad was watched to
 * the end. Each subclass keeps the prefs fields under the names its observer assigns.
 */
public abstract class RewardGateAdapter<H extends RewardGateAdapter<H>.Holder> extends RecyclerView.Adapter<H> {
    public List<Media> items;
    public Context context;
    public SharedPreferences preferences;
    public Random random;
    public RewardedAd rewardedAd;

    /** The app config prefs the observer assigned. */
    protected abstract AppConfigPrefs appConfig();

    /** Holder for a newly inflated row. */
    protected abstract H newHolder(MovieItemBindingBase binding);

    /** What a row tap does for this media. */
    protected abstract View.OnClickListener rowClick(H holder, Media media);

    /** Load callback of the AdMob ad that initAdNetworks requests. */
    protected abstract RewardedAdLoadCallback loadCallback();

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        MovieItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_show_stream_favorite, parent, false, null);
        return newHolder(binding);
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        Media media = items.get(position);
        // The AdMob ad is loaded once, and again after each show; Unity and Appodeal need their
        // initialise call before a show.
        if (rewardedAd == null) {
            initAdNetworks();
        }
        Glide.with(context)
                .asBitmap()
                .load(media.getPosterPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(holder.binding.itemMovieImage);
        holder.binding.movieTitle.setText(media.getName());
        holder.binding.root.setOnClickListener(rowClick(holder, media));
    }

    /** Loads the AdMob ad and initialises the SDK the default network names ("Auto": all of them). */
    public final void initAdNetworks() {
        String network = appConfig().load().getDefaultNetwork();
        rewardedAd = new RewardedAd(context, appConfig().load().getRewardedAdUnitId());
        rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback());
        if ("UnityAds".equals(network) || "Auto".equals(network)) {
            UnityAds.initialize((Activity) context, appConfig().load().getUnityGameId(), false);
        }
        if ("Appodeal".equals(network) || "Auto".equals(network)) {
            Appodeal.initialize((Activity) context, appConfig().load().getAppodealRewardedAdUnitId(), Appodeal.REWARDED_VIDEO);
        }
    }

    /** Row holder; as an inner class it reaches the adapter's context, prefs and ads. */
    public abstract class Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase binding;

        protected Holder(MovieItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Load callback of the AdMob ad that replaces a shown one; the adapter's by default. */
        protected RewardedAdLoadCallback reloadCallback() {
            return loadCallback();
        }

        /** StartApp completion listener; plays by default. */
        protected VideoListener startAppListener(Media media) {
            return () -> play(media);
        }

        /** Starts the player for the stream (key: id, "streaming", name, link, poster). */
        public final void play(Media media) {
            play(MediaKeyBuilder.build(media.getId(), null, null, "streaming", media.getName(), media.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, null), media);
        }

        /** Opens the player on the stream's key; a list inside the player plays it in place. */
        protected void play(MediaKeyBuilder key, Media media) {
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("tubi_media_key", key);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }

        /** Shows the loaded AdMob ad; an ad not loaded (yet) says the ads failed. */
        public final void showAdmobAd(final Media media) {
            if (rewardedAd == null || !rewardedAd.isLoaded()) {
                DialogFactory.showAdsFailedDialog(context);
                return;
            }
            rewardedAd.show((Activity) context, new RewardedAdCallback() {
                @Override
                public void onRewardedAdClosed() {
                    // A shown ad cannot be shown again, so a new one is loaded.
                    rewardedAd = new RewardedAd(context, appConfig().load().getRewardedAdUnitId());
                    rewardedAd.loadAd(new AdRequest.Builder().build(), reloadCallback());
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    play(media);
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    DialogFactory.showAdsFailedDialog(context);
                }
            });
        }

        /** Loads a StartApp rewarded video and shows it; startAppListener plays on completion. */
        public final void showStartAppAd(final Media media) {
            final StartAppAd startAppAd = new StartAppAd(context);
            startAppAd.setVideoListener(startAppListener(media));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    DialogFactory.showAdsFailedDialog(context);
                }
            });
        }

        /** Shows a Unity rewarded video; only a COMPLETED finish plays. The listener serves one show. */
        public final void showUnityAd(final Media media) {
            if (!UnityAds.isReady()) {
                DialogFactory.showAdsFailedDialog(context);
                return;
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
                    if (finishState == UnityAds.FinishState.COMPLETED) {
                        play(media);
                    }
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    UnityAds.removeListener(this);
                    DialogFactory.showAdsFailedDialog(context);
                }
            });
            UnityAds.show((Activity) context, "rewardedVideo");
        }

        /** Loads a Facebook rewarded video and shows it once loaded; completion plays. */
        public final void showFacebookAd(final Media media) {
            final RewardedVideoAd facebookAd = new RewardedVideoAd(context, appConfig().load().getFacebookRewardedAdUnitId());
            facebookAd.loadAd(facebookAd.buildLoadAdConfig()
                    .withAdListener(new RewardedVideoAdListener() {
                        @Override
                        public void onError(Ad ad, com.facebook.ads.AdError adError) {
                            DialogFactory.showAdsFailedDialog(context);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            facebookAd.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }

                        @Override
                        public void onRewardedVideoCompleted() {
                            play(media);
                        }

                        @Override
                        public void onRewardedVideoClosed() {
                            facebookAd.destroy();
                        }
                    })
                    .withFailOnCacheFailureEnabled(true)
                    .build());
        }
    }
}
