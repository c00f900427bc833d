/*
 * Shows one season's episodes in a RecyclerView and controls how playback starts. Binding a row
 * prepares the configured rewarded ad networks, wires a download button and a play click, and
 * fetches stored resume progress on a background thread for delivery on the main thread. Each
 * show...RewardedAd method loads or shows an ad from one network and calls playEpisode once the
 * viewer earns it. playEpisode opens the player with a media key and then records a History entry
 * in the background. Ad objects, history and the disposable set are adapter-wide fields shared by
 * every row and every callback.
 */
package app.anime.details.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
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
import com.drarorex.data.local.entity.Download;
import com.drarorex.data.local.entity.History;
import com.drarorex.ui.animes.AnimeDetailsActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.data.model.series.Episode;
import app.data.model.media.MediaKeyBuilder;
import app.repository.MediaViewModel;
import app.databinding.EpisodeItemBaseBinding;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.common.ui.DialogFactory;
import app.common.ui.DimensionUtils;
import app.report.ReportUtils;

import java.util.List;
import java.util.Random;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    /**
     * Replaced on every bind and again each time a shown ad closes, so showRewardedAd works with
     * whichever instance was created most recently.
     */
    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;
    /**
     * Created during binding only when the network setting is Facebook or Auto;
     * showFacebookRewardedAd needs it to be non-null.
     */
    public RewardedVideoAd facebookAd;

    /**
     * Assigned from outside after construction; while it is null the adapter reports no items.
     */
    public List<Episode> episodes;
    /**
     * Entry for the episode most recently started through playEpisode; overwritten on each play.
     */
    public History history;
    public AppConfigPrefs adsHelper;
    public SharedPreferences preferences;
    public UserSessionPrefs navigator;
    public Context context;
    /**
     * Collects the background subscriptions for download saves and history writes started from
     * this adapter and its listeners.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    public MediaViewModel repository;
    public TokenPrefs eventSource;
    public String mediaId, seasonNumber, seasonId, seasonName, animeTitle, animeName;
    public Random random;
    public int episodeOffset;

    /**
     * Arguments are matched by position. The context must be an AnimeDetailsActivity because the
     * Unity, Appodeal and Google ad calls cast it to that type.
     */
    public EpisodeAdapter(String mKey, String seasonNumber, String seasonId, String seasonName,
                          SharedPreferences sp, UserSessionPrefs n,
                          AppConfigPrefs a, MediaViewModel repository,
                          String animeTitle, int episodeOffset, TokenPrefs eventSource, Context c,
                          String animeName) {
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        this.mediaId = mKey;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.preferences = sp;
        this.navigator = n;
        this.adsHelper = a;
        this.animeTitle = animeTitle;
        this.animeName = animeName;
        this.episodeOffset = episodeOffset;
        this.eventSource = eventSource;
        this.repository = repository;
        this.context = c;
    }

    /**
     * Holds the row's binding. Listeners built in onBindViewHolder receive the holder and reach
     * the shared adapter state through it.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public final EpisodeItemBaseBinding binding;

        // Adapter that created this holder.
        public final EpisodeAdapter adapter = EpisodeAdapter.this;

        public EpisodeViewHolder(EpisodeItemBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        // Adapter that created this holder.
        EpisodeAdapter adapter() {
            return EpisodeAdapter.this;
        }
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        EpisodeItemBaseBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_seasons,
                parent,
                false);
        return new EpisodeViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        // The holder's adapter is this adapter, so reading through it gives the same list.
        Episode episodeEntity = holder.adapter().episodes.get(position);

        // Every bind creates a fresh rewarded ad, starts loading it and overwrites the shared
        // field, so a later tap shows whichever ad was created last. InitialRewardedAdCallback
        // takes no action on the load outcome.
        holder.adapter().rewardedAd = new RewardedAd(holder.adapter().context,
                holder.adapter().adsHelper.getSettings().getRewardedUnitId());

        holder.adapter().rewardedAd.loadAd(new AdRequest.Builder().build(),
                new InitialRewardedAdCallback(holder));

        // At most one branch runs, chosen by the configured network name. Unity and Appodeal are
        // initialized only when their key is present, and an unmatched setting prepares none of
        // these networks.
        if (ReportUtils.isAdNetwork(holder.adapter().adsHelper, "StartApp")) {
            holder.adapter().startAppAd = new StartAppAd(holder.adapter().context);
        } else if (ReportUtils.isAdNetwork(holder.adapter().adsHelper, "UnityAds")) {
            if (holder.adapter().adsHelper.getSettings().getUnityGameId() != null) {
                UnityAds.initialize((AnimeDetailsActivity) holder.adapter().context,
                        holder.adapter().adsHelper.getSettings().getUnityGameId(), false);
            }
        } else if (ReportUtils.isAdNetwork(holder.adapter().adsHelper, "Facebook")) {
            holder.adapter().facebookAd = new RewardedVideoAd(holder.adapter().context,
                    holder.adapter().adsHelper.getSettings().getFacebookRewardedId());
        } else if (ReportUtils.isAdNetwork(holder.adapter().adsHelper, "Appodeal")) {
            if (holder.adapter().adsHelper.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((AnimeDetailsActivity) holder.adapter().context,
                        holder.adapter().adsHelper.getSettings().getAppodealAppKey(),
                        Appodeal.REWARDED_VIDEO);
            }
        } else if (ReportUtils.isAdNetwork(holder.adapter().adsHelper, "Auto")) {
            // Auto prepares Facebook, Unity, StartApp and Appodeal together, with the same
            // null-key guards as the single-network branches.
            holder.adapter().facebookAd = new RewardedVideoAd(holder.adapter().context,
                    holder.adapter().adsHelper.getSettings().getFacebookRewardedId());

            if (holder.adapter().adsHelper.getSettings().getUnityGameId() != null) {
                UnityAds.initialize((AnimeDetailsActivity) holder.adapter().context,
                        holder.adapter().adsHelper.getSettings().getUnityGameId(), false);
            }

            holder.adapter().startAppAd = new StartAppAd(holder.adapter().context);

            if (holder.adapter().adsHelper.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((AnimeDetailsActivity) holder.adapter().context,
                        holder.adapter().adsHelper.getSettings().getAppodealAppKey(),
                        Appodeal.REWARDED_VIDEO);
            }
        }

        // Built per row before any click so the download listener has an episode-specific record;
        // its link is later replaced by the saved file's URI.
        Download download = new Download(
                String.valueOf(episodeEntity.getId()),
                String.valueOf(episodeEntity.getTmdbId()),
                episodeEntity.getStillPath(),
                ReportUtils.appendManyParts(new StringBuilder().append(holder.adapter().animeTitle).append(" : S0"),
                        holder.adapter().seasonNumber, "E", episodeEntity, " : "),
                episodeEntity.getLink());


        DimensionUtils.loadEpisodeImage(holder.binding.coverImage, episodeEntity.getStillPath());

        holder.binding.downloadButton.setOnClickListener(
                new DownloadQualityClickListener(holder, episodeEntity, download));

        // The lookup runs on the IO scheduler, and its result reaches ResumeProgressObserver on
        // the main thread, where Android allows view updates.
        holder.adapter().repository.getResume(String.valueOf(episodeEntity.getTmdbId()))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResumeProgressObserver(holder));

        holder.binding.titleText.setText(episodeEntity.getName());
        holder.binding.numberText.setText(episodeEntity.getEpisodeNumber());
        holder.binding.overviewText.setText(episodeEntity.getOverview());

        // The position captured here is the bind-time position and is passed on to playEpisode.
        holder.binding.rootRipple.setOnClickListener(
                new PlayClickListener(holder, episodeEntity, position));
    }

    /**
     * Does nothing if the current Google rewarded ad has not finished loading. Otherwise the
     * episode plays only from the earned-reward callback, so closing the ad early starts nothing.
     */
    public final void showRewardedAd(Episode episode, int position) {
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem item) {
                    playEpisode(episode, position);
                }

                @Override
                public void onRewardedAdOpened() {
                }

                @Override
                public void onRewardedAdClosed() {
                    // A shown Google rewarded ad is single-use, so a new one is created and loaded
                    // for the next request.
                    rewardedAd = new RewardedAd(EpisodeAdapter.this.context,
                            EpisodeAdapter.this.adsHelper.getSettings().getRewardedUnitId());

                    RewardedAdLoadCallback adLoadCallback = new PreloadRewardedAdCallback(EpisodeAdapter.this);
                    EpisodeAdapter.this.rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    super.onRewardedAdFailedToShow(adError);
                    // Showing failed, so the viewer sees the failure dialog and playback does not
                    // start.
                    DialogFactory.showAdsFailedDialog(context);
                }
            };

            rewardedAd.show((AnimeDetailsActivity) context, adCallback);
        }
    }

    /**
     * Loads on demand and shows the ad as soon as loading finishes. Playback starts only when the
     * video completes, while a load or playback error just shows the failure dialog. Needs
     * facebookAd to have been created during a bind.
     */
    public final void showFacebookRewardedAd(Episode episode, int position) {
        RewardedVideoAdListener listener = new RewardedVideoAdListener() {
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
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video Ad closed callback.
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video Ad completion callback.
                playEpisode(episode, position);
            }
        };

        facebookAd.loadAd(facebookAd.buildLoadAdConfig()
                .withAdListener(listener)
                .withFailOnCacheFailureEnabled(true)
                .build());
    }

    /**
     * Creates a new StartApp ad for each request. The video listener plays the episode when the
     * rewarded video completes, and the ad is shown only after it has been received.
     */
    public final void showStartAppRewardedAd(Episode episode, int position) {
        startAppAd = new StartAppAd(context);

        startAppAd.setVideoListener(() -> playEpisode(episode, position));

        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                DialogFactory.showAdsFailedDialog(context);
            }
        };

        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, eventListener);
    }

    /**
     * Initializes Unity on each call and shows the "rewardedVideo" placement only if it is ready
     * at that moment. The listener registered afterwards starts playback on finish whatever the
     * finish state, and reports errors with the failure dialog.
     */
    public final void showUnityRewardedAd(Episode episode, int position) {
        UnityAds.initialize(
                (AnimeDetailsActivity) context,
                adsHelper.getSettings().getUnityGameId(),
                false);

        if (UnityAds.isReady()) {
            UnityAds.show((AnimeDetailsActivity) context, "rewardedVideo");
        }

        IUnityAdsListener adsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                // DO NOTHING
            }

            @Override
            public void onUnityAdsStart(String placementId) {
                // DO NOTHING
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                playEpisode(episode, position);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                DialogFactory.showAdsFailedDialog(context);
            }
        };

        UnityAds.addListener(adsListener);
    }

    /**
     * The episode must have at least one video, because only the first entry's link and server go
     * to the player. Both the episode number and the episode id in the key are the TMDB id as
     * text.
     */
    public final void playEpisode(Episode episode, int position) {
        Intent intent;

        Integer episodeInteger = ReportUtils.parseIntegerOf(episode);
        String episodeTitle = episode.getName();
        String episodeId = String.valueOf(episode.getTmdbId());

        String videoHdLink, episodeNumber, episodeLabel, server;

        episodeNumber = String.valueOf(episode.getTmdbId());

        videoHdLink = episode.getVideos().get(0).getLink();

        // The label starts with "S0" followed by the raw season number, so season "2" gives "S02"
        // and season "12" gives "S012", then the episode part.
        episodeLabel = ReportUtils.appendManyParts(ReportUtils.newBuilderFromString("S0"), seasonNumber, "E", episode, " : ");

        server = episode.getVideos().get(0).getServer();

        intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key", MediaKeyBuilder.create(
                mediaId,
                null,
                videoHdLink,
                "anime",
                episodeLabel,
                server,
                episode.getStillPath(),
                null,
                episodeInteger,
                seasonNumber,
                episodeNumber,
                seasonId,
                episodeTitle,
                seasonName,
                position,
                episodeId,
                null,
                null
        ));
        context.startActivity(intent);

        // History is recorded only after the player has been launched, and it is stored on the
        // adapter before the background task below is built from this adapter.
        history = new History(
            mediaId,
            String.valueOf(episode.getTmdbId()),
            animeName,
            episodeLabel,
            episode.getStillPath(),
            server);

        // Handed the IO scheduler and the shared disposable set, so the write stays off the main
        // thread and is tracked with the adapter's other work.
        ReportUtils.buildAndSend(
            io.reactivex.rxjava3.core.Completable.fromAction(new ResumeHistoryRunnable(this)),
            io.reactivex.rxjava3.schedulers.Schedulers.io(),
            disposables);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before episodes are
        // assigned.
        return episodes != null ? episodes.size() : 0;
    }
}
