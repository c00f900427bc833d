/*
 * Gives direct access to an item_relateds row's root, poster and title. mapBindings places the
 * root at slot 0 and the two listed views at slots 1 and 2 of a 3-slot array. The private
 * constructor casts them into fields and tags the root with the binding. No expressions are bound,
 * so a binding pass does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

/**
 * Binds an item_relateds row ("you may like"): the clickable root, the poster and the title.
 */
public class RelatedItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.movietitle, 2);
    }

    public final LinearLayout container;
    public final ImageView itemImage;
    public final TextView titleText;

    public RelatedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private RelatedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The row's root must be a LinearLayout, or this cast throws ClassCastException.
        this.container = (LinearLayout) bindings[0];
        this.itemImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        // Lets DataBindingUtil.getBinding recover this binding from a recycled row's root view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
