/*
 * Connects a player controller's observable fields to the views of a player control overlay, and
 * routes the overlay's clicks and seek bar touches to numbered listeners. The constructor fills 61
 * view slots from the inflated root, gives most of them to the superclass, creates the listeners,
 * marks a first pass and requests a rebind. setPlayerController and the onChange handlers only set
 * bits in mDirtyFlags under the lock. executeBindings later takes and clears those bits, re-reads
 * just the affected fields, derives text and visibility values, and writes them to the views.
 * Three small adapters forward seek bar tracking callbacks to the current controller.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.ui.player.controls.PlayerControlClickListener;
import app.ui.player.controls.PlayerControlClickListener.PlayerControlHost;
import app.ui.player.controls.PlayerTouchListener;
import app.ui.player.controls.PlayerTouchListener.TouchTarget;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.bindings.PlayerController;
import com.drarorex.ui.player.views.AddToMyListmageButton;
import com.drarorex.ui.player.views.PlayStateImageButton;
import com.drarorex.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

/**
 * Implements the host and touch-target interfaces so that each listener built in the constructor
 * can be given this binding. View fields used here without a local declaration, such as seekBar or
 * loadingView, come from the superclass through the super call.
 */
public class PlayerControllerBinding extends PlayerControlsBaseBinding implements PlayerControlHost, TouchTarget {

    // Views looked up by id, mapped to their binding indexes.
    public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();
    /**
     * Seek bar adapters reused across passes: executeBindings creates each one the first time a
     * non-null controller is bound, and afterwards only re-points it with withController.
     */
    public ControllerRefA mControllerRefA;
    public ControllerRefB mControllerRefB;
    public ControllerRefC mControllerRefC;
    // Pending binding updates; the extra word holds the flags that do not fit into the first one.
    public long mDirtyFlags = -1L;
    /**
     * Set to 0 in the constructor; during a pass, only the local copy of it inside executeBindings
     * gains bits.
     */
    public long mDirtyFlagsExtra = -1L;
    // views
    public final FrameLayout mRootLayout;
    public final AddToMyListmageButton mAddToMyListButton;
    public final LinearLayout mBottomBar;
    public final ImageButton mRewindButton;
    public final TextView mTimeTitleText;
    public final ImageButton mPreviousButton;
    public final TextView mPreviousText;
    public final ImageButton mNextButton;
    public final TextView mNextText;
    public final ImageButton mFastForwardButton;
    public final TextView mFastForwardText;
    public final TextView mTitleText;
    // listeners
    public final View.OnClickListener mCallback27;
    public final View.OnTouchListener mCallback39;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback28;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback25;
    public final View.OnClickListener mCallback37;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback38;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback26;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback23;
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback36;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback24;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback33;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback22;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback30;
    public final View.OnClickListener mCallback32;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback31;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback29;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback3;

    /**
     * Slots 51 to 60 are filled by looking up these resource ids; mapBindings stores each view at
     * the index given here, so the private constructor can read it from the bindings array.
     */
    static
    {
        VIEW_ID_INDEX_MAP.put(com.drarorex.R.id.kumhei_user_id , 51);
        VIEW_ID_INDEX_MAP.put(com.drarorex.R.id.controller_panel , 52);
        VIEW_ID_INDEX_MAP.put(com.drarorex.R.id.main_nav_host_fragment , 53);
        VIEW_ID_INDEX_MAP.put(com.drarorex.R.id.media_route_button , 54);
        VIEW_ID_INDEX_MAP.put(com.drarorex.R.id.tubi_tv_controller_guideline_top , 55);
        VIEW_ID_INDEX_MAP.put(com.drarorex.R.id.tubi_tv_controller_guideline_left , 56);
        VIEW_ID_INDEX_MAP.put(com.drarorex.R.id.tubi_tv_controller_guideline_right , 57);
        VIEW_ID_INDEX_MAP.put(com.drarorex.R.id.tubi_tv_controller_guideline_bottom , 58);
        VIEW_ID_INDEX_MAP.put(com.drarorex.R.id.tubi_tv_controller_guideline_seek_left , 59);
        VIEW_ID_INDEX_MAP.put(com.drarorex.R.id.tubi_tv_controller_guideline_seek_right , 60);
    }

    /**
     * Builds the 61-entry view array (indexes 0 to 60, the highest being the last id index in
     * VIEW_ID_INDEX_MAP) from the inflated root and passes it on. The private constructor needs
     * that same array both for the super call and for its own fields.
     */
    public PlayerControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, VIEW_ID_INDEX_MAP));
    }
    /**
     * Each cast must match the view type found in its slot; a layout whose slot holds another type
     * fails here with a ClassCastException.
     */
    private PlayerControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 here equals the number of local field ids, 0 to 18, that onFieldChange dispatches. The casts
        // must follow the superclass parameter order, which is why the guideline slots appear as
        // 58, 56, 57, 59, 60, 55.
        super(bindingComponent, root, 19
            , (ConstraintLayout) bindings[52]
            , (ImageView) bindings[1]
            , (ImageView) bindings[47]
            , (TextView) bindings[51]
            , (FrameLayout) bindings[53]
            , (MediaRouteButton) bindings[54]
            , (FrameLayout) bindings[45]
            , (ProgressBar) bindings[49]
            , (TextView) bindings[46]
            , (Guideline) bindings[58]
            , (Guideline) bindings[56]
            , (Guideline) bindings[57]
            , (Guideline) bindings[59]
            , (Guideline) bindings[60]
            , (Guideline) bindings[55]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[17]
            , (ImageView) bindings[6]
            , (ImageButton) bindings[3]
            , (TextView) bindings[14]
            , (ImageButton) bindings[28]
            , (ImageButton) bindings[22]
            , (TextView) bindings[29]
            , (TextView) bindings[23]
            , (ImageButton) bindings[13]
            , (TubiLoadingView) bindings[50]
            , (ImageView) bindings[10]
            , (PlayStateImageButton) bindings[12]
            , (TextView) bindings[44]
            , (ImageButton) bindings[11]
            , (ImageView) bindings[7]
            , (SeekBar) bindings[43]
            , (ImageButton) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[20]
            , (ImageButton) bindings[19]
            , (SubstitleImageButton) bindings[5]
            , (ImageButton) bindings[42]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            );
        // Clears the default tag of each bound view, which held the marker mapBindings used to
        // locate it.
        this.posterImage.setTag(null);
        this.posterBackground.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAddToMyListButton = (AddToMyListmageButton) bindings[16];
        this.mAddToMyListButton.setTag(null);
        this.mBottomBar = (LinearLayout) bindings[18];
        this.mBottomBar.setTag(null);
        this.mRewindButton = (ImageButton) bindings[25];
        this.mRewindButton.setTag(null);
        this.mTimeTitleText = (TextView) bindings[26];
        this.mTimeTitleText.setTag(null);
        this.mPreviousButton = (ImageButton) bindings[34];
        this.mPreviousButton.setTag(null);
        this.mPreviousText = (TextView) bindings[35];
        this.mPreviousText.setTag(null);
        this.mNextButton = (ImageButton) bindings[37];
        this.mNextButton.setTag(null);
        this.mNextText = (TextView) bindings[38];
        this.mNextText.setTag(null);
        this.mFastForwardButton = (ImageButton) bindings[40];
        this.mFastForwardButton.setTag(null);
        this.mFastForwardText = (TextView) bindings[41];
        this.mFastForwardText.setTag(null);
        this.mTitleText = (TextView) bindings[48];
        this.mTitleText.setTag(null);
        this.liveContainer.setTag(null);
        this.liveProgressBar.setTag(null);
        this.headerTitleText.setTag(null);
        this.streamingGroup.setTag(null);
        this.zeroTypeGroup.setTag(null);
        this.oneTypeGroup.setTag(null);
        this.animeGroup.setTag(null);
        this.controlsText.setTag(null);
        this.zeroTypeExtraGroup.setTag(null);
        this.oneTypeExtraGroup.setTag(null);
        this.animeExtraGroup.setTag(null);
        this.streamingExtraGroup.setTag(null);
        this.networkText.setTag(null);
        this.menuImage.setTag(null);
        this.backButton.setTag(null);
        this.positionText.setTag(null);
        this.oneTypeButton.setTag(null);
        this.animeButton.setTag(null);
        this.oneTypeText.setTag(null);
        this.animeText.setTag(null);
        this.seekForwardButton.setTag(null);
        this.loadingView.setTag(null);
        this.episodesImage.setTag(null);
        this.playStateButton.setTag(null);
        this.durationText.setTag(null);
        this.seekBackButton.setTag(null);
        this.leftOptionImage.setTag(null);
        this.seekBar.setTag(null);
        this.streamingExtraButton.setTag(null);
        this.streamingExtraText.setTag(null);
        this.bottomBarText.setTag(null);
        this.bottomBarButton.setTag(null);
        this.subtitleButton.setTag(null);
        this.skipButton.setTag(null);
        this.mediaTitleText.setTag(null);
        this.middleOptionImage.setTag(null);
        this.rightOptionImage.setTag(null);
        // Stores this binding under the dataBinding id on the root, so code holding only the root
        // view can find the binding again.
        root.setTag(com.drarorex.R.id.dataBinding, this);
        // listeners
        mCallback27 = new PlayerControlClickListener(this, 27);
        mCallback39 = new PlayerTouchListener(this, 39);
        mCallback15 = new PlayerControlClickListener(this, 15);
        mCallback16 = new PlayerControlClickListener(this, 16);
        mCallback28 = new PlayerControlClickListener(this, 28);
        mCallback9 = new PlayerControlClickListener(this, 9);
        mCallback25 = new PlayerControlClickListener(this, 25);
        mCallback37 = new PlayerControlClickListener(this, 37);
        mCallback13 = new PlayerControlClickListener(this, 13);
        mCallback8 = new PlayerControlClickListener(this, 8);
        mCallback38 = new PlayerControlClickListener(this, 38);
        mCallback14 = new PlayerControlClickListener(this, 14);
        mCallback26 = new PlayerControlClickListener(this, 26);
        mCallback7 = new PlayerControlClickListener(this, 7);
        mCallback23 = new PlayerControlClickListener(this, 23);
        mCallback35 = new PlayerControlClickListener(this, 35);
        mCallback11 = new PlayerControlClickListener(this, 11);
        mCallback36 = new PlayerControlClickListener(this, 36);
        mCallback12 = new PlayerControlClickListener(this, 12);
        mCallback24 = new PlayerControlClickListener(this, 24);
        mCallback21 = new PlayerControlClickListener(this, 21);
        mCallback33 = new PlayerControlClickListener(this, 33);
        mCallback20 = new PlayerControlClickListener(this, 20);
        mCallback34 = new PlayerControlClickListener(this, 34);
        mCallback10 = new PlayerControlClickListener(this, 10);
        mCallback22 = new PlayerControlClickListener(this, 22);
        mCallback2 = new PlayerControlClickListener(this, 2);
        mCallback30 = new PlayerControlClickListener(this, 30);
        mCallback32 = new PlayerControlClickListener(this, 32);
        mCallback1 = new PlayerControlClickListener(this, 1);
        mCallback31 = new PlayerControlClickListener(this, 31);
        mCallback19 = new PlayerControlClickListener(this, 19);
        mCallback6 = new PlayerControlClickListener(this, 6);
        mCallback5 = new PlayerControlClickListener(this, 5);
        mCallback17 = new PlayerControlClickListener(this, 17);
        mCallback29 = new PlayerControlClickListener(this, 29);
        mCallback4 = new PlayerControlClickListener(this, 4);
        mCallback18 = new PlayerControlClickListener(this, 18);
        mCallback3 = new PlayerControlClickListener(this, 3);
        // Only the first-pass bit 0x100000 is set. Every field mask in executeBindings includes
        // it, so the first pass runs every field block and also attaches the listeners, while the
        // second word starts empty.
        synchronized(this) {
                mDirtyFlags = 1048576L;
                mDirtyFlagsExtra = 0L;
        }
        // Schedules the first executeBindings; until it runs, hasPendingBindings returns true
        // because the first-pass bit is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks both words under the same lock the setters and change handlers write under, so a
        // bit set on another thread is seen; both words being zero means nothing is waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPlayerController(PlayerController controller) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new controller.
        this.playerController = controller;
        synchronized(this) {
            // 0x80000 is part of every field mask in executeBindings, so the next pass re-reads
            // the observables from the new controller and moves their registrations there. With a
            // null controller, text values become null, flags false and numbers 0.
            mDirtyFlags |= 0x80000L;
        }
        // Notify the registered property callbacks about the new controller.
        notifyPropertyChanged(1);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePlayerControllerPosterUrl((androidx.databinding.ObservableField<String>) object, fieldId);
        case 1 :
            return onChangePlayerControllerMediaTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        case 2 :
            return onChangePlayerControllerEpisodeName((androidx.databinding.ObservableField<String>) object, fieldId);
        case 3 :
            return onChangePlayerControllerIsClosedCaptionEnabled((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        case 4 :
            return onChangePlayerControllerSecondaryProgress((androidx.databinding.ObservableField<Long>) object, fieldId);
        case 5 :
            return onChangePlayerControllerSubtitleText((androidx.databinding.ObservableField<String>) object, fieldId);
        case 6 :
            return onChangePlayerControllerTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
        case 7 :
            return onChangePlayerControllerIsControlsVisible((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        case 8 :
            return onChangePlayerControllerIsPaused((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        case 9 :
            return onChangePlayerControllerErrorText((androidx.databinding.ObservableField<String>) object, fieldId);
        case 10 :
            return onChangePlayerControllerIsMuted((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        case 11 :
            return onChangePlayerControllerMediaNetwork((androidx.databinding.ObservableField<String>) object, fieldId);
        case 12 :
            return onChangePlayerControllerCurrentPosition((androidx.databinding.ObservableField<Long>) object, fieldId);
        case 13 :
            return onChangePlayerControllerIsInMyList((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        case 14 :
            return onChangePlayerControllerIsLiveStream((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        case 15 :
            return onChangePlayerControllerDuration((androidx.databinding.ObservableField<Long>) object, fieldId);
        case 16 :
            return onChangePlayerControllerPlayerState((ObservableInt) object, fieldId);
        case 17 :
            return onChangePlayerControllerIsPlayerPlaying((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        case 18 :
            return onChangePlayerControllerPlayerState1((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << localFieldId for its field, here 0x1 for id 0. Only fieldId
     * 0, the whole-value notification an observable field sends when its value is set, marks the
     * binding dirty. Returning true lets the base class schedule a rebind; any other fieldId is
     * ignored.
     */
    private boolean onChangePlayerControllerPosterUrl(androidx.databinding.ObservableField<String> PlayerControllerPosterUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerMediaTitle(androidx.databinding.ObservableField<String> PlayerControllerMediaTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerEpisodeName(androidx.databinding.ObservableField<String> PlayerControllerEpisodeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerIsClosedCaptionEnabled(androidx.databinding.ObservableField<Boolean> PlayerControllerIsClosedCaptionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerSecondaryProgress(androidx.databinding.ObservableField<Long> PlayerControllerSecondaryProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerSubtitleText(androidx.databinding.ObservableField<String> PlayerControllerSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerTitleText(androidx.databinding.ObservableField<String> PlayerControllerTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerIsControlsVisible(androidx.databinding.ObservableField<Boolean> PlayerControllerIsControlsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * isPaused (bit 0x100) has no read block of its own at the top of the pass. Instead, its bit
     * reopens the media type, streaming and playing steps, whose results it is later combined
     * with.
     */
    private boolean onChangePlayerControllerIsPaused(androidx.databinding.ObservableField<Boolean> PlayerControllerIsPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerErrorText(androidx.databinding.ObservableField<String> PlayerControllerErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerIsMuted(androidx.databinding.ObservableField<Boolean> PlayerControllerIsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerMediaNetwork(androidx.databinding.ObservableField<String> PlayerControllerMediaNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerCurrentPosition(androidx.databinding.ObservableField<Long> PlayerControllerCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerIsInMyList(androidx.databinding.ObservableField<Boolean> PlayerControllerIsInMyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reaches the media type, muted, live and playing steps, because the live flag
     * feeds visibility values computed from each of them.
     */
    private boolean onChangePlayerControllerIsLiveStream(androidx.databinding.ObservableField<Boolean> PlayerControllerIsLiveStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerDuration(androidx.databinding.ObservableField<Long> PlayerControllerDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerPlayerState(ObservableInt PlayerControllerPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerIsPlayerPlaying(androidx.databinding.ObservableField<Boolean> PlayerControllerIsPlayerPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18 holds the highest field bit, 0x40000, directly below the controller bit 0x80000 and
     * the first-pass bit 0x100000.
     */
    private boolean onChangePlayerControllerPlayerState1(ObservableBoolean PlayerControllerPlayerState1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    // Reads the controller values selected by the dirty flags and pushes them into the views.
    @Override
    public void executeBindings() {
        // Bits 0 to 18 mark single fields, 0x80000 a new controller and 0x100000 the first pass.
        // Higher bits, and all bits of the second word, are added only to the local copies during
        // the pass. They record which branch a value took, and later steps test them to decide
        // whether a value must be read or recomputed.
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Taking and clearing both words in one locked step means a change that arrives during the
        // pass sets a fresh bit and causes another pass, rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0L;
        }
        // Read once, so every step of this pass uses the same controller.
        PlayerController controller = playerController;
        // Marker that the late live-flag re-read adds to the flags; the non-live path there
        // replaces it before use.
        long liveBranchFlag = 18014398509481984L;
        int errorTextIsNull;
        boolean isMuted;
        Boolean isLiveStreamBoxed;
        ControllerRefA refA;
        int secondaryProgress;
        String titleText;
        int stateIs2;
        ControllerRefB refB;
        ControllerRefC refC;
        int playerStateValue;
        boolean playerState1Value;
        boolean stateIs1;
        int controlsVisibility;
        boolean typeIsZero;
        int nonLiveVisibility;
        int episodeNameIsNull;
        int liveVisibility;
        boolean typeIsAnime;
        int playStateVisibility;
        boolean isPlayerPlaying;
        String posterUrl;
        boolean typeIsOne;
        boolean isInMyList;
        String mediaNetwork;
        String mediaType;
        String mediaTitle;
        boolean isLiveStream;
        boolean isCaptionEnabled;
        String subtitleText;
        int liveGoneVisibility;
        String errorText;
        String episodeName;
        androidx.databinding.ObservableField<Boolean> isLiveStreamField;
        boolean typeIsStreaming;
        int duration;
        int currentPosition;

        // 0x1fffff spans bits 0 to 20: every field bit plus the controller and first-pass bits.
        // When none is set, the else branch gives every value its null, false or 0 default.
        if ((0x1fffffL & dirtyFlags) != 0L) {
            // Each field block tests its own bit together with 0x180000 (controller or first
            // pass). For example, a posterUrl change sets 0x1: 0x1 & 0x180001 is non-zero, while
            // masks such as 0x180002 give 0, so only the poster URL is read again.
            if ((dirtyFlags & 0x180001L) != 0L) {
                androidx.databinding.ObservableField<String> posterUrlField;
                if (controller != null) {
                    posterUrlField = controller.posterUrl;
                } else {
                    posterUrlField = null;
                }
                // Binds local field id 0 to the poster URL field of the current controller, so a
                // later set on that field arrives in onFieldChange case 0; a null controller
                // passes null for the id.
                updateRegistration(0, posterUrlField);
                if (posterUrlField != null) {
                    posterUrl = posterUrlField.get();
                } else {
                    posterUrl = null;
                }
            } else {
                posterUrl = null;
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                androidx.databinding.ObservableField<String> mediaTitleField;
                if (controller != null) {
                    mediaTitleField = controller.mediaTitle;
                } else {
                    mediaTitleField = null;
                }
                updateRegistration(1, mediaTitleField);
                if (mediaTitleField != null) {
                    mediaTitle = mediaTitleField.get();
                } else {
                    mediaTitle = null;
                }
            } else {
                mediaTitle = null;
            }
            // Besides reading the episode name, records whether it is null as a branch marker; a
            // null name is replaced later by a default string resource before it reaches the text
            // view.
            long episodeDirty = dirtyFlags & 0x180004L;
            if (episodeDirty != 0L) {
                androidx.databinding.ObservableField<String> episodeNameField;
                if (controller != null) {
                    episodeNameField = controller.episodeName;
                } else {
                    episodeNameField = null;
                }
                updateRegistration(2, episodeNameField);
                if (episodeNameField != null) {
                    episodeName = episodeNameField.get();
                } else {
                    episodeName = null;
                }
                if (episodeName == null) {
                    episodeNameIsNull = 1;
                } else {
                    episodeNameIsNull = 0;
                }
                if (episodeDirty != 0L) {
                    dirtyFlags |= episodeNameIsNull != 0 ? 1125899906842624L : 562949953421312L;
                }
            } else {
                episodeName = null;
                episodeNameIsNull = 0;
            }
            // The media type comes from getMediaType() without any registration, so a change to it
            // schedules no pass by itself. It is re-read when isPaused (0x100), isLiveStream
            // (0x4000), the controller or the first pass is dirty.
            long typeDirty = dirtyFlags & 0x184100L;
            if (typeDirty != 0L) {
                if (controller != null) {
                    mediaType = controller.getMediaType();
                } else {
                    mediaType = null;
                }
                // equals is exact and case-sensitive, so only "1", "anime" and "0" set a flag; a
                // null or any other type leaves all three false.
                if (mediaType != null) {
                    typeIsOne = mediaType.equals("1");
                    typeIsAnime = mediaType.equals("anime");
                    typeIsZero = mediaType.equals("0");
                } else {
                    typeIsOne = false;
                    typeIsZero = false;
                    typeIsAnime = false;
                }
                if (typeDirty != 0L) {
                    dirtyFlagsExtra |= typeIsOne ? 262144L : 131072L;
                }
                if (typeDirty != 0L) {
                    dirtyFlags |= typeIsAnime ? 1152921504606846976L : 576460752303423488L;
                }
                // Type "0" records its marker in the second word and other types record theirs in
                // the first. The type "0", type "1" and anime markers later decide whether
                // isPaused has to be read.
                if ((dirtyFlags & 0x184100L) != 0L) {
                    if (typeIsZero) {
                        dirtyFlagsExtra |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // Streaming is checked only when isPaused, the controller or the first pass is
                // dirty. After a change of the live flag alone it stays false here, and is read
                // again later under the non-live marker 0x800000.
                long streamingDirty = dirtyFlags & 0x180100L;
                if (streamingDirty != 0L) {
                    if (mediaType != null) {
                        typeIsStreaming = mediaType.equals("streaming");
                    } else {
                        typeIsStreaming = false;
                    }
                    if (streamingDirty != 0L) {
                        dirtyFlags |= typeIsStreaming ? 1099511627776L : 549755813888L;
                    }
                    if ((dirtyFlags & 0x180000L) != 0L) {
                        dirtyFlagsExtra |= typeIsStreaming ? 1024L : 512L;
                    }
                } else {
                    typeIsStreaming = false;
                }
            } else {
                typeIsStreaming = false;
                typeIsOne = false;
                typeIsZero = false;
                mediaType = null;
                typeIsAnime = false;
            }
            if ((dirtyFlags & 0x180008L) != 0L) {
                androidx.databinding.ObservableField<Boolean> captionField;
                if (controller != null) {
                    captionField = controller.isClosedCaptionEnabled;
                } else {
                    captionField = null;
                }
                updateRegistration(3, captionField);
                isCaptionEnabled = ViewDataBinding.safeUnbox(captionField != null ? captionField.get() : null);
            } else {
                isCaptionEnabled = false;
            }
            // The seek bar adapters are refreshed only on a controller or first-pass change, since
            // they hold nothing but the controller; with a null controller, refA, refB and refC
            // stay null.
            if ((dirtyFlags & 0x180000L) != 0L && controller != null) {
                ControllerRefA controllerRefA = mControllerRefA;
                if (controllerRefA == null) {
                    controllerRefA = new ControllerRefA();
                    mControllerRefA = controllerRefA;
                }
                refA = controllerRefA.withController(controller);
                ControllerRefB controllerRefB = mControllerRefB;
                if (controllerRefB == null) {
                    controllerRefB = new ControllerRefB();
                    mControllerRefB = controllerRefB;
                }
                refB = controllerRefB.withController(controller);
                ControllerRefC controllerRefC = mControllerRefC;
                if (controllerRefC == null) {
                    controllerRefC = new ControllerRefC();
                    mControllerRefC = controllerRefC;
                }
                refC = controllerRefC.withController(controller);
            } else {
                refB = null;
                refC = null;
                refA = null;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                androidx.databinding.ObservableField<Long> secondaryProgressField;
                if (controller != null) {
                    secondaryProgressField = controller.secondaryProgress;
                } else {
                    secondaryProgressField = null;
                }
                updateRegistration(4, secondaryProgressField);
                // The Long is narrowed to int for the seek bar, so a value past the int range
                // wraps; a null field or value reads as 0 through safeUnbox.
                secondaryProgress = (int) ViewDataBinding.safeUnbox(secondaryProgressField != null ? secondaryProgressField.get() : null);
            } else {
                secondaryProgress = 0;
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                androidx.databinding.ObservableField<String> subtitleTextField;
                if (controller != null) {
                    subtitleTextField = controller.subtitleText;
                } else {
                    subtitleTextField = null;
                }
                updateRegistration(5, subtitleTextField);
                if (subtitleTextField != null) {
                    subtitleText = subtitleTextField.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 0x180040L) != 0L) {
                androidx.databinding.ObservableField<String> titleTextField;
                if (controller != null) {
                    titleTextField = controller.titleText;
                } else {
                    titleTextField = null;
                }
                updateRegistration(6, titleTextField);
                if (titleTextField != null) {
                    titleText = titleTextField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            long controlsDirty = dirtyFlags & 0x180080L;
            if (controlsDirty != 0L) {
                androidx.databinding.ObservableField<Boolean> controlsVisibleField;
                if (controller != null) {
                    controlsVisibleField = controller.isControlsVisible;
                } else {
                    controlsVisibleField = null;
                }
                updateRegistration(7, controlsVisibleField);
                boolean controlsShown = ViewDataBinding.safeUnbox(controlsVisibleField != null ? controlsVisibleField.get() : null);
                if (controlsDirty != 0L) {
                    dirtyFlags |= controlsShown ? 68719476736L : 34359738368L;
                }
                // controlsText is GONE (8) unless the flag is true; a null value unboxes to false
                // and hides it.
                if (!controlsShown) {
                    controlsVisibility = 8;
                } else {
                    controlsVisibility = 0;
                }
            } else {
                controlsVisibility = 0;
            }
            long errorDirty = dirtyFlags & 0x180200L;
            if (errorDirty != 0L) {
                androidx.databinding.ObservableField<String> errorTextField;
                if (controller != null) {
                    errorTextField = controller.errorText;
                } else {
                    errorTextField = null;
                }
                updateRegistration(9, errorTextField);
                if (errorTextField != null) {
                    errorText = errorTextField.get();
                } else {
                    errorText = null;
                }
                // Records whether the error text is null; the null case is replaced by a default
                // string resource near the end of the pass.
                if (errorText == null) {
                    errorTextIsNull = 1;
                } else {
                    errorTextIsNull = 0;
                }
                if (errorDirty != 0L) {
                    dirtyFlags |= errorTextIsNull != 0 ? 17592186044416L : 8796093022208L;
                }
            } else {
                errorText = null;
                errorTextIsNull = 0;
            }
            // Muted is read again when the live flag changes (0x4000) too, because the subtitle
            // button visibility depends on both. A true value sets marker 0x4000 in the second
            // word.
            long mutedDirty = dirtyFlags & 0x184400L;
            if (mutedDirty != 0L) {
                androidx.databinding.ObservableField<Boolean> mutedField;
                if (controller != null) {
                    mutedField = controller.isMuted;
                } else {
                    mutedField = null;
                }
                updateRegistration(10, mutedField);
                isMuted = ViewDataBinding.safeUnbox(mutedField != null ? mutedField.get() : null);
                if (mutedDirty != 0L) {
                    dirtyFlagsExtra |= isMuted ? 16384L : 8192L;
                }
            } else {
                isMuted = false;
            }
            if ((dirtyFlags & 0x180800L) != 0L) {
                androidx.databinding.ObservableField<String> mediaNetworkField;
                if (controller != null) {
                    mediaNetworkField = controller.mediaNetwork;
                } else {
                    mediaNetworkField = null;
                }
                updateRegistration(11, mediaNetworkField);
                if (mediaNetworkField != null) {
                    mediaNetwork = mediaNetworkField.get();
                } else {
                    mediaNetwork = null;
                }
            } else {
                mediaNetwork = null;
            }
            if ((dirtyFlags & 0x181000L) != 0L) {
                androidx.databinding.ObservableField<Long> currentPositionField;
                if (controller != null) {
                    currentPositionField = controller.currentPosition;
                } else {
                    currentPositionField = null;
                }
                updateRegistration(12, currentPositionField);
                Long positionValue;
                if (currentPositionField != null) {
                    positionValue = currentPositionField.get();
                } else {
                    positionValue = null;
                }
                currentPosition = (int) ViewDataBinding.safeUnbox(positionValue);
            } else {
                currentPosition = 0;
            }
            if ((dirtyFlags & 0x182000L) != 0L) {
                androidx.databinding.ObservableField<Boolean> inMyListField;
                if (controller != null) {
                    inMyListField = controller.isInMyList;
                } else {
                    inMyListField = null;
                }
                updateRegistration(13, inMyListField);
                isInMyList = ViewDataBinding.safeUnbox(inMyListField != null ? inMyListField.get() : null);
            } else {
                isInMyList = false;
            }
            // The live flag yields three visibility values. Live gives liveVisibility 0,
            // nonLiveVisibility 4 and liveGoneVisibility 8 (VISIBLE, INVISIBLE, GONE), while not
            // live gives 4, 0 and 0. The marker bits record the branch; 0x800000 in particular
            // later triggers the streaming re-read.
            long liveDirty = dirtyFlags & 0x184000L;
            if (liveDirty != 0L) {
                if (controller != null) {
                    isLiveStreamField = controller.isLiveStream;
                } else {
                    isLiveStreamField = null;
                }
                updateRegistration(14, isLiveStreamField);
                if (isLiveStreamField != null) {
                    isLiveStreamBoxed = isLiveStreamField.get();
                } else {
                    isLiveStreamBoxed = null;
                }
                isLiveStream = ViewDataBinding.safeUnbox(isLiveStreamBoxed);
                if (liveDirty != 0L) {
                    if (isLiveStream) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L | 0x1000000000000L | 0x40000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L | 0x800000000000L | 0x20000000000000L;
                    }
                }
                if (isLiveStream) {
                    liveVisibility = 0;
                } else {
                    liveVisibility = 4;
                }
                if (isLiveStream) {
                    nonLiveVisibility = 4;
                } else {
                    nonLiveVisibility = 0;
                }
                if (isLiveStream) {
                    liveGoneVisibility = 8;
                } else {
                    liveGoneVisibility = 0;
                }
            } else {
                isLiveStreamField = null;
                liveVisibility = 0;
                isLiveStreamBoxed = null;
                isLiveStream = false;
                nonLiveVisibility = 0;
                liveGoneVisibility = 0;
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                androidx.databinding.ObservableField<Long> durationField;
                if (controller != null) {
                    durationField = controller.duration;
                } else {
                    durationField = null;
                }
                updateRegistration(15, durationField);
                duration = (int) ViewDataBinding.safeUnbox(durationField != null ? durationField.get() : null);
            } else {
                duration = 0;
            }
            // Player state 1 or 2 later shows the loading view, and state 2 also hides
            // playStateButton with GONE. For example, state 2 gives stateIs2 = 1 and
            // playStateVisibility 8, while state 3 sets neither flag and keeps 0; a null field
            // reads as 0.
            long stateDirty = dirtyFlags & 0x190000L;
            if (stateDirty != 0L) {
                ObservableInt playerStateField;
                if (controller != null) {
                    playerStateField = controller.playerState;
                } else {
                    playerStateField = null;
                }
                updateRegistration(16, playerStateField);
                if (playerStateField != null) {
                    playerStateValue = playerStateField.get();
                } else {
                    playerStateValue = 0;
                }
                if (playerStateValue == 1) {
                    stateIs1 = true;
                } else {
                    stateIs1 = false;
                }
                if (playerStateValue == 2) {
                    stateIs2 = 1;
                } else {
                    stateIs2 = 0;
                }
                // The not-1 marker 0x200000000 set here is what later lets state 4 show the
                // poster.
                if (stateDirty != 0L) {
                    dirtyFlags |= stateIs1 ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x190000L) != 0L) {
                    long withStateFlag;
                    long extraStateFlag;
                    if (stateIs2 != 0) {
                        withStateFlag = dirtyFlags | 0x10000000L;
                        extraStateFlag = 72057594037927936L;
                    } else {
                        withStateFlag = dirtyFlags | 0x8000000L;
                        extraStateFlag = 36028797018963968L;
                    }
                    dirtyFlags = withStateFlag | extraStateFlag;
                }
                if (stateIs2 != 0) {
                    playStateVisibility = 8;
                } else {
                    playStateVisibility = 0;
                }
            } else {
                playerStateValue = 0;
                playStateVisibility = 0;
                stateIs1 = false;
                stateIs2 = 0;
            }
            // Playing is re-read on isPaused or live-flag changes too, because the bottom bar
            // visibility combines playing, not paused and not live. Its true marker 0x100000000
            // decides later whether isPaused is read.
            long playingDirty = dirtyFlags & 0x1a4100L;
            if (playingDirty != 0L) {
                androidx.databinding.ObservableField<Boolean> playerPlayingField;
                if (controller != null) {
                    playerPlayingField = controller.isPlayerPlaying;
                } else {
                    playerPlayingField = null;
                }
                updateRegistration(17, playerPlayingField);
                isPlayerPlaying = ViewDataBinding.safeUnbox(playerPlayingField != null ? playerPlayingField.get() : null);
                if (playingDirty != 0L) {
                    dirtyFlags |= isPlayerPlaying ? 4294967296L : 2147483648L;
                }
            } else {
                isPlayerPlaying = false;
            }
            if ((dirtyFlags & 0x1c0000L) != 0L) {
                ObservableBoolean playerState1Field;
                if (controller != null) {
                    playerState1Field = controller.playerState1;
                } else {
                    playerState1Field = null;
                }
                // playerState1 is an ObservableBoolean, so its value is read without unboxing; a
                // null field gives false.
                updateRegistration(18, playerState1Field);
                if (playerState1Field != null) {
                    playerState1Value = playerState1Field.get();
                } else {
                    playerState1Value = false;
                }
            } else {
                playerState1Value = false;
            }
        } else {
            posterUrl = null;
            currentPosition = 0;
            duration = 0;
            playerStateValue = 0;
            isPlayerPlaying = false;
            isInMyList = false;
            nonLiveVisibility = 0;
            liveGoneVisibility = 0;
            mediaType = null;
            mediaTitle = null;
            liveVisibility = 0;
            playStateVisibility = 0;
            typeIsStreaming = false;
            isCaptionEnabled = false;
            subtitleText = null;
            secondaryProgress = 0;
            playerState1Value = false;
            stateIs1 = false;
            stateIs2 = 0;
            isLiveStream = false;
            refC = null;
            typeIsOne = false;
            typeIsZero = false;
            errorText = null;
            errorTextIsNull = 0;
            isMuted = false;
            refB = null;
            mediaNetwork = null;
            episodeName = null;
            episodeNameIsNull = 0;
            isLiveStreamField = null;
            typeIsAnime = false;
            controlsVisibility = 0;
            isLiveStreamBoxed = null;
            titleText = null;
            refA = null;
        }
        // batch finished
        boolean showLoading;
        // The loading view is shown for player state 2 or 1 and for no other state; when the state
        // mask is clear, the false here is never written to the view.
        if ((dirtyFlags & 0x190000L) != 0L) {
            showLoading = stateIs2 != 0 ? true : stateIs1;
        } else {
            showLoading = false;
        }
        // A null error text becomes the default position text resource, read through
        // durationText's resources. With the mask clear the value is dropped, since txtError is
        // not updated in this pass.
        if ((dirtyFlags & 0x180200L) != 0L) {
            if (errorTextIsNull != 0) {
                errorText = durationText.getResources().getString(com.drarorex.R.string.controller_time_position_text_default);
            }
        } else {
            errorText = null;
        }
        boolean notPaused;
        Boolean isPausedBoxed;
        androidx.databinding.ObservableField<Boolean> isPausedField;
        // isPaused is read, and its registration refreshed, only when a marker shows anime,
        // playing, type "1" or type "0" to be true. Otherwise notPaused stays false, which gives
        // the same results, because each value it feeds here is an AND with one of those flags.
        // For example, type "0" with isPaused false gives notPaused true.
        if ((dirtyFlags & 0x1000000100000000L) == 0L && (dirtyFlagsExtra & 0x40001L) == 0L) {
            isPausedField = null;
            isPausedBoxed = null;
            notPaused = false;
        } else {
            if (controller != null) {
                isPausedField = controller.isPaused;
            } else {
                isPausedField = null;
            }
            updateRegistration(8, isPausedField);
            if (isPausedField != null) {
                isPausedBoxed = isPausedField.get();
            } else {
                isPausedBoxed = null;
            }
            notPaused = !ViewDataBinding.safeUnbox(isPausedBoxed);
        }
        // A null episode name likewise becomes the default position text resource, read through
        // positionText's resources, before it goes to txtCurrentPosition.
        if ((dirtyFlags & 0x180004L) != 0L) {
            if (episodeNameIsNull != 0) {
                episodeName = positionText.getResources().getString(com.drarorex.R.string.controller_time_position_text_default);
            }
        } else {
            episodeName = null;
        }
        int stateIs1Or4;
        // Marker 0x200000000 is set at the state step when the state is not 1, so this yields 1
        // for state 4; state 1 is added further down. For example, state 4 gives stateIs1 false,
        // the marker set and stateIs1Or4 = 1, so the poster stays visible.
        if ((dirtyFlags & 0x200000000L) != 0L && playerStateValue == 4) {
            stateIs1Or4 = 1;
        } else {
            stateIs1Or4 = 0;
        }
        boolean notLive;
        // The live flag is read here only under the muted marker, since the subtitle button needs
        // notLive only when muted; otherwise notLive stays false until the later re-read.
        if ((dirtyFlagsExtra & 0x4000L) != 0L) {
            if (controller != null) {
                isLiveStreamField = controller.isLiveStream;
            }
            updateRegistration(14, isLiveStreamField);
            if (isLiveStreamField != null) {
                isLiveStreamBoxed = isLiveStreamField.get();
            }
            isLiveStream = ViewDataBinding.safeUnbox(isLiveStreamBoxed);
            if ((dirtyFlags & 0x184000L) != 0L) {
                if (isLiveStream) {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L | 0x1000000000000L | 0x40000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L | 0x800000000000L | 0x20000000000000L;
                }
            }
            notLive = !isLiveStream;
        } else {
            notLive = false;
        }
        long playingMask = dirtyFlags & 0x1a4100L;
        boolean playingAndNotPaused;
        // Playing and not paused. Its markers 16 and 8 in the second word tell the later live
        // re-read whether the bottom bar needs notLive.
        if (playingMask != 0L) {
            if (isPlayerPlaying) {
                playingAndNotPaused = notPaused;
            } else {
                playingAndNotPaused = false;
            }
            if (playingMask != 0L) {
                dirtyFlagsExtra |= playingAndNotPaused ? 16L : 8L;
            }
        } else {
            playingAndNotPaused = false;
        }
        long stateMask = dirtyFlags & 0x190000L;
        int posterVisibility;
        // The poster is VISIBLE for state 1 or 4 and GONE for any other state; for example, state
        // 3 leaves stateIs1Or4 at 0 and gives posterVisibility 8.
        if (stateMask != 0L) {
            if (stateIs1) {
                stateIs1Or4 = 1;
            }
            if (stateMask != 0L) {
                dirtyFlags |= stateIs1Or4 != 0 ? 4194304L : 2097152L;
            }
            if (stateIs1Or4 == 0) {
                posterVisibility = 8;
            } else {
                posterVisibility = 0;
            }
        } else {
            posterVisibility = 0;
        }
        long typeMask = dirtyFlags & 0x184100L;
        boolean animeAndNotPaused;
        boolean zeroAndNotPaused;
        boolean oneAndNotPaused;
        // Each type flag is ANDed with notPaused. The true markers (0x4000000000000000 and
        // 0x4000000000 in the first word, 65536 in the second) lead to the live-flag re-read
        // below.
        if (typeMask != 0L) {
            if (typeIsAnime) {
                animeAndNotPaused = notPaused;
            } else {
                animeAndNotPaused = false;
            }
            if (typeIsZero) {
                zeroAndNotPaused = notPaused;
            } else {
                zeroAndNotPaused = false;
            }
            if (typeIsOne) {
                oneAndNotPaused = notPaused;
            } else {
                oneAndNotPaused = false;
            }
            if (typeMask != 0L) {
                dirtyFlagsExtra |= animeAndNotPaused ? 65536L : 32768L;
            }
            if (typeMask != 0L) {
                dirtyFlags |= zeroAndNotPaused ? 4611686018427387904L : 2305843009213693952L;
            }
            if ((dirtyFlags & 0x184100L) != 0L) {
                dirtyFlags |= oneAndNotPaused ? 274877906944L : 137438953472L;
            }
        } else {
            animeAndNotPaused = false;
            zeroAndNotPaused = false;
            oneAndNotPaused = false;
        }
        long mutedMask = dirtyFlags & 0x184400L;
        int subtitleButtonVisibility;
        // The subtitle button is VISIBLE only when muted and not live: muted true with live false
        // gives 0, and any other combination gives GONE (8). notLive is valid here because it was
        // read above under the same muted marker.
        if (mutedMask != 0L) {
            boolean mutedAndNotLive;
            if (isMuted) {
                mutedAndNotLive = notLive;
            } else {
                mutedAndNotLive = false;
            }
            if (mutedMask != 0L) {
                dirtyFlagsExtra |= mutedAndNotLive ? 64L : 32L;
            }
            subtitleButtonVisibility = mutedAndNotLive ? 0 : 8;
        } else {
            subtitleButtonVisibility = 0;
        }
        // Re-reads the live flag when type "0", type "1" or anime holds together with not paused,
        // or when playing and not paused, since each visibility below also needs not live. If the
        // field is null, the value read earlier is used.
        if ((dirtyFlags & 0x4000004000000000L) != 0L || (dirtyFlagsExtra & 0x10010L) != 0L) {
            if (controller != null) {
                isLiveStreamField = controller.isLiveStream;
            }
            updateRegistration(14, isLiveStreamField);
            isLiveStream = ViewDataBinding.safeUnbox(isLiveStreamField != null ? isLiveStreamField.get() : isLiveStreamBoxed);
            if ((dirtyFlags & 0x184000L) != 0L) {
                long liveFlags;
                if (isLiveStream) {
                    liveFlags = dirtyFlags | 0x1000000L | 0x4000000L | 0x1000000000000L;
                } else {
                    liveFlags = dirtyFlags | 0x800000L | 0x2000000L | 0x800000000000L;
                    liveBranchFlag = 9007199254740992L;
                }
                dirtyFlags = liveFlags | liveBranchFlag;
            }
            notLive = !isLiveStream;
        }
        long typeVisibilityMask = dirtyFlags & 0x184100L;
        int zeroVisibility;
        int oneVisibility;
        int animeVisibility;
        // Each type's pair of groups is VISIBLE only when its type matches, the player is not
        // paused and the stream is not live; otherwise it is GONE. For example, type "anime", not
        // paused and not live gives animeVisibility 0 and 8 for the other two.
        if (typeVisibilityMask != 0L) {
            boolean showOne;
            if (oneAndNotPaused) {
                showOne = notLive;
            } else {
                showOne = false;
            }
            boolean showZero = zeroAndNotPaused ? notLive : false;
            boolean showAnime = animeAndNotPaused ? notLive : false;
            if (typeVisibilityMask != 0L) {
                dirtyFlags |= showOne ? 70368744177664L : 35184372088832L;
            }
            if (showOne) {
                oneVisibility = 0;
            } else {
                oneVisibility = 8;
            }
            zeroVisibility = showZero ? 0 : 8;
            animeVisibility = showAnime ? 0 : 8;
        } else {
            oneVisibility = 0;
            zeroVisibility = 0;
            animeVisibility = 0;
        }
        long bottomBarMask = dirtyFlags & 0x1a4100L;
        int bottomBarVisibility;
        // notLive is reused here to hold playing and not paused and not live, so this step has to
        // follow the group visibility, which needs the plain notLive. The bottom bar is VISIBLE
        // only when all three hold, otherwise GONE.
        if (bottomBarMask != 0L) {
            if (!playingAndNotPaused) {
                notLive = false;
            }
            if (bottomBarMask != 0L) {
                dirtyFlags |= notLive ? 4503599627370496L : 2251799813685248L;
            }
            if (!notLive) {
                bottomBarVisibility = 8;
            } else {
                bottomBarVisibility = 0;
            }
        } else {
            bottomBarVisibility = 0;
        }
        // Under the non-live marker the streaming check is repeated, so a pass driven only by the
        // live flag still knows the type for the seek controls.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (mediaType != null) {
                typeIsStreaming = mediaType.equals("streaming");
            }
            if ((dirtyFlags & 0x180100L) != 0L) {
                dirtyFlags |= typeIsStreaming ? 1099511627776L : 549755813888L;
            }
        }
        long seekMask = dirtyFlags & 0x184000L;
        int seekVisibility;
        // Seek controls go INVISIBLE (4), keeping their layout space, when the stream is live or
        // the type is streaming; otherwise they are VISIBLE.
        if (seekMask != 0L) {
            boolean hideSeek;
            if (isLiveStream) {
                hideSeek = true;
            } else {
                hideSeek = typeIsStreaming;
            }
            if (seekMask != 0L) {
                dirtyFlags |= hideSeek ? 4398046511104L : 2199023255552L;
            }
            seekVisibility = hideSeek ? 4 : 0;
        } else {
            seekVisibility = 0;
        }
        int actionVisibility;
        boolean showAction;
        // Under the streaming marker, isPaused is read again so notPaused is current for the
        // streaming groups. In both branches actionVisibility starts at GONE and showAction at
        // true for the action step.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (controller != null) {
                isPausedField = controller.isPaused;
            }
            actionVisibility = 8;
            updateRegistration(8, isPausedField);
            boolean pausedNow = ViewDataBinding.safeUnbox(isPausedField != null ? isPausedField.get() : isPausedBoxed);
            showAction = true;
            notPaused = !pausedNow;
        } else {
            actionVisibility = 8;
            showAction = true;
        }
        // typeIsOne is widened here to mean type "1" or streaming, which the action step relies
        // on; with the mask clear it is reset to false.
        long actionMask = dirtyFlags & 0x180000L;
        if (actionMask != 0L) {
            if (typeIsStreaming) {
                typeIsOne = true;
            }
            if (actionMask != 0L) {
                dirtyFlags |= typeIsOne ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            typeIsOne = false;
        }
        int streamingVisibility;
        // Streaming groups are VISIBLE only when the type is streaming and the player is not
        // paused; any other case under the mask gives GONE (8).
        if ((dirtyFlags & 0x180100L) != 0L && (!typeIsStreaming ? true : !notPaused)) {
            streamingVisibility = 8;
        } else {
            streamingVisibility = 0;
        }
        long actionVisibilityMask = dirtyFlags & 0x180000L;
        // episodesImage is VISIBLE for type "1", streaming or anime and GONE otherwise; for
        // example, type "0" sets showAction to false and keeps actionVisibility at 8. This step
        // runs only on controller or first-pass changes.
        if (actionVisibilityMask != 0L) {
            if (!typeIsOne) {
                showAction = typeIsAnime;
            }
            if (actionVisibilityMask != 0L) {
                dirtyFlags |= showAction ? 1073741824L : 536870912L;
            }
            if (showAction) {
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
        }
        // From here on, values go to the views. Each update is guarded by the mask of the step
        // that computed its value, so a view changes only when one of its inputs was marked.
        if ((dirtyFlags & 0x180001L) != 0L) {
            // Both poster views receive the same URL, null included, through Media.loadImage.
            Media.loadImage(this.posterImage, posterUrl);
            Media.loadImage(this.posterBackground, posterUrl);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            this.posterImage.setVisibility(posterVisibility);
            // showLoading goes to the loading view through its static setter, under the same state
            // mask that computed it.
            TubiLoadingView.setLoading(loadingView, showLoading);
            playStateButton.setVisibility(playStateVisibility);
        }
        // The listeners are attached under the first-pass bit, which the constructor sets, so they
        // are wired in the first pass rather than on every field change.
        if ((0x100000L & dirtyFlags) != 0L) {
            mAddToMyListButton.setOnClickListener(mCallback12);
            mBottomBar.setOnClickListener(mCallback14);
            mRewindButton.setOnClickListener(mCallback21);
            mTimeTitleText.setOnClickListener(mCallback22);
            mPreviousButton.setOnClickListener(mCallback30);
            mPreviousText.setOnClickListener(mCallback31);
            mNextButton.setOnClickListener(mCallback33);
            mNextText.setOnClickListener(mCallback34);
            mFastForwardButton.setOnClickListener(mCallback36);
            mFastForwardText.setOnClickListener(mCallback37);
            streamingGroup.setOnClickListener(mCallback11);
            zeroTypeGroup.setOnClickListener(mCallback20);
            oneTypeGroup.setOnClickListener(mCallback23);
            animeGroup.setOnClickListener(mCallback17);
            zeroTypeExtraGroup.setOnClickListener(mCallback35);
            oneTypeExtraGroup.setOnClickListener(mCallback32);
            animeExtraGroup.setOnClickListener(mCallback29);
            streamingExtraGroup.setOnClickListener(mCallback26);
            networkText.setOnClickListener(mCallback13);
            menuImage.setOnClickListener(mCallback3);
            backButton.setOnClickListener(mCallback1);
            oneTypeButton.setOnClickListener(mCallback24);
            animeButton.setOnClickListener(mCallback18);
            oneTypeText.setOnClickListener(mCallback25);
            animeText.setOnClickListener(mCallback19);
            seekForwardButton.setOnClickListener(mCallback10);
            episodesImage.setOnClickListener(mCallback7);
            playStateButton.setOnClickListener(mCallback9);
            seekBackButton.setOnClickListener(mCallback8);
            leftOptionImage.setOnClickListener(mCallback4);
            seekBar.setOnTouchListener(mCallback39);
            streamingExtraButton.setOnClickListener(mCallback27);
            streamingExtraText.setOnClickListener(mCallback28);
            bottomBarText.setOnClickListener(mCallback16);
            bottomBarButton.setOnClickListener(mCallback15);
            subtitleButton.setOnClickListener(mCallback2);
            skipButton.setOnClickListener(mCallback38);
            middleOptionImage.setOnClickListener(mCallback5);
            rightOptionImage.setOnClickListener(mCallback6);
        }
        if ((0x182000L & dirtyFlags) != 0L) {
            // The in-list flag, false when null, sets the checked state of the add-to-list button.
            AddToMyListmageButton.setButtonChecked(mAddToMyListButton, isInMyList);
        }
        if ((dirtyFlags & 0x1a4100L) != 0L) {
            mBottomBar.setVisibility(bottomBarVisibility);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            // The media title is written to both title views through the text adapter; a null
            // title is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTitleText, mediaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewTitleChapitre, mediaTitle);
        }
        // The live flag drives these views through its three derived values. positionText,
        // durationText and seekBar use seekVisibility instead, which also hides them for the
        // streaming type.
        if ((dirtyFlags & 0x184000L) != 0L) {
            liveContainer.setVisibility(liveVisibility);
            liveProgressBar.setVisibility(liveVisibility);
            positionText.setVisibility(seekVisibility);
            seekForwardButton.setVisibility(nonLiveVisibility);
            durationText.setVisibility(seekVisibility);
            seekBackButton.setVisibility(liveGoneVisibility);
            leftOptionImage.setVisibility(nonLiveVisibility);
            seekBar.setVisibility(seekVisibility);
            skipButton.setVisibility(nonLiveVisibility);
            mediaTitleText.setVisibility(nonLiveVisibility);
            middleOptionImage.setVisibility(nonLiveVisibility);
            rightOptionImage.setVisibility(nonLiveVisibility);
        }
        if ((0x188000L & dirtyFlags) != 0L) {
            // Both progress views share the narrowed duration as their maximum, so a null duration
            // gives a maximum of 0.
            liveProgressBar.setMax(duration);
            seekBar.setMax(duration);
        }
        if ((0x181000L & dirtyFlags) != 0L) {
            // The narrowed current position drives both the live progress bar and the video seek
            // bar, and is 0 when null.
            liveProgressBar.setProgress(currentPosition);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(seekBarVideoProgress, currentPosition);
        }
        if ((0x180040L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtDuration, titleText);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            streamingGroup.setVisibility(streamingVisibility);
            streamingExtraGroup.setVisibility(streamingVisibility);
        }
        if ((dirtyFlags & 0x184100L) != 0L) {
            zeroTypeGroup.setVisibility(zeroVisibility);
            oneTypeGroup.setVisibility(oneVisibility);
            animeGroup.setVisibility(animeVisibility);
            zeroTypeExtraGroup.setVisibility(zeroVisibility);
            oneTypeExtraGroup.setVisibility(oneVisibility);
            animeExtraGroup.setVisibility(animeVisibility);
        }
        if ((0x180080L & dirtyFlags) != 0L) {
            controlsText.setVisibility(controlsVisibility);
        }
        if ((0x180800L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tubiiesQualityView, mediaNetwork);
        }
        if ((0x180004L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtCurrentPosition, episodeName);
        }
        // episodesImage and the seek bar listeners change only on a controller or first-pass
        // change. The adapters are passed as the start, stop and progress handlers, and with a
        // null controller all three are null.
        if ((dirtyFlags & 0x180000L) != 0L) {
            episodesImage.setVisibility(actionVisibility);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBarVideoProgress, refB, refC, refA, null);
        }
        if ((0x1c0000L & dirtyFlags) != 0L) {
            // The checked state of the play button follows playerState1, and is false when the
            // field is null.
            PlayStateImageButton.setButtonChecked(buttonPlayerPlaying, playerState1Value);
        }
        if ((0x180200L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtError, errorText);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            // Secondary progress applies to seekBar only; it is narrowed to int and is 0 when
            // null.
            seekBar.setSecondaryProgress(secondaryProgress);
        }
        if ((0x180020L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewSubtiltTitle, subtitleText);
        }
        if ((0x184400L & dirtyFlags) != 0L) {
            subtitleButton.setVisibility(subtitleButtonVisibility);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            // The caption flag, false when null, sets the checked state of the subtitle button.
            SubstitleImageButton.setButtonChecked(buttonSubtitles, isCaptionEnabled);
        }
    }

    // Binds the current controller to a seek bar callback.
    public static class ControllerRefC implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {
        public PlayerController mController;

        /**
         * Re-points this adapter at the given controller and returns it, so one instance is reused
         * per binding. The callback below dereferences the controller directly, and
         * executeBindings calls this only with a non-null controller.
         */
        public ControllerRefC withController(PlayerController controller) {
            mController = controller;
            return this;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mController.onStopTrackingTouch(seekBar);
        }
    }

    // Binds the current controller to a seek bar callback.
    public static class ControllerRefB implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch {
        public PlayerController mController;

        /**
         * Same reuse rule as the stop adapter: executeBindings calls this only with a non-null
         * controller before handing the adapter to the seek bar.
         */
        public ControllerRefB withController(PlayerController controller) {
            mController = controller;
            return this;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mController.onStartTrackingTouch(seekBar);
        }
    }

    // Binds the current controller to a seek bar callback.
    public static class ControllerRefA implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        public PlayerController mController;

        /**
         * Same reuse rule: called only with a non-null controller, and the returned instance is
         * the one stored in mControllerRefA.
         */
        public ControllerRefA withController(PlayerController controller) {
            mController = controller;
            return this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            mController.onProgressChanged(seekBar, progress, fromUser);
        }
    }
}
