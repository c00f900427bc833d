/*
 * RecyclerView adapter that shows a list of Media as poster-and-title tiles and gates playback
 * behind rewarded ads from several networks. Each bind builds and loads a new AdMob rewarded ad
 * into the shared rewardedAd field. Each bind also re-runs initAdNetworks, which prepares
 * StartApp, Unity, Facebook or Appodeal by the configured rewarded network, or all four for
 * "Auto". The inner StreamViewHolder's show methods read these shared adapter fields, so the most
 * recent bind or setup decides which ad object a tap uses. Every network path starts
 * EasyPlexMainPlayer for the item once the reward is earned or the video completes.
 */
package app.ads.reward;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.common.ui.DialogFactory;
import app.databinding.MovieItemBindingBase;
import app.data.model.media.MediaKeyBuilder;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

import java.util.List;
import java.util.Random;

public class StreamAdapter extends RecyclerView.Adapter {
    /**
     * Read through load() at each use; it supplies unit ids, app keys and the rewarded network
     * name. It must be set before the first bind.
     */
    public AppConfigPrefs adConfig;
    public Random random;
    /**
     * One AdMob ad shared by the whole list. Every bind and every ad close replace it, so a tap
     * shows whichever instance was created last.
     */
    public RewardedAd rewardedAd;
    /**
     * Created only by initAdNetworks when the network is "Facebook" or "Auto"; showFacebookAd
     * needs it to be non-null.
     */
    public RewardedVideoAd facebookRewardedAd;
    /**
     * Set by initAdNetworks for "StartApp" or "Auto", and replaced again by each showStartAppAd
     * call.
     */
    public StartAppAd startAppAd;
    /**
     * Holds the last listener built by showUnityAd; each call overwrites it with one bound to the
     * tapped item.
     */
    public IUnityAdsListener unityListener;
    /**
     * A null list is treated as empty by getItemCount.
     */
    public List<Media> streams;
    /**
     * Used both to build ad objects and to start activities. The AdMob, Unity and Appodeal paths
     * cast it to BaseActivity, so it must be one.
     */
    public Context context;
    public SharedPreferences preferences;
    public UserSessionPrefs userInfo;
    public TokenPrefs appSettings;

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never indexes into it.
        return streams != null ? streams.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates StreamViewHolder instances.
        StreamViewHolder mHolder = (StreamViewHolder) holder;
        Media item = streams.get(position);
        // A new AdMob ad is built and loaded for every bound row and overwrites the field, so
        // scrolling starts one load per bind.
        rewardedAd = new RewardedAd(context, adConfig.load().getAdmobRewardedUnitId());
        RewardedAdLoadCallback adLoadCallback = new StreamHolderAdLoadCallback(mHolder);
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

        // Network setup runs on every bind, so a changed network name takes effect on the next
        // bind, and SDK initialization is repeated each time.
        initAdNetworks(StreamAdapter.this);

        // The poster is center-cropped, cached on disk for both source and result, and cross-faded
        // in, with the app background color shown until it arrives.
        Glide.with(mHolder.outer.context)
                .asBitmap()
                .load(item.getPosterPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(mHolder.binding.itemMovieImage);
        mHolder.binding.movieTitle.setText(item.getName());
        // A new listener per bind ties the tap to this row's item rather than to a recycled one.
        mHolder.binding.root.setOnClickListener(new MediaPlayClickListener(mHolder, item));

    }

    /**
     * Prepares only what the configured rewarded network needs. AdMob is absent here because binds
     * load it themselves. For example "Facebook" creates facebookRewardedAd with the Facebook unit
     * id, while "Auto" prepares StartApp, Unity, Facebook and Appodeal together. A null or unknown
     * name prepares nothing. The config is loaded again for each comparison.
     */
    public static void initAdNetworks(StreamAdapter streamAdapter) {
        if("StartApp".equals(streamAdapter.adConfig.load().getRewardedAdNetwork())) {
            streamAdapter.startAppAd = new StartAppAd(streamAdapter.context);
        } else if("UnityAds".equals(streamAdapter.adConfig.load().getRewardedAdNetwork())){
            UnityAds.initialize((BaseActivity) streamAdapter.context, streamAdapter.adConfig.load().getUnityGameId(), false);
        } else if("Facebook".equals(streamAdapter.adConfig.load().getRewardedAdNetwork())){
            streamAdapter.facebookRewardedAd = new RewardedVideoAd(streamAdapter.context, streamAdapter.adConfig.load().getFacebookRewardedUnitId());
        } else if("Appodeal".equals(streamAdapter.adConfig.load().getRewardedAdNetwork())){
            Appodeal.initialize((BaseActivity) streamAdapter.context, streamAdapter.adConfig.load().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
        } else if("Auto".equals(streamAdapter.adConfig.load().getRewardedAdNetwork())){
            streamAdapter.facebookRewardedAd = new RewardedVideoAd(streamAdapter.context, streamAdapter.adConfig.load().getFacebookRewardedUnitId());
            UnityAds.initialize((BaseActivity) streamAdapter.context, streamAdapter.adConfig.load().getUnityGameId(), false);
            streamAdapter.startAppAd = new StartAppAd(streamAdapter.context);
            Appodeal.initialize((BaseActivity) streamAdapter.context, streamAdapter.adConfig.load().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_show_stream_favorite through data binding without attaching it to the
        // parent. viewType is not read, so every row uses this layout.
        MovieItemBindingBase selectableBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_show_stream_favorite, parent, false, null);
        final StreamViewHolder viewHolder = new StreamViewHolder(selectableBinding);
        return viewHolder;
    }

    /**
     * An inner holder whose outer field points at the adapter, which is how callbacks such as
     * StreamRewardVideoCallback reach its context.
     */
    public class StreamViewHolder extends RecyclerView.ViewHolder {
        public final StreamAdapter outer;
        public final MovieItemBindingBase binding;

        public StreamViewHolder(MovieItemBindingBase binding) {
            super(binding.getRoot());
            this.outer = StreamAdapter.this;
            this.binding = binding;
        }

        /**
         * Shows the shared ad only if it has finished loading. Otherwise the tap does nothing and
         * no message appears.
         */
        public final void showAdmobAd(Media item) {
            if(rewardedAd.isLoaded()) {
                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        // Ad opened.
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        // Ad closed.
                        rewardedAd = new RewardedAd(context, adConfig.load().getAdmobRewardedUnitId());
                        RewardedAdLoadCallback adLoadCallback = new StreamAdLoadCallback(StreamAdapter.this);
                        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                    }

                    @Override
                    public void onUserEarnedReward(RewardItem reward) {
                        // User earned reward.
                        String posterpath = item.getPosterPath();
                        String videoname = item.getName();
                        String videoUrl = item.getLink();
                        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
                        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(item.getId(), null, null, "streaming", videoname,videoUrl, posterpath,null,null, null, null,null, null, null, null,null,null, null));
                        intent.putExtra("movie", item);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onRewardedAdFailedToShow(AdError adError) {
                        // Ad failed to display.
                        super.onRewardedAdFailedToShow(adError);
                        DialogFactory.showAdsFailedDialog(context);
                    }
                };
                rewardedAd.show((BaseActivity) context, adCallback);
            }
        }

        /**
         * Builds a new StartAppAd on each call, replacing the one from initAdNetworks. The video
         * listener is attached before the load, so this item is bound to the ad's video events.
         */
        public final void showStartAppAd(final Media item) {
            startAppAd = new StartAppAd(context);
            startAppAd.setVideoListener(new StreamingPlayVideoListener(StreamViewHolder.this, item));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {
                    // The ad is shown as soon as it is received; a failed load shows the
                    // ads-failed dialog instead.
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    DialogFactory.showAdsFailedDialog(context);

                }

            });
        }

        public final void showUnityAd(final Media item) {
            // The ad shows only if Unity is already ready. Otherwise nothing is shown and no listener
            // is left behind to play this item on a later ad; the listener removes itself once its
            // ad finished.
            if(!UnityAds.isReady()) {
                return;
            }
            UnityAds.show((BaseActivity) context, "rewardedVideo");
            // Created after show() for this item, and stored in the shared field, replacing any
            // earlier listener there.
            unityListener = new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {

                }

                @Override
                public void onUnityAdsStart(String placementId) {

                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                    // Starts the player only for an ad watched to the end, then re-runs network
                    // setup.
                    UnityAds.removeListener(this);
                    if (finishState != UnityAds.FinishState.COMPLETED) {
                        initAdNetworks(StreamAdapter.this);
                        return;
                    }
                    String posterpath = item.getPosterPath();
                    String videoname = item.getName();
                    String videoUrl = item.getLink();
                    Intent intent = new Intent(context, EasyPlexMainPlayer.class);
                    intent.putExtra("tubi_media_key", MediaKeyBuilder.build(item.getId(), null, null, "streaming", videoname,videoUrl, posterpath,null,null, null, null,null, null, null, null,null,null, null));
                    intent.putExtra("movie", item);
                    context.startActivity(intent);
                    initAdNetworks(StreamAdapter.this);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
                    // The listener also removes itself on error, so it will not react to a later
                    // ad. The user sees the ads-failed dialog.
                    UnityAds.removeListener(this);
                    DialogFactory.showAdsFailedDialog(context);
                }
            };
            // Registered after show(); the SDK reports the finish later, on the main thread.
            UnityAds.addListener(unityListener);
        }

        /**
         * Uses facebookRewardedAd from initAdNetworks, which exists only for "Facebook" or "Auto".
         * Each call loads it again with a new listener for this item and shows it from onAdLoaded.
         */
        public final void showFacebookAd(final Media item) {
                facebookRewardedAd.loadAd(
                        facebookRewardedAd.buildLoadAdConfig()
                                .withAdListener(new RewardedVideoAdListener() {
                                    @Override
                                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                        // Load errors land here, including a failure to cache the
                                        // ad media, since failing on cache failure is enabled in
                                        // the config below.
                                        DialogFactory.showAdsFailedDialog(context);
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        // The ad is shown as soon as loading succeeds, so a tap
                                        // leads straight from load to display.
                                        facebookRewardedAd.show();

                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }

                                    @Override
                                    public void onRewardedVideoCompleted() {

                                        String posterpath = item.getPosterPath();
                                        String videoname = item.getName();
                                        String videoUrl = item.getLink();
                                        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
                                        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(item.getId(), null, null, "streaming", videoname,videoUrl, posterpath,null,null, null, null,null, null, null, null,null,null, null));
                                        intent.putExtra("movie", item);
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void onRewardedVideoClosed() {

                                    }

                                })
                                .withFailOnCacheFailureEnabled(true)
                                .build());
        }
    }

}
