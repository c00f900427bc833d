/*
 * Abstract base for the video player controls binding. Its constructor takes the control views,
 * from layout containers and the seek bar to the playback, subtitle, quality and episode buttons.
 * It stores each under a field named after its argument, then stores the same objects a second
 * time under other names, so two fields can point at one view. The player controller sits in a
 * mutable field that subclasses fill through setPlayerController.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.drarorex.ui.player.bindings.PlayerController;
import com.drarorex.ui.player.views.PlayStateImageButton;
import com.drarorex.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

public abstract class PlayerControlsBaseBinding extends ViewDataBinding {

    /**
     * Not final and not assigned in this class, so it is null until something sets it, such as an
     * implementation of setPlayerController.
     */
    public PlayerController playerController ;

    /**
     * Each field from here to imageCaption holds the constructor argument of the same name. They
     * are final, so the binding never swaps a view after construction.
     */
    public final ConstraintLayout constraintLayout;
    public final ImageView coverImage;
    public final ImageView backdropImage;
    public final FrameLayout frameContainerBottom;
    public final FrameLayout frameContainerTop;
    public final ProgressBar progressLoadingBar;
    public final LinearLayout linearControlsBottom;
    public final LinearLayout linearControlsCenter;
    public final LinearLayout linearControlsSeekbar;
    public final LinearLayout linearControlsTop;
    public final TextView playbackSpeedText;
    public final LinearLayout playbackSpeedView;
    public final LinearLayout qualitTubiiesAudioTracksView;
    public final LinearLayout qualitView;
    public final LinearLayout subtitleView;
    public final TextView tubiiesQualityView;
    public final TextView txtDuration;
    public final ImageView epUnlocharin;
    public final ImageButton buttonBack15s;
    public final TextView txtCurrentPosition;
    public final ImageButton buttonForward15s;
    public final ImageButton buttonNextEps;
    public final TextView textBufferDuration;
    public final TextView previewSkipButton;
    public final ImageButton buttonPreviousEps;
    /**
     * The one TubiLoadingView in the layout; it has no second name below.
     */
    public final TubiLoadingView loadingView;
    public final ImageView episodeImage;
    public final PlayStateImageButton buttonPlayerPlaying;
    public final TextView txtError;
    public final ImageButton buttonFullscreenSwitch;
    public final ImageView imageViewQuality;
    public final SeekBar seekBarVideoProgress;
    public final ImageButton buttonAudioTrack;
    public final TextView textViewPlayerTitle;
    public final TextView textViewSubtiltTitle;
    public final ImageButton buttonSettings;
    public final SubstitleImageButton buttonSubtitles;
    public final ImageButton buttonVideoQuality;
    public final TextView textViewTitleChapitre;
    public final ImageView bannerImage;
    public final ImageView imageCaption;

    /** Names PlayerControllerBinding uses for the views above, one each. */
    public final SeekBar seekBar;
    /**
     * seekBar above is the same SeekBar as seekBarVideoProgress, and this is the same ProgressBar
     * as progressLoadingBar. A change made through either name, such as visibility or progress,
     * shows on the one view.
     */
    public final ProgressBar liveProgressBar;
    /**
     * Same TextView as txtCurrentPosition.
     */
    public final TextView positionText;
    /**
     * Same TextView as txtError.
     */
    public final TextView durationText;
    /**
     * Same ImageView as coverImage.
     */
    public final ImageView posterImage;
    /**
     * streamingGroup through animeGroup are, in order, the same LinearLayouts as
     * linearControlsBottom, linearControlsCenter, linearControlsSeekbar and linearControlsTop.
     */
    public final LinearLayout streamingGroup;
    public final LinearLayout zeroTypeGroup;
    public final LinearLayout oneTypeGroup;
    public final LinearLayout animeGroup;
    /**
     * zeroTypeExtraGroup through streamingExtraGroup are, in order, playbackSpeedView,
     * qualitTubiiesAudioTracksView, qualitView and subtitleView.
     */
    public final LinearLayout zeroTypeExtraGroup;
    public final LinearLayout oneTypeExtraGroup;
    public final LinearLayout animeExtraGroup;
    public final LinearLayout streamingExtraGroup;
    /**
     * Same ImageButton as buttonPreviousEps.
     */
    public final ImageButton seekForwardButton;
    /**
     * Same ImageView as episodeImage.
     */
    public final ImageView episodesImage;
    /**
     * Same PlayStateImageButton as buttonPlayerPlaying.
     */
    public final PlayStateImageButton playStateButton;
    /**
     * Same ImageButton as buttonFullscreenSwitch.
     */
    public final ImageButton seekBackButton;
    /**
     * Same ImageView as imageViewQuality.
     */
    public final ImageView leftOptionImage;
    /**
     * Same SubstitleImageButton as buttonSubtitles.
     */
    public final SubstitleImageButton subtitleButton;
    /**
     * Same ImageButton as buttonVideoQuality.
     */
    public final ImageButton skipButton;
    /**
     * middleOptionImage and rightOptionImage are the same ImageViews as bannerImage and
     * imageCaption.
     */
    public final ImageView middleOptionImage;
    public final ImageView rightOptionImage;
    /**
     * Same ImageView as backdropImage.
     */
    public final ImageView posterBackground;
    /**
     * Same FrameLayout as frameContainerTop; frameContainerBottom has no second name.
     */
    public final FrameLayout liveContainer;
    /**
     * Same TextView as playbackSpeedText.
     */
    public final TextView controlsText;
    /**
     * Same TextView as tubiiesQualityView.
     */
    public final TextView networkText;
    /**
     * Same ImageView as epUnlocharin.
     */
    public final ImageView menuImage;
    /**
     * Same ImageButton as buttonBack15s.
     */
    public final ImageButton backButton;
    /**
     * oneTypeButton and animeButton are the same ImageButtons as buttonForward15s and
     * buttonNextEps.
     */
    public final ImageButton oneTypeButton;
    public final ImageButton animeButton;
    /**
     * oneTypeText and animeText are the same TextViews as textBufferDuration and
     * previewSkipButton.
     */
    public final TextView oneTypeText;
    public final TextView animeText;
    /**
     * streamingExtraButton is buttonAudioTrack, and streamingExtraText is textViewPlayerTitle.
     */
    public final ImageButton streamingExtraButton;
    public final TextView streamingExtraText;
    /**
     * bottomBarText is textViewSubtiltTitle, and bottomBarButton is buttonSettings.
     */
    public final TextView bottomBarText;
    public final ImageButton bottomBarButton;
    /**
     * Same TextView as textViewTitleChapitre.
     */
    public final TextView mediaTitleText;
    /**
     * Same TextView as txtDuration.
     */
    public final TextView headerTitleText;

    /**
     * Parameters are positional, and many share a type: ImageView, TextView, LinearLayout,
     * ImageButton, FrameLayout and Guideline. A subclass that passes two of one type in the wrong
     * order still compiles but binds the wrong view under both the field and its second name.
     */
    public PlayerControlsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                         ConstraintLayout constraintLayout,
                                         ImageView coverImage,
                                         ImageView backdropImage,
                                         TextView labelText,
                                         FrameLayout frameContainerBottom,
                                         MediaRouteButton media,
                                         FrameLayout frameContainerTop,
                                         ProgressBar progressLoadingBar,
                                         TextView txtDuration,
                                         Guideline guideLeftSection1,
                                         Guideline guideLeftSection2,
                                         Guideline guideRightSection1,
                                         Guideline guideRightSection2,
                                         Guideline guidlineBottom,
                                         Guideline guidlineTop,
                                         LinearLayout linearControlsBottom,
                                         LinearLayout linearControlsCenter,
                                         LinearLayout linearControlsSeekbar,
                                         LinearLayout linearControlsTop,
                                         TextView playbackSpeedText,
                                         LinearLayout playbackSpeedView,
                                         LinearLayout qualitTubiiesAudioTracksView,
                                         LinearLayout qualitView,
                                         LinearLayout subtitleView,
                                         TextView tubiiesQualityView,
                                         ImageView epUnlocharin,
                                         ImageButton buttonBack15s,
                                         TextView txtCurrentPosition,
                                         ImageButton buttonForward15s,
                                         ImageButton buttonNextEps,
                                         TextView textBufferDuration,
                                         TextView previewSkipButton,
                                         ImageButton buttonPreviousEps,
                                         TubiLoadingView loadingView,
                                         ImageView episodeImage,
                                         PlayStateImageButton buttonPlayerPlaying,
                                         TextView txtError,
                                         ImageButton buttonFullscreenSwitch,
                                         ImageView imageViewQuality,
                                         SeekBar seekBarVideoProgress,
                                         ImageButton buttonAudioTrack,
                                         TextView textViewPlayerTitle,
                                         TextView textViewSubtiltTitle,
                                         ImageButton buttonSettings,
                                         SubstitleImageButton buttonSubtitles,
                                         ImageButton buttonVideoQuality,
                                         TextView textViewTitleChapitre,
                                         ImageView bannerImage,
                                         ImageView imageCaption) {
        super(bindingComponent, root, localFieldCount);
        // Primary fields take their arguments one to one, by matching name.
        this.constraintLayout = constraintLayout ;
		this.coverImage = coverImage ;
		this.backdropImage = backdropImage ;
		this.frameContainerBottom = frameContainerBottom ;
		this.frameContainerTop = frameContainerTop ;
		this.progressLoadingBar = progressLoadingBar ;
		this.linearControlsBottom = linearControlsBottom ;
		this.linearControlsCenter = linearControlsCenter ;
		this.linearControlsSeekbar = linearControlsSeekbar ;
		this.linearControlsTop = linearControlsTop ;
		this.playbackSpeedText = playbackSpeedText ;
		this.playbackSpeedView = playbackSpeedView ;
		this.qualitTubiiesAudioTracksView = qualitTubiiesAudioTracksView ;
		this.qualitView = qualitView ;
		this.subtitleView = subtitleView ;
		this.tubiiesQualityView = tubiiesQualityView ;
		this.txtDuration = txtDuration ;
		this.epUnlocharin = epUnlocharin ;
		this.buttonBack15s = buttonBack15s ;
		this.txtCurrentPosition = txtCurrentPosition ;
		this.buttonForward15s = buttonForward15s ;
		this.buttonNextEps = buttonNextEps ;
		this.textBufferDuration = textBufferDuration ;
		this.previewSkipButton = previewSkipButton ;
		this.buttonPreviousEps = buttonPreviousEps ;
		this.loadingView = loadingView ;
		this.episodeImage = episodeImage ;
		this.buttonPlayerPlaying = buttonPlayerPlaying ;
		this.txtError = txtError ;
		this.buttonFullscreenSwitch = buttonFullscreenSwitch ;
		this.imageViewQuality = imageViewQuality ;
		this.seekBarVideoProgress = seekBarVideoProgress ;
		this.buttonAudioTrack = buttonAudioTrack ;
		this.textViewPlayerTitle = textViewPlayerTitle ;
		this.textViewSubtiltTitle = textViewSubtiltTitle ;
		this.buttonSettings = buttonSettings ;
		this.buttonSubtitles = buttonSubtitles ;
		this.buttonVideoQuality = buttonVideoQuality ;
		this.textViewTitleChapitre = textViewTitleChapitre ;
		this.bannerImage = bannerImage ;
		this.imageCaption = imageCaption ;
        // The second-name assignments read the parameters, not the fields, so their order relative
        // to the block above does not change the result. Each line pairs one second name with one
        // view, and that pairing is by name, not by position.
        this.seekBar = seekBarVideoProgress;
        this.liveProgressBar = progressLoadingBar;
        this.positionText = txtCurrentPosition;
        this.durationText = txtError;
        this.posterImage = coverImage;
        this.streamingGroup = linearControlsBottom;
        this.zeroTypeGroup = linearControlsCenter;
        this.oneTypeGroup = linearControlsSeekbar;
        this.animeGroup = linearControlsTop;
        this.zeroTypeExtraGroup = playbackSpeedView;
        this.oneTypeExtraGroup = qualitTubiiesAudioTracksView;
        this.animeExtraGroup = qualitView;
        this.streamingExtraGroup = subtitleView;
        this.seekForwardButton = buttonPreviousEps;
        this.episodesImage = episodeImage;
        this.playStateButton = buttonPlayerPlaying;
        this.seekBackButton = buttonFullscreenSwitch;
        this.leftOptionImage = imageViewQuality;
        this.subtitleButton = buttonSubtitles;
        this.skipButton = buttonVideoQuality;
        this.middleOptionImage = bannerImage;
        this.rightOptionImage = imageCaption;
        this.posterBackground = backdropImage;
        this.liveContainer = frameContainerTop;
        this.controlsText = playbackSpeedText;
        this.networkText = tubiiesQualityView;
        this.menuImage = epUnlocharin;
        this.backButton = buttonBack15s;
        this.oneTypeButton = buttonForward15s;
        this.animeButton = buttonNextEps;
        this.oneTypeText = textBufferDuration;
        this.animeText = previewSkipButton;
        this.streamingExtraButton = buttonAudioTrack;
        this.streamingExtraText = textViewPlayerTitle;
        this.bottomBarText = textViewSubtiltTitle;
        this.bottomBarButton = buttonSettings;
        this.mediaTitleText = textViewTitleChapitre;
        this.headerTitleText = txtDuration;
    }
    
    /**
     * Subclasses decide how the controller is stored and used; this class only declares the
     * playerController field they can assign.
     */
    public abstract void setPlayerController(PlayerController playerController);

}
