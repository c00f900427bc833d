/*
 * Lists a season's episodes in the player and plays an episode after a rewarded video ad from
 * StartApp, Unity Ads or Facebook. Each row shows a still image, name, number and overview, and
 * its tap goes to an EpisodePlayClickListener. The rows expose the three ad loaders through
 * EpisodeAdHandler, so listeners can pick a network per row. When an ad reports completion, the
 * handler calls host.startPlayback(true). It then builds a MediaKeyBuilder from the episode's
 * first video source and a title made with seasonTag, stores it in playbackItem and passes it to
 * player.playMedia. The startAppAd and rewardedAd fields are shared by all rows and are replaced
 * on each load.
 */
package app.player.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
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
import app.common.ui.DimensionUtils;
import app.data.model.media.MediaKeyBuilder;
import app.data.model.series.Episode;
import app.data.model.series.EpisodeSource;
import app.databinding.EpisodeItemBindingBase;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.report.ReportUtils;

import java.util.List;
import java.util.Random;

public class EpisodeHost extends RecyclerView.Adapter {

    public Context context;
    /**
     * Assigned from outside the adapter. While it is null, getItemCount reports zero rows.
     */
    public List<Episode> episodes;
    /**
     * Holds the item built when the latest rewarded ad finished; the Unity, Facebook and Appodeal
     * completion paths all write here.
     */
    public MediaKeyBuilder playbackItem;

    /**
     * Inserted after "S0" in episode titles. For example, tag "2", episode 5 and name "Pilot" give
     * "S02E5 : Pilot".
     */
    public String seasonTag;
    public Random random;

    /**
     * The ad completion handlers cast this to EasyPlexMainPlayer, so it must be that activity.
     */
    public ListenerHandler host;
    public UserSessionPrefs adSettings;
    /**
     * Replaced by loadFacebookAd and by onRewardedVideoClosed; the Facebook callbacks use whatever
     * instance is current.
     */
    public RewardedVideoAd rewardedAd;
    public AppConfigPrefs appConfig;
    public TokenPrefs dataSource;
    /**
     * Replaced by each loadStartAppAd call; the load listener shows the instance current at the
     * time the ad arrives.
     */
    public StartAppAd startAppAd;
    public EasyPlexMainPlayer player;
    /** The host under the name the row listeners play through. */
    public ListenerHandler playbackController;

    /**
     * The same host object is stored in both host and playbackController.
     */
    public EpisodeHost(Context context, String seasonId, String seasonTag,
                       String seasonImage, String seasonTitle, ListenerHandler host,
                       EasyPlexMainPlayer player, UserSessionPrefs adSettings, AppConfigPrefs appConfig, TokenPrefs dataSource) {
        this.context = context;
        this.seasonTag = seasonTag;
        this.host = host;
        this.playbackController = host;
        this.player = player;
        this.adSettings = adSettings;
        this.appConfig = appConfig;
        this.dataSource = dataSource;
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        Episode item = holder.episodeHost.episodes.get(position);
        // The image is loaded from the episode's still path.
        DimensionUtils.loadEpisodeImage(holder.binding.epCover, item.getStillPath());
        // Text follows the binding fields: epOverview receives getName() and, two lines below,
        // epTitle receives getOverview().
        holder.binding.epOverview.setText(item.getName());

        // The episode number is followed by " -"; for example, 3 shows as "3 -".
        holder.binding.epNumber.setText(item.getEpisodeNumber() + " -");
        holder.binding.epTitle.setText(item.getOverview());

        // A new listener is made per bind so a recycled row plays the episode it now shows.
        holder.binding.root.setOnClickListener(new EpisodePlayClickListener(holder, item));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EpisodeItemBindingBase binding = (EpisodeItemBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_player_episodes, parent, false, null);
        return new EpisodeViewHolder(binding);
    }

    /**
     * A row as the episode listeners (EpisodePlayClickListener, StartAppVideoListener, ...) hold it:
     * it reaches this adapter through episodeHost and shows the rewarded ads (EpisodeViewHolder).
     */
    public abstract class EpisodeAdHandler extends RecyclerView.ViewHolder {
        /**
         * Lets the listener classes outside this file reach the adapter's fields (context,
         * seasonTag, host, player, playbackItem) from a row.
         */
        public final EpisodeHost episodeHost = EpisodeHost.this;

        public EpisodeAdHandler(android.view.View itemView) {
            super(itemView);
        }

        public abstract void loadStartAppAd(Episode episode);

        public abstract void loadUnityAd(Episode episode);

        public abstract void loadFacebookAd(Episode episode);
    }

    /**
     * Redeclares episodeHost, which hides the inherited field; both point at the same adapter.
     */
    public class EpisodeViewHolder extends EpisodeAdHandler {
        public final EpisodeItemBindingBase binding;
        final EpisodeHost episodeHost = EpisodeHost.this;

        public EpisodeViewHolder(EpisodeItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void loadStartAppAd(Episode episode) {
            // Each call builds a fresh StartAppAd and replaces the shared field. The video
            // listener receives this row and the episode, so the reward can be tied to them.
            startAppAd = new StartAppAd(context);
            startAppAd.setVideoListener(new StartAppVideoListener(this, episode));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    // The ad is shown as soon as it is received; the user sees no separate step
                    // between load and show.
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    DialogFactory.showAdsFailedDialog(context);
                }
            });
        }

        public final void loadUnityAd(Episode episode) {
            // Initializes Unity Ads with the game id from appConfig on every call, with false as
            // the test-mode flag. The context must be the EasyPlexMainPlayer activity for this
            // cast.
            UnityAds.initialize((EasyPlexMainPlayer) context,
                    appConfig.load().getUnityGameId(),false);

            // Shows only if an ad is already ready. Otherwise nothing is shown by this call, and
            // the listener registered below still waits for a finish event.
            if (UnityAds.isReady()) {
                UnityAds.show((EasyPlexMainPlayer) context, "rewardedVideo");
            }
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {

                }

                @Override
                public void onUnityAdsStart(String s) {

                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

                    ((EasyPlexMainPlayer) host).startPlayback(true);
                    // The episode's still path is what goes into the build call after the
                    // resolution.
                    String mediaId = episode.getStillPath();

                    // Only the first video source is used. An episode with an empty video list
                    // throws IndexOutOfBoundsException here.
                    String url = ((EpisodeSource) episode.getVideos().get(0)).getUrl();

                    // For example, seasonTag "1", episode 4 and name "Finale" give "S01E4 :
                    // Finale".
                    String title = ReportUtils.newBuilderFromString("S0")
                            .append(seasonTag)
                            .append("E")
                            .append(episode.getEpisodeNumber())
                            .append(" : ")
                            .append(episode.getName())
                            .toString();

                    String resolution = ((EpisodeSource) episode.getVideos().get(0)).getResolution();

                    // The player controller's current media tag is passed last, so the new item
                    // carries the same tag as what was playing.
                    playbackItem = MediaKeyBuilder.build(
                            null,
                            null,
                            url,
                            "1",
                            title,
                            resolution,
                            mediaId, null,
                            null, null, null,
                            null, null, null,
                            null, null, null,
                            ((PlayerController) player.getPlayerController()).getMediaTag());

                    // Playback starts only from this completion handler, not from the show call
                    // above.
                    player.playMedia(playbackItem);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                    // Any Unity error shows the shared ads-failed dialog, and no playback starts.
                    DialogFactory.showAdsFailedDialog(context);
                }
            });
        }

        public final void loadFacebookAd(Episode episode) {
            // A new Facebook ad object is made on each call from the rewarded placement id in
            // appConfig; the listener below acts on this shared field.
            rewardedAd = new RewardedVideoAd(context, appConfig.load().getFacebookRewardedId());
            RewardedVideoAd.RewardedVideoLoadAdConfig loadAdConfig = rewardedAd.buildLoadAdConfig()
                    .withAdListener(new RewardedVideoAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A load or show error shows the ads-failed dialog, and the episode is
                            // not played.
                            DialogFactory.showAdsFailedDialog(context);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The ad is shown as soon as it loads.
                            rewardedAd.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }

                        @Override
                        public void onRewardedVideoCompleted() {

                            ((EasyPlexMainPlayer) host).startPlayback(true);
                            // This builds the same item as the Unity finish handler, so both
                            // networks play an identical title, url and resolution.
                            String mediaId = episode.getStillPath();
                            String url = ((EpisodeSource) episode.getVideos().get(0)).getUrl();
                            String title = ReportUtils.newBuilderFromString("S0")
                                    .append(seasonTag)
                                    .append("E")
                                    .append(episode.getEpisodeNumber())
                                    .append(" : ")
                                    .append(episode.getName())
                                    .toString();
                            String resolution = ((EpisodeSource) episode.getVideos().get(0)).getResolution();

                            playbackItem = MediaKeyBuilder.build(
                                    null,
                                    null,
                                    url,
                                    "1",
                                    title,
                                    resolution,
                                    mediaId, null,
                                    null, null, null,
                                    null, null, null,
                                    null, null, null,
                                    ((PlayerController) player.getPlayerController()).getMediaTag());

                            player.playMedia(playbackItem);
                        }

                        @Override
                        public void onRewardedVideoClosed() {


                            // Re-prepares the network named by getRewardedNetwork after the
                            // Facebook ad closes. StartApp gets a new StartAppAd and Facebook gets
                            // a new RewardedVideoAd. UnityAds and Appodeal are initialized only
                            // when their id or key is non-null. "Auto" does all four, and any
                            // other value, including null, does nothing because the comparisons
                            // call equals on the literal.
                            if ("StartApp".equals(appConfig.load().getRewardedNetwork())) {
                                startAppAd = new StartAppAd(context);
                            } else if ("UnityAds".equals(appConfig.load().getRewardedNetwork())) {
                                if (appConfig.load().getUnityGameId() != null) {
                                    UnityAds.initialize((EasyPlexMainPlayer) context,
                                            appConfig.load().getUnityGameId(), false);
                                }
                            } else if ("Facebook".equals(appConfig.load().getRewardedNetwork())) {
                                rewardedAd = new RewardedVideoAd(context, appConfig.load().getFacebookRewardedId());
                            } else if ("Appodeal".equals(appConfig.load().getRewardedNetwork())) {
                                if (appConfig.load().getAppodealAppKey() != null) {
                                    Appodeal.initialize((EasyPlexMainPlayer) context,
                                            appConfig.load().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
                                }
                            } else if ("Auto".equals(appConfig.load().getRewardedNetwork())) {
                                rewardedAd = new RewardedVideoAd(context, appConfig.load().getFacebookRewardedId());
                                if (appConfig.load().getUnityGameId() != null) {
                                    UnityAds.initialize((EasyPlexMainPlayer) context,
                                            appConfig.load().getUnityGameId(), false);
                                }
                                startAppAd = new StartAppAd(context);
                                if (appConfig.load().getAppodealAppKey() != null) {
                                    Appodeal.initialize((EasyPlexMainPlayer) context,
                                            appConfig.load().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
                                }

                            }
                        }
                    })
                    .withFailOnCacheFailureEnabled(true)
                    .build();
            // Loading is asynchronous; the listener above receives every later step, from show
            // through completion or error.
            rewardedAd.loadAd(loadAdConfig);
        }
    }

}
