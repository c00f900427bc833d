/*
 * Lists the streams of one genre as cards and gates playback behind a rewarded ad from one of
 * several networks. GenreListObserver fills the public fields. Each bind then shows the poster,
 * name and VIP marker, re-runs initAdNetworks and gives the card a click listener. The inner
 * holder offers one method per network (AdMob, Facebook, StartApp, Unity); each shows an ad and,
 * once its reward condition is met, calls grantReward, which opens the player for that media.
 * Closing an AdMob or Facebook ad, or finishing a Unity ad, calls initAdNetworks again to prepare
 * fresh ad objects.
 */
package app.ads.reward;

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
import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.data.model.media.MediaKeyBuilder;
import app.databinding.StreamCardBindingBase;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.common.ui.DialogFactory;

import java.util.List;
import java.util.Random;

/** A simple {@link RecyclerView.Adapter} subclass. */
public class StreamingGenreAdapter extends RecyclerView.Adapter {

  /**
   * Cast to BaseActivity when ads are initialised and shown, so it must be that activity and not
   * an application context.
   */
  public Context context;

  /**
   * Null is allowed and counts as no items.
   */
  public List<Media> mediaList;
  public UserSessionPrefs settingsHelper;
  public TokenPrefs dataManager;
  public AppConfigPrefs adConfig;
  /**
   * The ad objects are replaced by each initAdNetworks call and shared by all holders, which read
   * them through the enclosing instance.
   */
  public RewardedAd rewardedAd;
  public StartAppAd startAppAd;
  public RewardedVideoAd rewardedVideoAd;
  public Random random;
  public IUnityAdsListener unityAdsListener;
  public SharedPreferences preferences;

  /**
   * Leaves every field null; context, adConfig and mediaList must be assigned before the first
   * bind.
   */
  public StreamingGenreAdapter() {}

  /**
   * Builds new StartApp and Facebook ad objects, builds an AdMob one when a unit id is configured,
   * and initialises Appodeal and Unity, all from the stored ad config. It returns the new AdMob
   * ad. With no unit id it returns whatever the field held before, which is null on a fresh
   * adapter.
   */
  public static RewardedAd initAdNetworks(
      StreamingGenreAdapter streamingGenreAdapter) {

    // Without an AdMob unit id no AdMob ad is built or loaded.
    if (streamingGenreAdapter.adConfig.load().getAdMobRewardedUnitId() != null) {

      streamingGenreAdapter.rewardedAd =
          new RewardedAd(
              streamingGenreAdapter.context,
              streamingGenreAdapter.adConfig.load().getAdMobRewardedUnitId());
      // The load result goes to SilentRewardedLoadCallbackAlt; showRewardedAd checks isLoaded
      // before using the ad.
      AdRequest adRequest = new AdRequest.Builder().build();
      // loadAd
      streamingGenreAdapter.rewardedAd.loadAd(adRequest, new SilentRewardedLoadCallbackAlt(streamingGenreAdapter));
    }

    Appodeal.initialize(
        (BaseActivity) streamingGenreAdapter.context,
        streamingGenreAdapter.adConfig.load().getAppodealAppKey(),
        128);

    UnityAds.initialize(
        (BaseActivity) streamingGenreAdapter.context,
        streamingGenreAdapter.adConfig.load().getUnityGameId(),
        false);

	streamingGenreAdapter.startAppAd = new StartAppAd(streamingGenreAdapter.context);

    // Only created here; loadFacebookRewardedVideo loads and shows it.
    streamingGenreAdapter.rewardedVideoAd =
        new RewardedVideoAd(
            streamingGenreAdapter.context,
            streamingGenreAdapter.adConfig.load().getFacebookRewardedPlacementId());
    return streamingGenreAdapter.rewardedAd;
  }

  @Override
  public int getItemCount() {
    return mediaList != null ? mediaList.size() : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    GenreViewHolder genreViewHolder = (GenreViewHolder) holder;
    Media media = mediaList.get(position);

    // Runs on every bind, so the ad fields hold the objects from the most recently bound card.
    initAdNetworks(this);

    // The poster is centre-cropped, cached on disk in every form and cross-faded in, with the app
    // background colour shown until it loads.
    Glide.with(context)
        .asBitmap()
        .load(media.getPosterPath())
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(BitmapTransitionOptions.withCrossFade())
        .placeholder(R.color.app_background)
        .into(genreViewHolder.binding.cardImage);

    // The subtitle is shown only when vip equals 1, and hidden for any other value.
    if (media.getVip() == 1) {
      genreViewHolder.binding.cardSubtitle.setVisibility(View.VISIBLE);
    } else {
      genreViewHolder.binding.cardSubtitle.setVisibility(View.GONE);
    }

    genreViewHolder.binding.streamTitle.setText(media.getName());
    // Each bind sets a new listener for this position's media, so a recycled card never keeps the
    // previous item's media.
    genreViewHolder.binding.cardRoot.setOnClickListener(new PlayButtonClickListener(genreViewHolder, media));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
          ViewGroup parent, int viewType) {

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    StreamCardBindingBase postCardBinding =
        DataBindingUtil.inflate(inflater, R.layout.item_streaming_genre, parent, false, null);

    return new GenreViewHolder(postCardBinding);
  }

  /**
   * An inner class, so its ad methods read and replace the adapter's shared ad fields and context
   * directly.
   */
  public class GenreViewHolder extends RecyclerView.ViewHolder {

    public final StreamCardBindingBase binding;
    public final StreamingGenreAdapter adapter = StreamingGenreAdapter.this;

    public GenreViewHolder(StreamCardBindingBase binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Shows the AdMob ad only once it has finished loading; before that the call has no effect.
     * Earning the reward plays the media, and closing the ad prepares new ads.
     */
    public final void showRewardedAd(final Media media) {
      if (rewardedAd.isLoaded()) {
        RewardedAdCallback adCallback =
                new RewardedAdCallback() {

                  @Override
                  public void onRewardedAdClosed() {
                    initAdNetworks(StreamingGenreAdapter.this);
                  }

                  @Override
                  public void onRewardedAdFailedToShow(AdError adError) {
                    super.onRewardedAdFailedToShow(adError);
                    DialogFactory.showAdsFailedDialog(context);
                  }

                  @Override
                  public void onRewardedAdOpened() {}

                  @Override
                  public void onUserEarnedReward(RewardItem rewardItem) {
                    grantReward(media);
                  }
                };

        rewardedAd.show(
                (BaseActivity) context, adCallback);
      }
    }

    /**
     * Loads the Facebook ad and shows it as soon as it has loaded. With failing on cache failure
     * enabled, a video that cannot be cached ends in onError and the failure dialog instead of
     * being shown.
     */
    public final void loadFacebookRewardedVideo(final Media media) {
      RewardedVideoAdListener rewardedVideoAdListener =
              new RewardedVideoAdListener() {
                @Override
                public void onAdLoaded(final Ad ad) {
                  rewardedVideoAd.show();
                }

                @Override
                public void onAdClicked(final Ad ad) {}

                @Override
                public void onLoggingImpression(final Ad ad) {}

                @Override
                public void onRewardedVideoClosed() {
                  initAdNetworks(StreamingGenreAdapter.this);
                }

                @Override
                public void onRewardedVideoCompleted() {
                  grantReward(media);
                }

                @Override
                public void onError(final Ad ad, final com.facebook.ads.AdError error) {
                  DialogFactory.showAdsFailedDialog(context);
                }
              };

      RewardedVideoAd.RewardedVideoLoadAdConfig loadConfig =
          rewardedVideoAd
              .buildLoadAdConfig()
              .withAdListener(rewardedVideoAdListener)
              .withFailOnCacheFailureEnabled(true)
              .build();
      rewardedVideoAd.loadAd(loadConfig);
    }

    /**
     * Replaces the shared StartApp ad with a new one, shows it when it is received, and plays the
     * media when the video listener reports that the video is done.
     */
    public final void showStartAppVideo(Media media) {
      startAppAd = new StartAppAd(context);
      startAppAd.setVideoListener(() -> grantReward(media));
      startAppAd.loadAd(
          StartAppAd.AdMode.REWARDED_VIDEO,
          new AdEventListener() {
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

    /** Starts the player for the stream (key: id, "streaming", name, link, poster). */
    public final void grantReward(Media media) {
      // The player opens with the built key under "tubi_media_key" and the Media itself under
      // "movie".
      Intent intent = new Intent(context, EasyPlexMainPlayer.class);
      intent.putExtra("tubi_media_key", MediaKeyBuilder.build(media.getId(), null, null, "streaming", media.getName(),
          media.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, null));
      intent.putExtra("movie", media);
      context.startActivity(intent);
    }

    public final void showUnityAd(final Media media) {
      // Without a ready ad nothing is shown, and no listener is left to play this media later.
      if (!UnityAds.isReady()) {
        return;
      }
      UnityAds.show((BaseActivity) context, "rewardedVideo");

      // The listener removes itself on error or finish, so no listener stays registered after the
      // ad ends.
      unityAdsListener =
              new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(final String zoneId) {}

                @Override
                public void onUnityAdsError(final UnityAds.UnityAdsError error, final String message) {
                  UnityAds.removeListener(this);
                  DialogFactory.showAdsFailedDialog(context);
                }

                @Override
                public void onUnityAdsStart(final String zoneId) {}

                @Override
                public void onUnityAdsFinish(
                        final String zoneId, final UnityAds.FinishState finishState) {
                  // Only an ad watched to the end plays. The networks are re-initialised afterwards.
                  UnityAds.removeListener(this);
                  if (finishState == UnityAds.FinishState.COMPLETED) {
                    grantReward(media);
                  }
                  initAdNetworks(StreamingGenreAdapter.this);
                }
              };
      UnityAds.addListener(unityAdsListener);
    }
  }
}
