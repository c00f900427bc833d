package com.drarorex.ui.player.activities;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.local.entity.Stream;
import com.drarorex.ui.player.bindings.PlayerController;
import com.drarorex.ui.player.views.UIControllerView;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.core.data.cache.dao.CastDao;
import app.core.data.cache.dao.ResumeDao;
import app.core.ui.player.data.adapter.SourceAdapter;
import app.core.ui.player.data.mapper.MediaMapper;
import app.core.ui.player.data.mapper.SourceMapper;
import app.core.ui.player.data.review.ReviewDataSource;
import app.core.ui.player.helpers.PlayerHelper;
import app.core.ui.player.helpers.ProfileHelper;
import app.core.ui.player.share.ShareHelper;
import app.data.model.auth.AuthInfo;
import app.data.model.media.MediaKeyBuilder;
import app.data.model.series.Episode;
import app.data.model.series.EpisodeSource;
import app.model.HomeData;
import app.player.controller.PlaybackCallback;
import app.player.controller.PlayerControl;
import app.player.listeners.AddStreamRunnable;
import app.player.listeners.CastSessionListener;
import app.player.listeners.CategoryListObserver;
import app.player.listeners.GenreListObserver;
import app.player.listeners.PlaylistObserver;
import app.player.listeners.ServerListObserver;
import app.player.listeners.CastStateChangeListener;
import app.player.listeners.MediaListObserver;
import app.player.listeners.NextEpisodeObserver;
import app.player.listeners.PaytmClickListener;
import app.player.listeners.PaytmUpgradeClickListener;
import app.player.listeners.RemoveStreamRunnable;
import app.player.listeners.UserIdWatermarkThread;
import app.player.listeners.RelatedMoviesObserver;
import app.player.listeners.SeasonsListObserver;
import app.player.listeners.VideoCompletedListener;
import app.player.purchase.EndedMovieAdapter;
import app.player.purchase.EpisodeListAdapter;
import app.player.purchase.EpisodeServerAdapter;
import app.player.purchase.MediaAdapter;
import app.player.purchase.MediaListAdapter;
import app.player.purchase.MovieListAdapter2;
import app.common.ui.DialogFactory;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import app.player.purchase.ChoiceAdapter;
import app.player.purchase.ListenerHandler;
import app.player.purchase.MovieListAdapter;
import app.prefs.AppConfigPrefs;
import app.prefs.ClickThroughPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.report.ReportUtils;
import app.repository.MediaRepository;
import app.repository.MediaViewModel;
import app.repository.ReviewViewState;
import app.player.listeners.PlayerErrorObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The player screen. Every "play" in the app starts it with the extra "tubi_media_key" (a
 * MediaKeyBuilder) and often "movie" (the Media). It plays the key through ExoPlayer, binds the
 * controls to its PlayerController, resumes movies where the user left them, and when an episode
 * ends counts down to the next one; a movie that ends shows its related movies and counts down to
 * the first (RelatedMoviesObserver); a downloaded file that ends closes the player.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements PlaybackCallback, ListenerHandler {

    public static boolean autoPlayDisabled;
    public static boolean paymentStarted;
    public static boolean premiumDialogShown;

    // Injected (AppComponent).
    public PlayerHelper playerHelper;
    public PlayerHelper secondaryPlayerHelper;
    public ClickThroughPrefs clickThroughPrefs;
    public AppConfigPrefs appConfigPrefs;
    public UserSessionPrefs userSessionPrefs;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public ReviewViewState reviewViewState;
    public MediaViewModel mediaViewModel;
    public MediaViewModel playerMediaViewModel;
    public SourceAdapter sourceAdapter;
    public MediaMapper mediaMapper;
    public SourceMapper sourceMapper;
    public CastDao castDao;
    public ResumeDao resumeDao;
    public ReviewDataSource reviewDataSource;
    public ProfileHelper profileHelper;
    public ShareHelper shareHelper;
    public TokenPrefs tokenPrefs;
    public PlayerController playerController;
    public MediaRepository mediaRepository;

    // The injected members under the names the in-player listeners read (set in onCreate).
    public AppConfigPrefs prefs;
    public AppConfigPrefs appConfig;
    public AppConfigPrefs settingsManager;
    public UserSessionPrefs authManager;
    public UserSessionPrefs userPrefs;
    public TokenPrefs appRepository;
    /** The app preferences ("wifi_check" ...) as the ended-movies list takes them. */
    public SharedPreferences tokenManager;
    /** The view model that hands out the user's stream key (getWxml). */
    public MediaViewModel repository;

    public FirebaseFirestore firestore;
    public Media media;
    public Stream currentStream;
    public MediaKeyBuilder nextMedia;
    public CountDownTimer countDownTimer;
    public CountDownTimer hideTimer;
    public Random random = new Random();
    public ListenerHandler playbackOption = this;
    /** The source panel's list (frameFive): a movie's videos or an episode's streams. */
    public MovieListAdapter movieAdapter;
    public ChoiceAdapter choiceAdapter;
    /** The subtitle list (rvSixth). */
    public app.core.ui.player.purchase.StreamHost adapter;
    /** Set by the in-player lists when the user picked what plays next. */
    public boolean playbackRequested;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Thread watermarkThread;
    /** The episode row of the seasons panel (rvFirst) and of the ended panel (rvThird). */
    public EpisodeListAdapter episodeAdapter;
    public EpisodeServerAdapter episodeListAdapter;
    /** The related movies offered when a movie ends (rvThird). */
    public EndedMovieAdapter relatedAdapter;
    /** The serie whose seasons the seasons panel holds. */
    public String seasonsSerieId;
    public StartAppAd startAppAd;
    /** The movies-list panel's titles (rvFourth) and the live-streams panel's channels (rvSecond). */
    public MediaListAdapter mediaListAdapter;
    public MediaAdapter mediaAdapter;
    /** An episode's subtitle links in the subtitle panel (rvSixth). */
    public MovieListAdapter2 playlistAdapter;
    /** The view model the genre and category spinners load their titles through. */
    public MediaViewModel genreMediaViewModel;
    /** The app preferences ("wifi_check" ...) as the movies-list panel takes them. */
    public SharedPreferences configHolder;
    public final CastSessionListener castSessionListener = new CastSessionListener(this);
    private final CastStateChangeListener castStateListener = new CastStateChangeListener(this);
    public RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        firestore = FirebaseFirestore.getInstance();
        prefs = appConfig = settingsManager = appConfigPrefs;
        authManager = userPrefs = userSessionPrefs;
        appRepository = tokenPrefs;
        tokenManager = sharedPreferences;
        repository = mediaViewModel;
        genreMediaViewModel = mediaViewModel;
        configHolder = sharedPreferences;
        // The Settings switch "autoplay_check" (on by default) lets the next title start by itself.
        autoPlayDisabled = !sharedPreferences.getBoolean("autoplay_check", true);
        media = getIntent().getParcelableExtra("movie");
        AuthInfo user = userSessionPrefs.load();
        userId = user == null || user.getId() == null ? null : String.valueOf(user.getId());

        trackSelector = new DefaultTrackSelector(this);
        exoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        // The view shows the injected controller, so the view, the controls and the listeners
        // share one.
        binding.customPlayer.playerController = playerController;
        playerController.player = this;
        binding.customPlayer.setUseController(false);
        binding.customPlayer.setPlayer(exoPlayer, this);
        controllerView = binding.customPlayer.findViewById(R.id.tubi_controller_view);
        if (controllerView != null) {
            controllerView.playerController = playerController;
            controllerView.binding.setPlayerController(playerController);
        }

        CastContext castContext = CastContext.getSharedInstance(this);
        castContext.addCastStateListener(castStateListener);

        if (showUserId && userId != null) {
            watermarkThread = new UserIdWatermarkThread(this);
            watermarkThread.start();
        }
        // The licence check: the author's sale record for the purchase key. The licence server
        // refuses it here, and the refusal shows the error screen over the player.
        PlayerErrorObserver licence = new PlayerErrorObserver(this);
        licence.activity = this;
        reviewViewState.secondaryService.listAuthorSales(appConfigPrefs.load().getPurchaseKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(licence);
        // The movie genres fill the movies-list panel, the live-TV categories the live-streams panel.
        String code = appConfigPrefs.load().getPurchaseKey();
        disposables.add(mediaViewModel.remoteService.listGenresByCode(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoryListObserver(this)::onNext, Throwable::printStackTrace));
        disposables.add(mediaViewModel.remoteService.listCategoriesByCode(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenreListObserver(this)::onNext, Throwable::printStackTrace));
        playMedia((MediaKeyBuilder) getIntent().getSerializableExtra("tubi_media_key"));
    }

    /** A movie of an in-player list plays with the user's stream key (getWxml), as the ended list's do. */
    public void playWithToken(String mediaId, String server, String type, String title, String url,
                              String image) {
        String phone = FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber();
        disposables.add(repository.fetchUserToken(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> playMedia(MediaKeyBuilder.buildWithToken(mediaId, null, server, type,
                        title, url, image, null, null, null, null, null, null, null, null, null, null,
                        playerController.getMediaTag(), response.getToken())), Throwable::printStackTrace));
    }

    /** Plays the given key; every in-player list and ad callback ends here. */
    public void playMedia(MediaKeyBuilder key) {
        if (key == null) {
            return;
        }
        if (key.getVideoUrl() == null) {
            // A title without a video: the app's own no-stream dialog, as its lists show it.
            DialogFactory.showNoStreamDialog(this);
            return;
        }
        MediaKeyBuilder previous = playerController.mediaWindow;
        // A new source of the same media (quality, server or subtitle) goes on where it was. Such
        // a key names no episode; one that does (an episode of the same serie) starts anew.
        long startAt = previous != null && key.id != null && key.id.equals(previous.id)
                && (key.episodeId == null || key.episodeId.equals(previous.episodeId))
                && exoPlayer.getCurrentPosition() > 0 ? exoPlayer.getCurrentPosition() : 0L;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        playerController.setMediaModel(key);
        binding.customPlayer.setMediaModel(key);
        if ("streaming".equals(key.streamType)) {
            // The live stream that my list (controls 11 to 13) adds or removes.
            currentStream = new Stream(key.id, key.id, key.getArtwork(), key.name, key.getArtwork(),
                    key.getVideoUrl());
        }
        if (media != null && key.id != null && key.id.equals(media.getId())) {
            playerController.premium = media.getPremium();
            playerController.qualities = media.getVideos() == null
                    ? Collections.emptyList() : media.getVideos();
        } else {
            playerController.qualities = key.getServer() == null
                    ? Collections.emptyList() : Collections.singletonList(key.getServer());
        }
        exoPlayer.setMediaItem(buildMediaItem(key), startAt);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        playerController.setupPlayer();
        String serieId = playerController.getSerieId();
        if (key.isEpisode() && serieId != null && !serieId.equals(seasonsSerieId)) {
            // The serie's or anime's seasons fill the seasons panel (SeasonsListObserver → episode rows).
            seasonsSerieId = serieId;
            disposables.add(("anime".equals(key.streamType) ? mediaRepository.getMedia(serieId)
                    : mediaViewModel.getRelatedMedia(serieId)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(serie -> {
                        new SeasonsListObserver(this).onNext(serie);
                        new ServerListObserver(this).onNext(serie);
                    }, Throwable::printStackTrace));
        }
        if (key.isEpisode() && key.currentEpisodeId != null) {
            // The episode's subtitle links fill the subtitle panel.
            mediaViewModel.apiService.getSubtitles(key.currentEpisodeId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new PlaylistObserver(this));
        }
        if (startAt == 0L && "0".equals(key.streamType) && key.id != null) {
            resumeMovie(key.id);
        }
        if ("0".equals(key.streamType) && media != null) {
            disposables.add(io.reactivex.rxjava3.core.Observable.just(media)
                    .subscribe(new MediaListObserver(this)::onNext, Throwable::printStackTrace));
        }
    }

    /** The video url, a local file path when it has no scheme, with the key's subtitle if any. */
    public static MediaItem buildMediaItem(MediaKeyBuilder key) {
        String url = key.getVideoUrl();
        Uri uri = url == null ? Uri.EMPTY : url.startsWith("/") ? Uri.fromFile(new java.io.File(url))
                : Uri.parse(url);
        MediaItem.Builder builder = new MediaItem.Builder().setUri(uri).setMediaId(
                key.id == null ? uri.toString() : key.id);
        if (key.subtitles != null) {
            String mime = key.subtitles.endsWith(".vtt") ? MimeTypes.TEXT_VTT : MimeTypes.APPLICATION_SUBRIP;
            builder.setSubtitles(Collections.singletonList(new MediaItem.Subtitle(
                    Uri.parse(key.subtitles), mime, key.externalId, C.SELECTION_FLAG_DEFAULT)));
        }
        return builder.build();
    }

    /** Seeks a movie to the position saved by movies/sendResume for this user. */
    public void resumeMovie(String id) {
        disposables.add(mediaViewModel.getResume(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resume -> {
                    if (resume.getResumePosition() != null && resume.getResumePosition() > 0
                            && userId != null && resume.getUserResumeId() != null
                            && userId.equals(String.valueOf(resume.getUserResumeId()))) {
                        exoPlayer.seekTo(resume.getResumePosition());
                    }
                }, Throwable::printStackTrace));
    }

    /** Sends the movie's position so the next start resumes there. */
    public void sendResume() {
        MediaKeyBuilder key = playerController.mediaWindow;
        if (key == null || !"0".equals(key.streamType) || userId == null || exoPlayer == null) {
            return;
        }
        long length = exoPlayer.getDuration();
        mediaViewModel.apiService.sendMovieResume(Integer.parseInt(userId), key.id,
                exoPlayer.getCurrentWindowIndex(), (int) exoPlayer.getCurrentPosition(),
                length == C.TIME_UNSET ? 0 : (int) length)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(resume -> { }, Throwable::printStackTrace);
    }

    @Override
    public void onMediaEnded(MediaKeyBuilder key) {
        if (key == null) {
            return;
        }
        if (key.isEpisode() && key.seasonId != null) {
            // The season's episodes arrive: at its last episode the player closes (as
            // AutoPlayNextObserver does); otherwise NextEpisodeObserver counts down to the next.
            NextEpisodeObserver next = new NextEpisodeObserver(this);
            disposables.add(seasonEpisodes(key).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(season -> {
                        if (playerController.getCurrentIndex() == season.getEpisodes().size() - 1) {
                            onBackPressed();
                        } else {
                            next.onNext(season);
                        }
                    }, next::onError));
            showPanel(binding.frameNine);
        } else if ("0".equals(key.streamType) && key.id != null && key.id.matches("\\d+")
                && key.getVideoUrl() != null && !key.getVideoUrl().startsWith("/")) {
            // The related movies fill the ended panel and count down to the first of them.
            mediaViewModel.apiService.listRelatedMovies(Integer.parseInt(key.id)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new RelatedMoviesObserver(this));
            showListPanel("ended");
        } else if (!"streaming".equals(key.streamType)) {
            finish();
        }
    }

    /** A StartApp rewarded video; when it completes, episode index of the season plays. */
    public void showStartApp(HomeData season, int index) {
        startAppAd = new StartAppAd(this);
        startAppAd.setVideoListener(new VideoCompletedListener(this, season, index));
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                DialogFactory.showAdsFailedDialog(EasyPlexMainPlayer.this);
            }
        });
    }

    /** A Unity rewarded video; a completed one plays episode index of the season. */
    public void showUnityAds(HomeData season, int index) {
        UnityAds.initialize(this, appConfigPrefs.load().getUnityGameId(), false);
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
                    new VideoCompletedListener(EasyPlexMainPlayer.this, season, index).onVideoCompleted();
                }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                UnityAds.removeListener(this);
                DialogFactory.showAdsFailedDialog(EasyPlexMainPlayer.this);
            }
        });
        UnityAds.show(this, "rewardedVideo");
    }

    /** A Facebook rewarded video; a completed one plays episode index of the season. */
    public void showFacebook(HomeData season, int index) {
        rewardedVideoAd = new RewardedVideoAd(this, appConfigPrefs.load().getFacebookRewardedId());
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                DialogFactory.showAdsFailedDialog(EasyPlexMainPlayer.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                rewardedVideoAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onRewardedVideoCompleted() {
                new VideoCompletedListener(EasyPlexMainPlayer.this, season, index).onVideoCompleted();
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        }).withFailOnCacheFailureEnabled(true).build());
    }

    /** Plays the episode at index of the season, keeping the serie of the current key. */
    public static void playEpisode(EasyPlexMainPlayer player, HomeData season, int index) {
        Episode episode = season.getEpisodes().get(index);
        EpisodeSource source = episode.getVideos().get(0);
        PlayerController controller = (PlayerController) player.getPlayerController();
        player.nextMedia = MediaKeyBuilder.createEpisodeMedia(controller.getSerieId(), null,
                source.getUrl(), controller.getMediaType(),
                "S0" + controller.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                source.getQuality(), episode.getStillPath(), null, ReportUtils.parseIntegerOf(episode),
                controller.getSeasonNumber(), String.valueOf(episode.getId()),
                controller.mediaWindow.seasonId, episode.getName(), controller.mediaWindow.seasonName,
                index, String.valueOf(episode.getId()), controller.getSerieTitle(),
                controller.getSerieBackdrop());
        player.hidePanel(player.binding.frameNine);
        player.playMedia(player.nextMedia);
    }

    /** Loads the current season and moves on to the next episode. */
    public void playNextEpisode() {
        MediaKeyBuilder key = playerController.mediaWindow;
        if (key != null && key.isEpisode() && key.seasonId != null) {
            seasonEpisodes(key).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new app.player.listeners.AutoPlayNextObserver(this));
        }
    }

    /** The episodes of the key's season, from the animes route for an anime episode. */
    private io.reactivex.rxjava3.core.Observable<HomeData> seasonEpisodes(MediaKeyBuilder key) {
        return "anime".equals(key.streamType) ? mediaViewModel.apiService.listAnimeSeasons(key.seasonId)
                : mediaViewModel.apiService.listSeasonMedia(key.seasonId);
    }

    /** The buy dialog of a pay-per-view movie: SD and HD go to Paytm. */
    public static void onPremiumCheckFailed(EasyPlexMainPlayer player, Media media) {
        Dialog dialog = new Dialog(player);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_buymovies_player);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.moviesname)).setText(media.getTitle());
        dialog.findViewById(R.id.buy_sd).setOnClickListener(new PaytmUpgradeClickListener(player, media, dialog));
        dialog.findViewById(R.id.buy_hd).setOnClickListener(new PaytmClickListener(player, media, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.player.purchase.PremiumDismissListener(dialog));
        premiumDialogShown = true;
        dialog.show();
    }

    /** Opens the list panel for a media type: movies, episodes, live streams or the ended list. */
    public void showListPanel(String type) {
        if ("0".equals(type)) {
            showPanel(binding.frameTwo);
        } else if ("streaming".equals(type)) {
            showPanel(binding.frameFour);
        } else if ("ended".equals(type)) {
            showPanel(binding.frameSeven);
        } else {
            showPanel(binding.frameThree);
        }
    }

    public void showPanel(View panel) {
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    public void hidePanel(View panel) {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    /** Adds the playing stream to my list or removes it (Room, off the main thread). */
    public void onMyListChanged(boolean add) {
        if (currentStream == null) {
            return;
        }
        disposables.add(Completable.fromAction(add ? new AddStreamRunnable(this)
                : new RemoveStreamRunnable(this)).subscribeOn(Schedulers.io()).subscribe(() -> { }, timber.log.Timber::e));
    }

    /** The subtitle dialog was cancelled: back to the full-screen video (the dialog showed the bars). */
    public void cancelPlayback(boolean fullScreen) {
        if (fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /** A key reached the subtitle dialog: keeps the video full screen behind it. */
    public void onDialogKey(boolean fullScreen) {
        cancelPlayback(fullScreen);
    }

    public void startPlayback(boolean requested) {
        playbackRequested = requested;
    }

    @Override
    public PlayerControl getPlayerController() {
        return playerController;
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastContext.getSharedInstance(this).getSessionManager()
                .addSessionManagerListener(castSessionListener, CastSession.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CastContext.getSharedInstance(this).getSessionManager()
                .removeSessionManagerListener(castSessionListener, CastSession.class);
        sendResume();
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        showUserId = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        disposables.clear();
        CastContext.getSharedInstance(this).removeCastStateListener(castStateListener);
        exoPlayer.release();
        super.onDestroy();
    }
}
