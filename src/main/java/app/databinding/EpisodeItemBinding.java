/*
 * Binds one episode row layout. The public constructor walks the inflated view tree once through
 * mapBindings, which uses episodeViewIds to put each view id at a fixed array slot. The private
 * constructor casts slots 1 to 6 into the superclass and keeps slot 0 as episodeRoot. No
 * expressions are bound, so episodeDirtyFlags is the only state: the constructor sets it to 1 and
 * calls requestRebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drarorex.R;

public class EpisodeItemBinding extends StreamingBindingBase {

  public static final SparseIntArray episodeViewIds;
  static {
    episodeViewIds = new SparseIntArray();
    episodeViewIds.put(R.id.epLayout, 1);
    episodeViewIds.put(R.id.epcover, 2);
    episodeViewIds.put(R.id.mPlay, 3);
    episodeViewIds.put(R.id.view_islive, 4);
    episodeViewIds.put(R.id.eptitle, 5);
    episodeViewIds.put(R.id.epoverview, 6);
  }

  public final android.widget.FrameLayout episodeRoot;

  public EpisodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: slot 0 for the root plus one for each of the six ids in episodeViewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, episodeViewIds));
  }

  // Takes the views mapped once by the public constructor
  private EpisodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.episodeRoot = (android.widget.FrameLayout) bindings[0];
    this.episodeRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        episodeDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  public long episodeDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
        episodeDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (episodeDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
