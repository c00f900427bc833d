/*
 * Renders a season's episodes as rows of cover, number, title and overview, and starts a chosen
 * episode on a tap or after a rewarded ad from Facebook, StartApp or Unity. The adapter holds the
 * state every row and listener class reads: movie id, season, titles, slug, player, player view
 * and config. Each ad path builds the same media key from the episode's first source, stores it in
 * currentMedia and hands it to the player. As a result, currentMedia holds the last episode
 * started this way.
 */
package app.player.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.drarorex.R;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.common.ui.DialogFactory;
import app.data.model.media.MediaKeyBuilder;
import app.data.model.series.Episode;
import app.databinding.EpisodeItemBinding3;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.report.ReportUtils;

import java.util.List;
import java.util.Random;

/**
 * Lists the remaining episodes of a season inside the player. A tap goes through
 * WatchPlayClickListener, and the show*RewardedAd methods start an episode only after the ad
 * reports completion.
 */
public class NextMediaAdapter extends RecyclerView.Adapter {
    public Context context;
    public String movieId;
    /**
     * Last media key built by an ad callback or AppodealRewardListener; it is null until one of
     * them assigns it.
     */
    public MediaKeyBuilder currentMedia;
    /**
     * Season as text. It is inserted after the fixed "S0" in titles and passed unchanged into the
     * media key.
     */
    public String seasonNumber;
    public String movieTitle;
    public String movieSlug;
    public EasyPlexMainPlayer player;
    /**
     * Assigned from outside; null counts as zero rows.
     */
    public List<Episode> items;
    public ListenerHandler playerView;
    public UserSessionPrefs activity;
    /**
     * Replaced on every Facebook request. The load callback shows whatever this field holds when
     * it fires.
     */
    public RewardedVideoAd rewardedAd;
    /**
     * Replaced on every StartApp request and read by the load callback to show the ad.
     */
    public StartAppAd startAppAd;
    public AppConfigPrefs adConfig;
    public Random random;
    public TokenPrefs prefs;


    /**
     * items and random are not set here, so no rows appear until items is assigned.
     */
    public NextMediaAdapter(Context context, String movieId, String seasonNumber, String movieTitle, String movieSlug, ListenerHandler playerView, EasyPlexMainPlayer player, UserSessionPrefs activity, AppConfigPrefs adConfig, TokenPrefs prefs) {
        this.context = context;
        this.movieId = movieId;
        this.seasonNumber = seasonNumber;
        this.movieTitle = movieTitle;
        this.movieSlug = movieSlug;
        this.playerView = playerView;
        this.player = player;
        this.activity = activity;
        this.adConfig = adConfig;
        this.prefs = prefs;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NextMediaHolder) holder).bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeItemBinding3 binding = EpisodeItemBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NextMediaHolder(binding);
    }


    public class NextMediaHolder extends EpisodeServerAdapter.EpisodePlayerHolder {

        public final EpisodeItemBinding3 binding;

        // Outer adapter, reachable from the listener classes of this package
        public final NextMediaAdapter adapter = NextMediaAdapter.this;

        public NextMediaHolder(EpisodeItemBinding3 binding) {
            ((EpisodeServerAdapter) NextMediaAdapter.this).super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Episode episode, final int position) {
            // The cover is center-cropped to a 1280x720 target and cached on disk under
            // DiskCacheStrategy.ALL, with a placeholder shown until it loads.
            Glide.with(context).load(episode.getCover()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).override(1280, 720).into(binding.episodeCover);
            binding.episodeTitle.setText(episode.getTitle());
            // Episode 5 shows as "5 -".
            binding.episodeNumber.setText(episode.getEpisodeNumber() + " -");
            binding.episodeOverview.setText(episode.getOverview());

            // A new listener is attached per bind, so a recycled row plays the episode it now
            // shows.
            binding.episodeLayout.setOnClickListener(new WatchPlayClickListener(NextMediaHolder.this, episode, position));
        }

        public final void showFacebookRewardedAd(final Episode episode, final int position) {
            // The placement id is read from the loaded ad config on each call, and a new ad object
            // replaces any earlier one.
            rewardedAd = new RewardedVideoAd(context, adConfig.load().getFacebookRewardedAdId());
            rewardedAd.loadAd(rewardedAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoClosed() {
                }

                @Override
                public void onRewardedVideoCompleted() {
                    ((EasyPlexMainPlayer)playerView).startPlayback(true);
                    // Same key as the other paths: the episode id appears twice as text and the
                    // position comes from the bind. Season "2" and episode 5 "Pilot" give the
                    // title "S02E5 : Pilot". An empty source list throws.
                    currentMedia = MediaKeyBuilder.build(movieId,null,episode.getSources().get(0).getLink(),"1",
                            "S0"
                                    + seasonNumber
                                    + "E" + episode.getEpisodeNumber() +
                                    " : "+ episode.getTitle(),episode.getSources().get(0).getServer(),
                            episode.getCover(),null, ReportUtils.parseIntegerOf(episode),seasonNumber, String.valueOf(episode.getId()), movieTitle,episode.getTitle(), movieSlug,position, String.valueOf(episode.getId()),null, ((PlayerController)player.getPlayerController()).getMediaTag());
                    player.playMedia(currentMedia);

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A load or playback error shows the ad-failure dialog, and no episode starts.
                    DialogFactory.showAdsFailedDialog(context);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Showing waits for the load callback, so show is only called on a loaded ad.
                    rewardedAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            }).withFailOnCacheFailureEnabled(true).build());
        }
        public final void showStartAppRewardedAd(final Episode episode, final int position) {
            startAppAd = new StartAppAd(context);
            // The video listener is attached before loading and carries holder, episode and
            // position. This method itself only shows the ad or reports a failure.
            startAppAd.setVideoListener(new StartAppVideoListener2(NextMediaHolder.this,episode,position));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,new AdEventListener() {
                @Override
                public void onReceiveAd(@NonNull com.startapp.sdk.adsbase.Ad ad) {
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    // A StartApp load failure offers the premium dialog, whereas the Facebook and
                    // Unity paths show the ad-failure dialog.
                    DialogFactory.showPremiumDialog(context);
                }
            });
        }

        public final void showUnityRewardedAd(final Episode episode, final int position) {
            // The context must be the player activity for both casts. Initialization uses the
            // Unity game id from config with test mode off.
            UnityAds.initialize((EasyPlexMainPlayer)context,adConfig.load().getUnityGameId(),false);
            // Shows only if an ad is ready at this moment; otherwise nothing appears for this
            // request.
            if (UnityAds.isReady()) {
                UnityAds.show((EasyPlexMainPlayer)context, "rewardedVideo");
            }
            // The listener is added after show is requested, and it reacts to finish events from
            // any placement.
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                }

                @Override
                public void onUnityAdsStart(String placementId) {

                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                    // Only COMPLETED starts the episode. SKIPPED or ERROR finishes return without
                    // playing.
                    if (result != UnityAds.FinishState.COMPLETED) {
                        return;
                    }
                    ((EasyPlexMainPlayer)playerView).startPlayback(true);
                    currentMedia = MediaKeyBuilder.build(movieId,null,episode.getSources().get(0).getLink(),"1",
                            "S0"
                                    + seasonNumber
                                    + "E" + episode.getEpisodeNumber() +
                                    " : "+ episode.getTitle(),episode.getSources().get(0).getServer(),
                            episode.getCover(),null, ReportUtils.parseIntegerOf(episode),seasonNumber, String.valueOf(episode.getId()), movieTitle,episode.getTitle(),movieSlug,position, String.valueOf(episode.getId()),null, ((PlayerController)player.getPlayerController()).getMediaTag());
                    player.playMedia(currentMedia);

                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

                    DialogFactory.showAdsFailedDialog(context);
                }
            });
        }
    }
}
