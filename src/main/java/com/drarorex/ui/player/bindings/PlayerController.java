package com.drarorex.ui.player.bindings;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.views.TubiExoPlayerView;

import java.util.ArrayList;
import java.util.List;

import app.data.model.media.MediaKeyBuilder;
import app.player.controller.PlaybackCallback;
import app.player.controller.PlayerControl;
import app.player.scale.ScaleController;

/**
 * The state behind the player controls: observable fields the control and player bindings show,
 * the ExoPlayer it drives, and the actions the controls call (play/pause, seek, list panels, next
 * episode, my list). The media it shows comes from the current MediaKeyBuilder (mediaWindow).
 */
public class PlayerController implements PlayerControl, Player.EventListener,
        SeekBarBindingAdapter.OnStartTrackingTouch, SeekBarBindingAdapter.OnStopTrackingTouch,
        SeekBarBindingAdapter.OnProgressChanged {

    /** How often the position and buffered position are copied into the fields. */
    public static final long PROGRESS_INTERVAL_MS = 1000L;

    // Read by PlayerControllerBinding.
    public final ObservableField<String> posterUrl = new ObservableField<>();
    public final ObservableField<String> mediaTitle = new ObservableField<>();
    public final ObservableField<String> episodeName = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> errorText = new ObservableField<>();
    public final ObservableField<String> mediaNetwork = new ObservableField<>();
    /** The subtitle toggle (control 2): shows or hides the subtitle view. */
    public final ObservableField<Boolean> isClosedCaptionEnabled = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isControlsVisible = new ObservableField<>(Boolean.TRUE);
    public final ObservableField<Boolean> isPaused = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isMuted = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isInMyList = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isLiveStream = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isPlayerPlaying = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Long> secondaryProgress = new ObservableField<>(0L);
    public final ObservableField<Long> currentPosition = new ObservableField<>(0L);
    public final ObservableField<Long> duration = new ObservableField<>(0L);
    /** The ExoPlayer playback state (Player.STATE_*). */
    public final ObservableInt playerState = new ObservableInt(Player.STATE_IDLE);
    /** The same state as the subtitle list reads it. */
    public final PlaybackState playbackState = new PlaybackState();
    /** Play when ready: the play/pause button's icon and action (control 9). */
    public final ObservableBoolean playerState1 = new ObservableBoolean(false);

    // Written by TubiExoPlayerView.setMediaModel.
    public final ObservableField<Boolean> isAd = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> adText = new ObservableField<>();
    public final ObservableField<String> category = new ObservableField<>();
    public final ObservableField<Boolean> hasTrailer = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> streamType = new ObservableField<>("");
    public final ObservableField<Boolean> isStreaming = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> myListLabel = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> subtitles = new ObservableField<>();
    public final ObservableField<Boolean> hasSubtitles = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Integer> rating = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> artwork = new ObservableField<>();
    public final ObservableField<String> artworkUrl = new ObservableField<>();
    public final ObservableField<String> language = new ObservableField<>();
    public final ObservableField<String> videoUrl = new ObservableField<>();
    public final ObservableField<String> trailer = new ObservableField<>();
    public final ObservableField<String> director = new ObservableField<>();
    public final ObservableField<String> cast = new ObservableField<>();
    public final ObservableField<String> country = new ObservableField<>();
    public final ObservableField<String> studio = new ObservableField<>();
    public final ObservableField<String> year = new ObservableField<>();
    public final ObservableField<String> releaseDate = new ObservableField<>();
    public final ObservableField<String> ageRating = new ObservableField<>();
    public final ObservableInt remainAdLeft = new ObservableInt(0);
    public final ObservableField<String> externalId = new ObservableField<>();
    /** The position (ms) shown by the seek bar, under the name the source lists read. */
    public final ObservableField<Long> playbackPosition = currentPosition;

    // IMA ad state (AdEventHandler).
    public final ObservableBoolean adPlaying = new ObservableBoolean(false);
    public final ObservableBoolean skippable = new ObservableBoolean(false);
    /** Set when the media has a trailer to offer. */
    public final ObservableBoolean trailerVisible = new ObservableBoolean(false);
    /** While set, the seek bar swallows touches. */
    public final ObservableBoolean touchLocked = new ObservableBoolean(false);
    /** Slot 2 of the playing key (the subtitle language), as a chosen source hands it on. */
    public final Value<String> serverName = new Value<>();
    /** The ExoPlayer playback state last reported, as a chosen source reads it. */
    public final Value<Integer> mediaState = new Value<>();

    public SimpleExoPlayer simpleExoPlayer;
    public TubiExoPlayerView playerView;
    public PlaybackCallback playbackCallback;
    public MediaKeyBuilder mediaWindow;
    public ScaleController scaleController;
    /** The activity that plays through this controller. */
    public EasyPlexMainPlayer player;
    /** Qualities (stream sources) the current media offers; empty means none to choose. */
    public List<?> qualities = new ArrayList<>();
    /** The item's premium flag (Media.getPremium / key slot 17): 1 is for subscribers. */
    public int premium;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (simpleExoPlayer != null && simpleExoPlayer.getPlaybackState() != Player.STATE_ENDED
                    && simpleExoPlayer.getPlaybackState() != Player.STATE_IDLE) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };
    /** Nothing in the controller listens to video sizes; the player view does. */
    public final VideoListener videoListener = new VideoListener() { };

    public PlayerController() {
    }

    /** Called by TubiExoPlayerView.setPlayer once the player, status and callback are in place. */
    public void setupPlayer() {
        if (playerView != null && scaleController == null) {
            scaleController = new ScaleController(playerView.getContext(), this);
        }
        playerState1.set(simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady());
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
    }

    /** Shows the given key in the controls. */
    public void setMediaModel(MediaKeyBuilder media) {
        mediaWindow = media;
        if (media == null) {
            return;
        }
        streamType.set(media.streamType == null ? "" : media.streamType);
        mediaTitle.set(media.name);
        posterUrl.set(media.getArtwork());
        episodeName.set(media.isEpisode() ? media.episodeName : null);
        externalId.set(media.externalId);
        serverName.value = media.externalId;
        isLiveStream.set("streaming".equals(media.streamType));
        subtitles.set(media.subtitles);
        hasSubtitles.set(media.subtitles != null);
        if (media.premium != null) {
            premium = media.premium;
        }
    }

    public void updateProgress() {
        if (simpleExoPlayer == null) {
            return;
        }
        long length = simpleExoPlayer.getDuration();
        duration.set(length == C.TIME_UNSET ? 0L : length);
        currentPosition.set(simpleExoPlayer.getCurrentPosition());
        secondaryProgress.set(simpleExoPlayer.getBufferedPosition());
    }

    // Player.EventListener

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        playerState.set(playbackState);
        this.playbackState.state = playbackState;
        mediaState.value = playbackState;
        playerState1.set(playWhenReady);
        isPaused.set(!playWhenReady);
        isPlayerPlaying.set(playWhenReady && playbackState == Player.STATE_READY);
        if (playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING) {
            handler.removeCallbacks(progressUpdater);
            handler.post(progressUpdater);
        }
        if (playbackState == Player.STATE_ENDED) {
            updateProgress();
            if (playbackCallback != null) {
                playbackCallback.onMediaEnded(mediaWindow);
            }
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        errorText.set(error.getMessage());
    }

    // Seek bar (PlayerControllerBinding hands these to SeekBarBindingAdapter).

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.seekTo(seekBar.getProgress());
        }
        handler.post(progressUpdater);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            currentPosition.set((long) progress);
        }
    }

    public void showTrailer(boolean show) {
        trailerVisible.set(show);
    }

    // Actions of the controls (PlayerControlClickListener).

    /** Control 9: play or pause. */
    public void setControlsVisible(boolean play) {
        playerState1.set(play);
        isPaused.set(!play);
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(play);
        }
    }

    /** Seeks by offset milliseconds from the current position, within the media. */
    public void seekTo(long offset) {
        if (simpleExoPlayer == null) {
            return;
        }
        long target = Math.max(0L, simpleExoPlayer.getCurrentPosition() + offset);
        long length = simpleExoPlayer.getDuration();
        if (length != C.TIME_UNSET) {
            target = Math.min(target, length);
        }
        simpleExoPlayer.seekTo(target);
        currentPosition.set(target);
    }

    /** Control 2: subtitles on or off. */
    public void setToggleState(boolean enabled) {
        isClosedCaptionEnabled.set(enabled);
        // The subtitle control also opens the subtitle list (frame_substitles) and closes it.
        if (player != null) {
            player.binding.frameSix.setVisibility(enabled ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (playerView != null && playerView.getSubtitleView() != null) {
            playerView.getSubtitleView().setVisibility(enabled ? android.view.View.VISIBLE
                    : android.view.View.INVISIBLE);
        }
    }

    /** Controls 11 to 13: adds the stream to my list or removes it. */
    public void applyToggleState(boolean add) {
        isInMyList.set(add);
        myListLabel.set(add ? "Added" : "Add To MyList");
        if (player != null) {
            player.onMyListChanged(add);
        }
    }

    /** Controls 7 and 20 to 22: opens the list panel that fits the media type. */
    public void togglePlay() {
        if (player != null) {
            player.showListPanel(getMediaType());
        }
    }

    /** Controls 17 to 19 and 23 to 25: the seasons and episodes panel. */
    public void favorite() {
        if (player != null) {
            player.showListPanel("1");
        }
    }

    /** Controls 26 to 28: the live streams panel. */
    public void end() {
        if (player != null) {
            player.showListPanel("streaming");
        }
    }

    /** Controls 29 to 34: the next episode. */
    public void nextChapter() {
        if (player != null) {
            player.playNextEpisode();
        }
    }

    /** Controls 35 to 37: the movies that play next. */
    public void playNext() {
        if (player != null) {
            player.showListPanel("ended");
        }
    }

    /** Controls 14 to 16: leaves the player. */
    public void back() {
        if (player != null) {
            player.onBackPressed();
        }
    }

    // Read by the listeners; all come from the current key.

    public List<?> getQualities() {
        return qualities;
    }

    public String getMediaType() {
        return mediaWindow == null ? null : mediaWindow.streamType;
    }

    public String getMediaId() {
        return mediaWindow == null ? null : mediaWindow.id;
    }

    public String getSerieId() {
        return getMediaId();
    }

    public String getMediaName() {
        return mediaWindow == null ? null : mediaWindow.name;
    }

    public String getMediaImage() {
        return mediaWindow == null ? null : mediaWindow.getArtwork();
    }

    public String getVideoServer() {
        return mediaWindow == null ? null : mediaWindow.getServer();
    }

    public String getLink() {
        return mediaWindow == null ? null : mediaWindow.getVideoUrl();
    }

    public Integer getEpisodeNumber() {
        return mediaWindow == null ? null : mediaWindow.episodeNumber;
    }

    public String getSeasonNumber() {
        return mediaWindow == null ? null : mediaWindow.seasonNumber;
    }

    /** The playing episode's id, as the next-episode lists compare it with Episode.getId(). */
    public Integer getCurrentEpisodeId() {
        return mediaWindow == null || mediaWindow.currentEpisodeId == null ? null
                : Integer.valueOf(mediaWindow.currentEpisodeId);
    }

    public String getEpisodeName() {
        return mediaWindow == null ? null : mediaWindow.episodeName;
    }

    /** The index of the playing episode in its season (key slot 15). */
    public Integer getCurrentIndex() {
        return mediaWindow == null || mediaWindow.position == null ? 0 : mediaWindow.position;
    }

    public String getSerieTitle() {
        return mediaWindow == null ? null : mediaWindow.serieTitle != null ? mediaWindow.serieTitle
                : mediaWindow.tag;
    }

    public String getSerieBackdrop() {
        return mediaWindow == null ? null : mediaWindow.serieBackdrop;
    }

    /** The item's premium flag, 1 for subscribers only. */
    public Integer getPlayerStatus() {
        return premium;
    }

    /** The tag (key slot 18) handed on to the next key built from this one. */
    public String getMediaTag() {
        return mediaWindow == null ? null : mediaWindow.tag;
    }

    /** One value read by field. */
    public static class Value<T> {
        public T value;
    }

    /** The ExoPlayer playback state (Player.STATE_*) last reported. */
    public static class PlaybackState {
        public Object state = Player.STATE_IDLE;
    }
}
