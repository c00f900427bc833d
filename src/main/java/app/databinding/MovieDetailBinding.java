/*
 * Binds the movie detail card layout. The public constructor maps the root and the seven ids in
 * movieDetailViewIds into an eight-slot array. The private constructor casts slots 1 to 7 into the
 * superclass in its own parameter order and keeps slot 0 as movieDetailRoot. movieDetailDirtyFlags
 * is the only state: it is set to 1 at construction, cleared by executeBindings and read by
 * hasPendingBindings, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drarorex.R;

public class MovieDetailBinding extends MovieDetailBindingBase {

  public static final SparseIntArray movieDetailViewIds;
  static {
    movieDetailViewIds = new SparseIntArray();
    movieDetailViewIds.put(R.id.epLayout, 1);
    movieDetailViewIds.put(R.id.epcover, 2);
    movieDetailViewIds.put(R.id.mPlay, 3);
    movieDetailViewIds.put(R.id.PlayButtonIcon, 4);
    movieDetailViewIds.put(R.id.movieName, 5);
    movieDetailViewIds.put(R.id.movieGenre, 6);
    movieDetailViewIds.put(R.id.epoverview, 7);
  }

  public final android.widget.FrameLayout movieDetailRoot;

  @Override
  public void executeBindings() {
    synchronized(this) {
        movieDetailDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (movieDetailDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  public MovieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, movieDetailViewIds));
  }

  // Takes the views mapped once by the public constructor
  private MovieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The mapping works by index. R.id.PlayButtonIcon is put at 4, so bindings[4] is the ImageView
    // passed first, and R.id.movieName at 5 is the TextView passed last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.movieDetailRoot = (android.widget.FrameLayout) bindings[0];
    this.movieDetailRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        movieDetailDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  public long movieDetailDirtyFlags = -1L;
}
