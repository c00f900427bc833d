package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;
import e.l.e_2;

/**
 * Slot 1 (langName) is cast to ImageView and slot 2 (eptitle) to TextView. A view of another type
 * in the layout throws ClassCastException at construction.
 */
public class ItemLanguageBinding extends SubtitleRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.langName, 1);
        sViewsWithIds.put(R.id.eptitle, 2);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;

    public ItemLanguageBinding(
                               e_2 bindingComponent, View contentView) {

        this(bindingComponent, contentView, ViewDataBinding.p(bindingComponent, contentView, 3, sViewsWithIds));
    }

    private ItemLanguageBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // The root is held here because the super call receives only slots 1 and 2.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(e.l.m.a_2.dataBinding, this);
        // all bindings start dirty
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        t();
    }

    @Override
    public void h() {
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
                return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean q(int i, Object object, int fieldId) {
        // Always false, whatever the arguments.
        return false;
    }
}
