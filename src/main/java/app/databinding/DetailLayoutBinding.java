/*
 * Holds typed, final references to the views of a detail screen so callers use fields instead of
 * ID lookups: images, texts, frames, spinners, lists, a rating bar, a player view and two web
 * views. A concrete subclass finds the views and hands them to the one constructor. That
 * constructor first lets ViewDataBinding record the binding component, root view and
 * observed-field count, then stores each view. No binding logic lives here; the abstract class
 * only fixes the field set and the constructor's argument order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.drarorex.ui.player.views.TubiExoPlayerView;

/**
 * Abstract, so it is created only through a subclass that supplies the resolved views and
 * implements the abstract ViewDataBinding methods such as executeBindings.
 */
public abstract class DetailLayoutBinding extends ViewDataBinding {
    /**
     * Every view field is public final and set once in the constructor, so a binding cannot later
     * point at a different view; a replaced view hierarchy needs a new binding.
     */
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final ImageView imageSeven;

    @NonNull
    public final ImageView imageEight;

    @NonNull
    public final CoordinatorLayout octogallery;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final RelativeLayout relativeLayoutOne;

    @NonNull
    public final RelativeLayout relativeLayoutTwo;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FrameLayout frameFour;

    @NonNull
    public final FrameLayout frameFive;

    @NonNull
    public final FrameLayout frameSix;

    @NonNull
    public final FrameLayout frameSeven;

    @NonNull
    public final RelativeLayout relativeLayoutThree;

    @NonNull
    public final ImageView imageNine;

    @NonNull
    public final FrameLayout frameEight;

    @NonNull
    public final RelativeLayout relativeLayoutFour;

    /**
     * Four fields share the SmartMaterialSpinner type, so code that picks one by name relies on
     * the subclass having passed the matching view in that argument position.
     */
    @NonNull
    public final SmartMaterialSpinner firstSpinner;

    @NonNull
    public final FrameLayout frameNine;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final SmartMaterialSpinner secondSpinner;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final Button buttonTwo;

    @NonNull
    public final RecyclerView rvThird;

    @NonNull
    public final RecyclerView rvFourth;

    @NonNull
    public final RecyclerView rvFifth;

    @NonNull
    public final RecyclerView rvSixth;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final SmartMaterialSpinner thirdSpinner;

    @NonNull
    public final SmartMaterialSpinner fourthSpinner;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    /**
     * Declared with the custom player view type, so the subclass must hand over a view of exactly
     * that class or the cast it performs fails.
     */
    @NonNull
    public final TubiExoPlayerView customPlayer;

    @NonNull
    public final FrameLayout frameTen;

    @NonNull
    public final TextView textTen;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final FrameLayout frameEleven;

    @NonNull
    public final TextView textTwelve;

    @NonNull
    public final TextView textThirteen;

    @NonNull
    public final TextView textFourteen;

    @NonNull
    public final WebView relativeWebview;

    @NonNull
    public final WebView secondWebview;

    /**
     * Arguments are positional, and many neighbours share a type, such as the run of seven
     * FrameLayout parameters from frameOne to frameSeven. An argument swapped in a subclass
     * therefore still compiles but silently binds the wrong view. The list is longer than the
     * field list; only parameters whose names match a field below are stored.
     */
    public DetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonOne, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
        ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
        ImageView imageEight, CoordinatorLayout octogallery, TextView textOne, TextView textTwo,
        TextView textThree, TrackSelectionView trackSelectionView, RelativeLayout relativeLayoutOne,
        RelativeLayout relativeLayoutTwo, FrameLayout frameOne, FrameLayout frameTwo,
        FrameLayout frameThree, FrameLayout frameFour, FrameLayout frameFive, FrameLayout frameSix,
        FrameLayout frameSeven, RelativeLayout relativeLayoutThree, ImageView imageNine,
        FrameLayout frameEight, ImageView imageTen, RelativeLayout relativeLayoutFour,
        SmartMaterialSpinner firstSpinner, TextView textFour, FrameLayout frameNine,
        LinearLayout linearContainer, LinearLayout linearFooter, SmartMaterialSpinner secondSpinner,
        NestedScrollView scrollViewOne, RatingBar ratingBar, RecyclerView rvFirst,
        RecyclerView rvSecond, Button buttonTwo, RecyclerView rvThird, RecyclerView rvFourth,
        RecyclerView rvFifth, RecyclerView rvSixth, NestedScrollView scrollViewTwo,
        TextView textFive, SmartMaterialSpinner thirdSpinner, SmartMaterialSpinner fourthSpinner,
        NestedScrollView scrollViewThree, TextView textSix, TextView textSeven, TextView textEight,
        TextView textNine, Guideline guideline1, Guideline guideline2, Guideline guideline3,
        Guideline guideline4, Guideline guideline5, TubiExoPlayerView customPlayer,
        FrameLayout frameTen, ImageView imageEleven, TextView textTen, TextView textEleven,
        FrameLayout frameEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen,
        WebView relativeWebview, WebView secondWebview) {
        // Java requires the base constructor first, so the view fields are still null while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a reference only; the binding and the view tree share the same
        // view objects.
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.octogallery = octogallery;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.relativeLayoutOne = relativeLayoutOne;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.frameSix = frameSix;
        this.frameSeven = frameSeven;
        this.relativeLayoutThree = relativeLayoutThree;
        this.imageNine = imageNine;
        this.frameEight = frameEight;
        this.relativeLayoutFour = relativeLayoutFour;
        this.firstSpinner = firstSpinner;
        this.frameNine = frameNine;
        this.linearContainer = linearContainer;
        this.secondSpinner = secondSpinner;
        this.ratingBar = ratingBar;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.buttonTwo = buttonTwo;
        this.rvThird = rvThird;
        this.rvFourth = rvFourth;
        this.rvFifth = rvFifth;
        this.rvSixth = rvSixth;
        this.textFive = textFive;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.customPlayer = customPlayer;
        this.frameTen = frameTen;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.frameEleven = frameEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.relativeWebview = relativeWebview;
        this.secondWebview = secondWebview;
    }
}
