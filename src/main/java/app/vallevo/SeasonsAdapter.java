/*
 * Lists one season's episodes and starts playback of the chosen one. Each bind loads a rewarded
 * ad, prepares the ad network named in adConfig, builds a Download record, shows the episode's
 * still, title, number and overview, fetches resume progress and wires the download and play
 * clicks. The static helpers take the adapter, episode and position and pass them to the matching
 * reward listeners. playEpisode starts the player and stores a History entry in the adapter, which
 * HistorySaveAction reads when it runs on the io scheduler.
 */
package app.vallevo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.drarorex.R;
import com.drarorex.data.local.entity.Download;
import com.drarorex.data.local.entity.History;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.vallevo.ValleVoActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import app.common.ui.DimensionUtils;
import app.data.model.series.Episode;
import app.data.model.media.MediaKeyBuilder;
import app.databinding.EpisodeItemBaseBinding;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.repository.MediaViewModel;
import app.report.ReportUtils;

import java.util.List;
import java.util.Random;

public class SeasonsAdapter extends RecyclerView.Adapter {

    /**
     * Holds the episodes of the selected season despite its name; it is null until the caller
     * assigns it, and a null list shows no rows.
     */
    public List<Episode> seasons;
    /**
     * The ad fields are replaced on each bind, so they refer to objects created for the most
     * recently bound row.
     */
    public RewardedAd rewardedAd;
    public RewardedVideoAd rewardedVideoAd;
    public StartAppAd startAppAd;
    public Random random;
    /**
     * Set by playEpisode just before the save is scheduled; HistorySaveAction inserts this field's
     * value when it runs.
     */
    public History history;
    /**
     * Collects the background history saves started by playEpisode.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * From SeasonSelectedListener, serieTitle receives the season number, posterPath the season id
     * and genre the season name; serieId is the series id.
     */
    public String serieId, serieTitle, posterPath, genre;
    /**
     * Receives the year argument from SeasonSelectedListener and is passed unchanged into the
     * player's media key.
     */
    public int isTvShow;
    public UserSessionPrefs adSettings;
    public String seasonPrefix;
    public SharedPreferences preferences;
    public AppConfigPrefs adConfig;
    public Context context;
    public TokenPrefs sessionInfo;
    public MediaViewModel repository;
    public String serieKey;

    /**
     * Instantiates a new Seasons adapter.
     *
     * @param context       the context
     * @param serieId       the serie id
     * @param serieTitle    the serie title
     * @param posterPath    the poster path
     * @param backdropPath  the backdrop path
     * @param isTvShow      the is tv show
     * @param preferences   the preferences
     * @param adSettings    the ad settings
     * @param seasonPrefix  the season prefix
     * @param adConfig      the ad config
     * @param sessionInfo   the session info
     * @param repository    the repository
     * @param serieKey      the serie key
     */
    public SeasonsAdapter(Context context, String serieId, String serieTitle, String posterPath, String backdropPath, int isTvShow, SharedPreferences preferences, UserSessionPrefs adSettings, String seasonPrefix, AppConfigPrefs adConfig, TokenPrefs sessionInfo, MediaViewModel repository, String serieKey) {
        this.serieId = serieId;
        this.serieTitle = serieTitle;
        this.posterPath = posterPath;
        // The backdropPath argument is stored in genre, and the player code reads it as the season
        // name.
        this.genre = backdropPath;
        this.isTvShow = isTvShow;
        this.adSettings = adSettings;
        this.seasonPrefix = seasonPrefix;
        this.preferences = preferences;
        this.adConfig = adConfig;
        this.context = context;
        this.sessionInfo = sessionInfo;

        this.repository = repository;
        this.serieKey = serieKey;


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        EpisodeItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_seasons, parent, false);
        return new SeasonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SeasonViewHolder viewHolder = (SeasonViewHolder) holder;
        // viewHolder.adapter is always this adapter (inner-class reference), so this reads the
        // same list as seasons.get(position).
        Episode current = viewHolder.adapter.seasons.get(position);

        // A new rewarded ad is created and loaded on every bind, replacing the one from any
        // earlier row.
        this.rewardedAd = new RewardedAd(viewHolder.adapter.context,
                viewHolder.adapter.adConfig.getSettings().getAdUnitIdRewarded());
        AdMobEmptyLoadCallback adLoadCallback = new AdMobEmptyLoadCallback(viewHolder);
        this.rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

        // Networks are tested in the order StartApp, UnityAds, Facebook, Appodeal, Auto, and the
        // first match wins. "Auto" prepares Facebook, Unity, StartApp and Appodeal together. Unity
        // and Appodeal are initialized only when their game id or app key is non-null.
        if (ReportUtils.isAdNetwork(adConfig, "StartApp")) {
            this.startAppAd = new StartAppAd(context);
        } else {
            if (ReportUtils.isAdNetwork(adConfig, "UnityAds")) {
                if (adConfig.getSettings().getUnityGameId() != null) {
                    // The cast requires the context to be a ValleVoActivity; any other
                    // context throws ClassCastException.
                    UnityAds.initialize((ValleVoActivity) context, adConfig.getSettings().getUnityGameId(), false);
                }
            } else {
                // rewardedVideoAd is created only for Facebook or Auto, and loadFacebookVideo
                // depends on it.
                if (ReportUtils.isAdNetwork(adConfig, "Facebook")) {
                    rewardedVideoAd = new RewardedVideoAd(context, adConfig.getSettings().getFacebookRewardedUnitId());
                } else {
                    if (ReportUtils.isAdNetwork(adConfig, "Appodeal")) {
                        if (adConfig.getSettings().getAppodealAppKey() != null) {
                            Appodeal.initialize((ValleVoActivity) context,
                                    adConfig.getSettings().getAppodealAppKey(),
                                    128
                            );
                        }
                    } else {
                        if (ReportUtils.isAdNetwork(adConfig, "Auto")) {
                            rewardedVideoAd = new RewardedVideoAd(context, adConfig.getSettings().getFacebookRewardedUnitId());
                            if (adConfig.getSettings().getUnityGameId() != null) {
                                UnityAds.initialize((ValleVoActivity) context, adConfig.getSettings().getUnityGameId(), false);
                            }
                            startAppAd = new StartAppAd(context);
                            if (adConfig.getSettings().getAppodealAppKey() != null) {
                                Appodeal.initialize((ValleVoActivity) context,
                                        adConfig.getSettings().getAppodealAppKey(),
                                        128
                                );
                            }

                        }

                    }
                }
            }
        }
        // The download record gets the episode id, TMDB id, still path, a label that starts with
        // seasonPrefix followed by " : S0", and the duration.
        Download download = new Download(String.valueOf(current.getId()), String.valueOf(current.getTmdbId()), current.getStillPath(), ReportUtils.appendManyParts(new StringBuilder().append(this.seasonPrefix).append(" : S0"), this.serieTitle, "E", current, " : "), current.getDuration());
        DimensionUtils.loadEpisodeImage(viewHolder.binding.coverImage, current.getStillPath());

        viewHolder.binding.titleText.setText(current.getName());
        viewHolder.binding.numberText.setText(current.getEpisodeNumber());
        viewHolder.binding.overviewText.setText(current.getOverview());
        // Resume progress is queried on the io scheduler and delivered on the main thread, where
        // ResumeProgressObserver updates this holder.
        repository.getResume(String.valueOf(current.getTmdbId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver(viewHolder));

        viewHolder.binding.downloadButton.setOnClickListener(new DownloadClickListener(viewHolder,current,download));



        // A tap on the row passes this episode and its adapter position to PlayClickListener.
        viewHolder.binding.rootRipple.setOnClickListener(new PlayClickListener(viewHolder,current,position));
    }

    @Override
    public int getItemCount() {

        // A null episode list counts as zero rows instead of throwing.
        if (seasons != null) {
            return seasons.size();
        }
        return 0;
    }
    /**
     * A new StartAppAd replaces any from bind. The video listener is set before the load so a
     * completed video opens the player through PlayerVideoListener.
     */
    public static void loadStartAppVideo(SeasonsAdapter adapter, Episode current, int position) {
        adapter.startAppAd = new StartAppAd(adapter.context);
        adapter.startAppAd.setVideoListener(new PlayerVideoListener(adapter,current,position));
        adapter.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(adapter));
    }
    public static void showRewardedVideo(SeasonsAdapter adapter, Episode current, int position) {

        // The ad is shown only if the load from bind has finished; otherwise the call does
        // nothing. adapter.context must be a ValleVoActivity for the cast.
        if (adapter.rewardedAd.isLoaded()) {
            AdMobRewardCallback adCallback = new AdMobRewardCallback(adapter,current,position);
            adapter.rewardedAd.show((ValleVoActivity) adapter.context, adCallback);
        }
    }
    public static void loadFacebookVideo(SeasonsAdapter adapter, Episode current, int position) {

        // Requires a bind under the Facebook or Auto network to have created rewardedVideoAd;
        // otherwise this field is null.
        RewardedVideoAd rewardedVideoAd = adapter.rewardedVideoAd;
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(new FacebookRewardListener(adapter,current,position))
                .withFailOnCacheFailureEnabled(true)
                .build());
    }

    /**
     * Unity is initialized again on each call. The "rewardedVideo" placement is shown only if
     * ready, and UnityRewardListener is added after the show attempt.
     */
    public static void showUnityVideo(SeasonsAdapter adapter, Episode current, int position) {
            UnityAds.initialize((ValleVoActivity) adapter.context, adapter.adConfig.getSettings().getUnityGameId(), false);
        if (UnityAds.isReady()) {
            UnityAds.show((ValleVoActivity) adapter.context, "rewardedVideo");
        }
        UnityAds.addListener(new UnityRewardListener(adapter,current,position));
    }
    /**
     * Starts the player with the first video's link and server, then records the episode in
     * history, unlike PlayerVideoListener, which only starts the player.
     */
    public static void playEpisode(SeasonsAdapter adapter, Episode current, int position) {

        String posterPath = adapter.posterPath;
        Integer episodeNumber = ReportUtils.parseIntegerOf(current);
        String animetitle = current.getName();
        String animeCurrentId = String.valueOf(current.getTmdbId());
        String seasonNumber = adapter.serieTitle;
        String seasonName = adapter.genre;
        String episodeId = String.valueOf(current.getTmdbId());
        String animePoster = current.getStillPath();
        String link = current.getVideos().get(0).getLink();
        String episodeLabel = ReportUtils.appendEpisodeLabel(ReportUtils.newBuilder("S0"), adapter.serieTitle, "E", current, " : ");
        String server = current.getVideos().get(0).getServer();
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(adapter.serieId,null, link,"1",episodeLabel,server,animePoster,null,episodeNumber,seasonNumber,episodeId,posterPath,animetitle,seasonName,position,animeCurrentId,adapter.isTvShow,adapter.seasonPrefix));

        adapter.context.startActivity(intent);

        // The history entry uses the series id, episode TMDB id, serieKey, the same episode label
        // as the player and the first video's server.
        History history = new History(adapter.serieId,String.valueOf(current.getTmdbId()),adapter.serieKey,episodeLabel,current.getStillPath(),server);
        // The entry must be stored in the adapter before scheduling, because HistorySaveAction
        // reads adapter.history when it runs. A second call before that run would save the newer
        // entry.
        adapter.history = history;
        // progress holds the season id (posterPath) here, and lastWatched is set to "1".
        history.progress = posterPath;
        history.lastWatched = "1";

        // Save the history entry in the background
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = adapter.compositeDisposable;
        HistorySaveAction saveAction = new HistorySaveAction(adapter);
        // fromAction defers the insert until subscription; buildAndSend is given the io scheduler
        // and the adapter's disposables for it.
        ReportUtils.buildAndSend(io.reactivex.rxjava3.core.Completable.fromAction(saveAction), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);

    }

    /**
     * The type Season view holder.
     */
    public class SeasonViewHolder extends RecyclerView.ViewHolder {

        /**
         * The Adapter.
         */
        final SeasonsAdapter adapter = SeasonsAdapter.this;
        /**
         * The Binding.
         */
        public final EpisodeItemBaseBinding binding;

        /**
         * Instantiates a new Season view holder.
         *
         * @param binding the binding
         */
        public SeasonViewHolder(EpisodeItemBaseBinding binding) {
            // The inflated layout's root becomes this holder's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
