/*
 * Binds a streaming card. mapBindings collects the root and six id views into seven slots. The
 * private constructor passes slots 1 to 6 and the RelativeLayout at slot 0 to the superclass, then
 * clears that root's tag and registers the binding on the root view. streamCardDirtyFlags is 1
 * after construction and 0 once executeBindings has run, and that value is all hasPendingBindings
 * checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drarorex.R;

public class StreamCardBinding extends StreamCardBindingBase {

  public static final SparseIntArray streamCardViewIds;
  static {
    streamCardViewIds = new SparseIntArray();
    streamCardViewIds.put(R.id.image_view_show_card, 1);
    streamCardViewIds.put(R.id.mPlay, 2);
    streamCardViewIds.put(R.id.view_islive, 3);
    streamCardViewIds.put(R.id.view_isVip, 4);
    streamCardViewIds.put(R.id.stream_title, 5);
    streamCardViewIds.put(R.id.stream_overview, 6);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        streamCardDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (streamCardDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  public StreamCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, streamCardViewIds));
  }

  // Takes the views mapped once by the public constructor
  private StreamCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not argument order: view_isVip at slot 4 is passed before view_islive at slot
    // 3, and the RelativeLayout root from slot 0 is the fifth argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.cardRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        streamCardDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  public long streamCardDirtyFlags = -1L;
}
