/*
 * Holds direct references to the nine views of the featured carousel card, so callers can set them
 * without findViewById. The public constructor has mapBindings collect the views by id into an
 * array, then the private one casts each slot into its field and tags the root. Nothing is bound
 * or observed, so the rebinding hooks do no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

/**
 * Binds a row_item_featured card of the home carousel: poster, title, genre, premium badge, the
 * trailer / details / open buttons and the my-list icon.
 */
public class FeaturedRowBinding extends ViewDataBinding {

    /**
     * Maps each view id to its array slot; slot 0 is the root, so the listed indices start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.featured_poster, 1);
        sViewsWithIds.put(R.id.featured_premium, 2);
        sViewsWithIds.put(R.id.featured_title, 3);
        sViewsWithIds.put(R.id.featured_genre, 4);
        sViewsWithIds.put(R.id.featured_trailer, 5);
        sViewsWithIds.put(R.id.featured_details, 6);
        sViewsWithIds.put(R.id.featured_open, 7);
        sViewsWithIds.put(R.id.featured_watchlist, 8);
    }

    public final FrameLayout rootLayout;
    public final ImageView posterImage;
    public final TextView premiumBadge;
    public final TextView title;
    public final TextView genre;
    public final Button trailerButton;
    public final Button detailsButton;
    public final Button openButton;
    public final ImageView watchlistButton;

    public FeaturedRowBinding(DataBindingComponent bindingComponent, View root) {
        // The size 9 is one more than the highest index, 8; a smaller array would leave no slot
        // for the watchlist icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private FeaturedRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout's view at that id has another type; a
        // view missing from the layout leaves its slot, and so its field, null.
        this.rootLayout = (FrameLayout) bindings[0];
        this.posterImage = (ImageView) bindings[1];
        this.premiumBadge = (TextView) bindings[2];
        this.title = (TextView) bindings[3];
        this.genre = (TextView) bindings[4];
        this.trailerButton = (Button) bindings[5];
        this.detailsButton = (Button) bindings[6];
        this.openButton = (Button) bindings[7];
        this.watchlistButton = (ImageView) bindings[8];
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * The layout has no expressions, so a binding pass has nothing to write.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, because this binding never holds values that have not been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
