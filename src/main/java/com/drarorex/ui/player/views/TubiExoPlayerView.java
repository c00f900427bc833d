/*
 * Hosts video playback by building a content frame that holds a SurfaceView or TextureView, a
 * shutter that covers the surface until the first frame is drawn, and a styled subtitle view, and
 * by letting a SimpleExoPlayer render into them. The nested listener relays subtitle cues, video
 * size and first-frame events from the player into those child views. setPlayer moves the surface
 * and listeners from the previous player to the new one and hands the player to a shared
 * PlayerController. setMediaModel and setAvailableAdLeft then push media metadata into that
 * controller's observable fields, and detaching from the window drops both references so those
 * setters become no-ops.
 */
package com.drarorex.ui.player.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.drarorex.R;
import com.drarorex.ui.player.bindings.PlayerController;
import com.drarorex.util.Constants;
import com.tubitv.ui.VaudTextView;

import resources.styleable.StyleableAttrs;
import app.data.model.media.MediaKeyBuilder;
import app.player.controller.PlaybackCallback;
import app.player.controller.PlayerControl;
import app.player.scale.ScaleController;
import app.player.util.DeviceUtils;

import java.util.List;

public class TubiExoPlayerView extends PlayerView {

    public static final String TAG = TubiExoPlayerView.class.getSimpleName();
    /**
     * The player currently bound to the surface; setPlayer compares against it by identity to skip
     * rebinding, and it is null before the first setPlayer and after detaching.
     */
    public SimpleExoPlayer player;
    /**
     * Null in edit mode or when the inflated layout has no exo_content_frame child.
     */
    public final AspectRatioFrameLayout contentFrame;
    public final View shutter;
    /**
     * Null in edit mode, when there is no content frame, or when the surface type is 0; otherwise
     * a TextureView or SurfaceView created by the constructor.
     */
    public final View videoSurface;
    /**
     * Null in edit mode or when the layout has no exo_subtitles child, which is why every use
     * checks for null.
     */
    public final SubtitleView subtitleView;
    public final ComponentListener playerListener;
    /**
     * Created at the end of the non-edit-mode constructor and set to null on detach, so later
     * calls to setMediaModel and setAvailableAdLeft do nothing.
     */
    public PlayerController playerController;
    public View controlView;

    /**
     * A single instance is registered with the player as video listener, text output and event
     * listener. Only cues, video size and first rendered frame act on the view; the other
     * callbacks are empty or defer to the interface defaults.
     */
    public final class ComponentListener
            implements VideoListener, TextOutput, Player.EventListener {

        ComponentListener() { }

        @Override
        public void onCues(List<Cue> cues) {
            if (subtitleView != null) {
                subtitleView.onCues(cues);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                       float pixelWidthHeightRatio) {
            if (contentFrame != null) {
                // Display aspect ratio is the pixel width scaled by the pixel aspect, divided by
                // height; e.g. 1920x1080 with ratio 1.0 gives about 1.78. A zero height falls back
                // to 1 instead of dividing by zero.
                float aspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
                contentFrame.setAspectRatio(aspectRatio);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            if (shutter != null) {
                // Reveals the surface only once real video is on it; setPlayer makes the shutter
                // visible again for each new player.
                shutter.setVisibility(INVISIBLE);
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) { }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { }

        @Override
        public void onTracksChanged(TrackGroupArray tracks,
                                    TrackSelectionArray selections) { }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) { }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest,
                                      int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) { }

        @Override
        public void onPlayerError(ExoPlaybackException e) { }

        @Override
        public void onPositionDiscontinuity(int reason) { }

        @Override
        public void onRepeatModeChanged(int repeatMode) { }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) { }

        @Override
        public void onSeekProcessed() { }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            VideoListener.super.onSurfaceSizeChanged(width, height);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            Player.EventListener.super.onIsPlayingChanged(isPlaying);
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
        }
    }

    /** Creates a new instance with the given context. */
    public TubiExoPlayerView(Context context) {
        this(context, null);
    }

    /**
     * Creates a new instance with the given context and attributes.
     *
     * @param context The {@link Context} the user interface is running in.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public TubiExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates a new instance with the given context, attributes, and default style.
     *
     * @param context The {@link Context} the user interface is running in.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style
     *     resource that supplies default values for the view. Can be 0 to not look for defaults.
     */
    public TubiExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor no player views are built. Every final field is set to null and a
        // placeholder logo is shown, and the early return skips inflation and controller creation.
        if (isInEditMode()) {
            contentFrame = null;
            shutter = null;
            videoSurface = null;
            subtitleView = null;
            controlView = null;
            playerListener = null;

            ImageView logo = new ImageView(context, attrs);
            // API 23 and later use the theme-aware overloads, passing a null theme; older releases
            // use the plain lookups.
            if (Util.SDK_INT >= 23) {
                Resources resources = getResources();
                logo.setImageDrawable(resources.getDrawable(R.drawable.exo_edit_mode_logo, null));
                logo.setBackgroundColor(resources.getColor(R.color.exo_edit_mode_background_color, null));
            } else {
                Resources resources = getResources();
                logo.setImageDrawable(resources.getDrawable(R.drawable.exo_edit_mode_logo));
                logo.setBackgroundColor(resources.getColor(R.color.exo_edit_mode_background_color));
            }
            addView(logo);
            return;
        }

        int playerLayoutId = R.layout.tubi_player_view;
        // Surface type: 0 = none, 1 = SurfaceView, 2 = TextureView.
        int surfaceType = 1;
        // These defaults apply when there are no XML attributes or when an attribute is absent.
        int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
        if (attrs != null) {
            // Three values are read from fixed indices of the StyleableAttrs.PlayerView array: a
            // layout resource, the surface type and the resize mode. The finally block recycles
            // the TypedArray even if a read throws.
            TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
                    StyleableAttrs.PlayerView, 0, 0);
            try {
                playerLayoutId = attributes.getResourceId(13, playerLayoutId);
                surfaceType = attributes.getInt(26, surfaceType);
                resizeMode = attributes.getInt(15, resizeMode);
            } finally {
                attributes.recycle();
            }
        }

        // The layout is inflated with this view as parent, so the findViewById calls below search
        // the freshly inflated children.
        LayoutInflater.from(context).inflate(playerLayoutId, this);
        playerListener = new ComponentListener();
        // Children get the first chance at focus; the player view takes it only when no descendant
        // wants it.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        // Content frame.
        contentFrame = findViewById(R.id.exo_content_frame);
        if (contentFrame != null) {
            contentFrame.setResizeMode(resizeMode);
        }

        // Shutter view.
        shutter = findViewById(R.id.exo_shutter);

        // Create a surface view and insert it into the content frame, if there is one.
        if (contentFrame != null && surfaceType != 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Only the value 2 selects a TextureView; 1 or any other non-zero value yields a
            // SurfaceView.
            if (surfaceType == 2) {
                videoSurface = new TextureView(context);
            } else {
                videoSurface = new SurfaceView(context);
            }
            videoSurface.setLayoutParams(params);
            // Inserted at index 0, so the surface is drawn beneath the content frame's other
            // children.
            contentFrame.addView(videoSurface, 0);
        } else {
            videoSurface = null;
        }

        // Subtitle size comes from the private "Preferences" file and is read once, so a later
        // change to it takes effect only in newly constructed views.
        SharedPreferences preferences = getContext()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // Subtitle view.
        subtitleView = findViewById(R.id.exo_subtitles);
        if (subtitleView != null) {
            // White text with transparent background and window colours, no edge effect, and a
            // custom typeface loaded from an asset font.
            subtitleView.setStyle(new CaptionStyleCompat(
                    Color.WHITE,
                    ContextCompat.getColor(context, R.color.transparent),
                    Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, VaudTextView.getTypeface(context, "Vaud-Regular.otf")));
            // The stored string is parsed as dp; the default "16f" parses to 16.0 because
            // Float.parseFloat accepts a trailing f. A stored non-numeric value throws
            // NumberFormatException out of the constructor.
            subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(preferences.getString("subs_size","16f")));
            // Ignoring embedded styles keeps the caption style set just above in force for every
            // cue.
            subtitleView.setApplyEmbeddedStyles(false);
            // Starts invisible, even though the listener feeds cues to it from the first player
            // onward.
            subtitleView.setVisibility(View.INVISIBLE);
        }

        // One controller per view instance; setPlayer wires it to the player.
        playerController = new PlayerController();
    }

    /*
     * 设置视频的宽高比
     * @param p 宽高比
     */
    public void setAspectRatio(float p) {
        // Requires a content frame, which is absent in edit mode. The next video size change from
        // the listener overwrites this value.
        contentFrame.setAspectRatio(p);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        playerController = null;
        // Both references are cleared after the superclass detach runs.
        player = null;
    }

    /**
     * Returns the player currently set on this view, or null if no player is set.
     */
    @Override
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public View getControlView() {
        return controlView;
    }
    public PlayerControl getPlayerController() {
        return playerController;
    }

    /**
     * Set the {@link SimpleExoPlayer} to use. This view's listeners and video surface are removed
     * from the previously set player and attached to the new one.
     *
     * @param player The {@link SimpleExoPlayer} to use.
     */
    public void setPlayer(SimpleExoPlayer player, PlaybackCallback playbackCallback) {
        // Identity check: passing the same player again changes nothing, including the
        // controller's callback.
        if (this.player == player) {
            return;
        }
        // Before the field is replaced, the old player stops delivering events to this view and
        // releases the surface.
        if (this.player != null) {
            this.player.removeListener(playerListener);
            this.player.removeTextOutput(playerListener);
            this.player.removeVideoListener(playerListener);
            if (videoSurface instanceof TextureView) {
                this.player.clearVideoTextureView((TextureView) videoSurface);
            } else if (videoSurface instanceof SurfaceView) {
                this.player.clearVideoSurfaceView((SurfaceView) videoSurface);
            }
        }
        this.player = player;
        // The controller is rewired only when it holds a different player. Its listener moves from
        // the previous player to the new one, its playerState is seeded with the new player's
        // current playback state, and then setupPlayer runs.
        if (playerController != null && playerController.simpleExoPlayer != player) {
            SimpleExoPlayer previousPlayer = playerController.simpleExoPlayer;
            // This view's setMediaModel reads the controller's playerView to get a context for the
            // ScaleController, so setPlayer is expected to run before setMediaModel.
            playerController.playerView = this;
            if (previousPlayer != null) {
                previousPlayer.removeListener(playerController);
            }
            playerController.simpleExoPlayer = player;
            player.addListener(playerController);
            playerController.simpleExoPlayer.addVideoListener(playerController.videoListener);
            playerController.playerState.set(playerController.simpleExoPlayer.getPlaybackState());
            playerController.playbackCallback = playbackCallback;
            playerController.setupPlayer();
        }
        // Covers the surface so stale content is hidden until onRenderedFirstFrame hides the
        // shutter again.
        shutter.setVisibility(VISIBLE);
        if (player != null) {
            // The new player is given whichever surface type the constructor created; with no
            // surface, only the listeners are attached.
            if (videoSurface instanceof TextureView) {
                player.setVideoTextureView((TextureView) videoSurface);
            } else if (videoSurface instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) videoSurface);
            }
            player.addVideoListener(playerListener);
            player.addTextOutput(playerListener);
            player.addVideoListener(playerListener);
            player.addListener(playerListener);
        }
    }

    /**
     * Sets the resize mode.
     *
     * @param resizeMode The resize mode.
     */
    @Override
    public void setResizeMode(int resizeMode) {
        // Fails fast with an IllegalStateException when no content frame exists, for example in
        // edit mode.
        Assertions.checkState(contentFrame != null);
        contentFrame.setResizeMode(resizeMode);
    }

    /** Returns the {@link SubtitleView}. */
    @Override
    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    /*
     * 设置媒体资源
     * @param window 资源
     */
    public void setMediaModel(MediaKeyBuilder window) {
        // A null window, or a controller cleared by detaching, makes this a no-op.
        if (window!=null&&playerController != null) {
            Context context = getContext();
            PlayerController controller = playerController;
            controller.mediaWindow = window;
            controller.isAd.set(window.isAd);
            // A fresh ScaleController is built on every call, using the context of the view the
            // controller was given in setPlayer.
            controller.scaleController = new ScaleController(controller.playerView.getContext(), controller);
            // Ad windows set only the ad text (on non-TV devices and only when non-empty), the
            // commercial category and a false trailer flag; no other metadata is copied.
            if (controller.mediaWindow.isAd) {
                if (!DeviceUtils.isTv(context) && !TextUtils.isEmpty(controller.mediaWindow.adText)) {
                    controller.adText.set(controller.mediaWindow.adText);
                }
                controller.category.set(context.getString(R.string.commercial));
                controller.hasTrailer.set(Boolean.FALSE);
            } else {
                // This compares the stream type already held by the controller; this window's own
                // streamType is copied later in the method.
                if (controller.streamType.get().equals("streaming")) {
                    controller.isStreaming.set(Boolean.TRUE);
                }
                // A missing artwork gets a logo path under Constants.BASE_URL written into the
                // window's artworkUrl field.
                if (window.getArtwork() == null) {
                    window.artworkUrl = Constants.BASE_URL + "image/logo";
                }
                // The label follows the controller's current my-list flag; this method never
                // changes that flag.
                if (controller.isInMyList.get()) {
                    controller.myListLabel.set("Added");
                } else {
                    controller.myListLabel.set("Add To MyList");
                }
                // The controller is reused across windows, so a null or empty source field leaves
                // the value from the previous window in place rather than clearing it.
                if (!TextUtils.isEmpty(controller.mediaWindow.name)) {
                    controller.name.set(controller.mediaWindow.name);
                }
                if (!TextUtils.isEmpty(controller.mediaWindow.category)) {
                    controller.category.set(controller.mediaWindow.category);
                }
                if (!TextUtils.isEmpty(controller.mediaWindow.subtitles)) {
                    controller.subtitles.set(controller.mediaWindow.subtitles);
                    controller.hasSubtitles.set(Boolean.TRUE);
                }
                // Boxed numbers are copied only when non-null; a zero rating is still copied.
                Integer rating = controller.mediaWindow.rating;
                if (rating != null) {
                    controller.rating.set(rating);
                }
                if (!TextUtils.isEmpty(controller.mediaWindow.description)) {
                    controller.description.set(controller.mediaWindow.description);
                }
                if (!DeviceUtils.isTv(context) && controller.mediaWindow.getArtwork() != null) {
                    controller.artwork.set(controller.mediaWindow.getArtwork());
                }
                if (!TextUtils.isEmpty(controller.mediaWindow.streamType)) {
                    controller.streamType.set(controller.mediaWindow.streamType);
                }
                if (!TextUtils.isEmpty(controller.mediaWindow.language)) {
                    controller.language.set(controller.mediaWindow.language);
                }
                // The video URL is copied unconditionally, even when it is null.
                controller.videoUrl.set(window.getVideoUrl());
                // With artwork present, its string form becomes the URL; otherwise a fallback
                // image path under Constants.BASE_URL is used.
                if (window.getArtwork() != null) {
                    controller.artworkUrl.set(String.valueOf(window.getArtwork()));
                } else {
                    controller.artworkUrl.set(Constants.BASE_URL + "public.png");
                }
                if (!DeviceUtils.isTv(context) && controller.mediaWindow.getArtwork() != null) {
                    controller.artwork.set(controller.mediaWindow.getArtwork());
                }
                // A trailer sets the flag, stores the trailer and asks the controller to show it
                // right away.
                if (controller.mediaWindow.getTrailer() != null) {
                    controller.hasTrailer.set(Boolean.TRUE);
                    controller.trailer.set(controller.mediaWindow.getTrailer());
                    controller.showTrailer(true);
                }
                if (!TextUtils.isEmpty(controller.mediaWindow.director)) {
                    controller.director.set(controller.mediaWindow.director);
                }
                if (!TextUtils.isEmpty(controller.mediaWindow.cast)) {
                    controller.cast.set(controller.mediaWindow.cast);
                }
                if (!TextUtils.isEmpty(controller.mediaWindow.country)) {
                    controller.country.set(controller.mediaWindow.country);
                }
                if (!TextUtils.isEmpty(controller.mediaWindow.studio)) {
                    controller.studio.set(controller.mediaWindow.studio);
                }
                // Year is stored as text, e.g. 2019 becomes "2019".
                Integer year = controller.mediaWindow.year;
                if (year != null) {
                    controller.year.set(String.valueOf(year));
                }
                if (!TextUtils.isEmpty(controller.mediaWindow.releaseDate)) {
                    controller.releaseDate.set(controller.mediaWindow.releaseDate);
                }
                // Duration widens from Integer to long; the units are kept as they are.
                Integer duration = controller.mediaWindow.duration;
                if (duration != null) {
                    controller.duration.set(duration.longValue());
                }
                // Unlike the text fields above, only null is skipped here, so an empty age rating
                // is copied.
                String ageRating = controller.mediaWindow.ageRating;
                if (ageRating != null) {
                    controller.ageRating.set(ageRating);
                }
            }
        }
    }

    /*
     * 设置可用的广告时长
     * @param remainAdLeft
     */
    public void setAvailableAdLeft(int remainAdLeft) {
        // Ignored after detach, when the controller has been cleared.
        if (playerController != null) {
            playerController.remainAdLeft.set(remainAdLeft);
        }
    }
}
