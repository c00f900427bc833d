/*
 * Builds the home screen binding from an inflated view tree. A static table maps view IDs to slot
 * numbers, mapBindings walks the root and fills a 31-slot array, and the private constructor casts
 * each slot and hands it to HomeLayoutBinding in parameter order. No variables are declared and no
 * fields are observed, so executeBindings only clears the dirty flags. The constructor sets those
 * flags before it requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.drarorex.R;

import androidx.databinding.DataBindingComponent;
import me.relex.circleindicator.CircleIndicator2;

public class HomeLayoutBindingImpl extends HomeLayoutBinding {
    /**
     * Values are indices into the array from mapBindings; slot 0 is not listed and is cast to the
     * root ConstraintLayout stored as homefragment.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry pairs a view ID with its slot, e.g. R.id.appbar goes to slot 1, which the
        // constructor casts to AppBarLayout.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rv_featured, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.linear_latest_channels, 7);
        sViewsWithIds.put(R.id.linear_latest_channels_image, 8);
        sViewsWithIds.put(R.id.rv_latest_streaming, 9);
        sViewsWithIds.put(R.id.linear_watch, 10);
        sViewsWithIds.put(R.id.linear_watch_image, 11);
        sViewsWithIds.put(R.id.rv_countinue_watching, 12);
        sViewsWithIds.put(R.id.rv_recommended, 13);
        sViewsWithIds.put(R.id.rv_trending, 14);
        sViewsWithIds.put(R.id.image_ads, 15);
        sViewsWithIds.put(R.id.view_ad_text, 16);
        sViewsWithIds.put(R.id.ad_view_container, 17);
        sViewsWithIds.put(R.id.rv_latest, 18);
        sViewsWithIds.put(R.id.rv_series_popular, 19);
        sViewsWithIds.put(R.id.rv_series_recents, 20);
        sViewsWithIds.put(R.id.rv_newthisweek, 21);
        sViewsWithIds.put(R.id.rv_animes_linear, 22);
        sViewsWithIds.put(R.id.rv_animes, 23);
        sViewsWithIds.put(R.id.rv_popular, 24);
        sViewsWithIds.put(R.id.progress_bar, 25);
        sViewsWithIds.put(R.id.view_status, 26);
        sViewsWithIds.put(R.id.movie_image, 27);
        sViewsWithIds.put(R.id.movietitle, 28);
        sViewsWithIds.put(R.id.restartApp, 29);
        sViewsWithIds.put(R.id.close_status, 30);
    }

    public HomeLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one more than the highest index in the table (30), so every entry
        // fits; adding a view needs both a new table entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sViewsWithIds));
    }
    private HomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked. Each cast reads the slot the
        // table gave that view; for example, R.id.ad_view_container maps to 17, so bindings[17]
        // becomes adViewContainer, the first view argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[17]
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[30]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[15]
            , (CircleIndicator2) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[27]
            , (TextView) bindings[28]
            , (ProgressBar) bindings[25]
            , (Button) bindings[29]
            , (RecyclerView) bindings[23]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[14]
            , (NestedScrollView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[26]
            );
        // Clears the root view's plain tag once mapping is done; the keyed tag set on the next
        // line is separate and unaffected.
        this.homefragment.setTag(null);
        // Storing this instance under the R.id.dataBinding key lets later code fetch the binding
        // from its root view without mapping it again.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer has already set all 64 bits once super() returned. This
                // leaves only bit 0 pending before requestRebind() is called.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class for a binding pass; until executeBindings clears the flag,
        // hasPendingBindings keeps returning true.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // nothing is bound here, only the pending flags are cleared
        synchronized(this) {
            // Repeated passes just leave mDirtyFlags at 0 again.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, then false, since no code in
     * this class sets a flag afterwards.
     */
    @Override
    public boolean hasPendingBindings() {
        // This uses the same lock as executeBindings(), so the 64-bit long is never read half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable registered, this returns false for every call and never marks the
        // binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
