/*
 * Binds the home screen layout. The public constructor uses mapBindings and homeViewIds to collect
 * the root and its 21 id-tagged views into a 22-slot array. The private constructor casts each
 * slot to its widget type and passes them to the superclass in that class's parameter order, which
 * differs from slot order. With no bound expressions, homeDirtyFlags is the only state: it is 1
 * after construction, cleared by executeBindings, and read under the same lock by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drarorex.R;

public class HomeFragmentBinding extends HomeBindingBase {

  public static final SparseIntArray homeViewIds;
  static {
    homeViewIds = new SparseIntArray();
    homeViewIds.put(R.id.filter_btn, 1);
    homeViewIds.put(R.id.selected_genre, 2);
    homeViewIds.put(R.id.filter_btn_favorite, 3);
    homeViewIds.put(R.id.scrollView, 4);
    homeViewIds.put(R.id.planets_spinner, 5);
    homeViewIds.put(R.id.recyclerView, 6);
    homeViewIds.put(R.id.rv_featured, 7);
    homeViewIds.put(R.id.indicator, 8);
    homeViewIds.put(R.id.linear_watch, 9);
    homeViewIds.put(R.id.linear_watch_image, 10);
    homeViewIds.put(R.id.rv_latest_streaming, 11);
    homeViewIds.put(R.id.linear_watch_image2, 12);
    homeViewIds.put(R.id.linear_watch2, 13);
    homeViewIds.put(R.id.rv_most_watched_streamning, 14);
    homeViewIds.put(R.id.linear_favorite_image2, 15);
    homeViewIds.put(R.id.linear_favorite, 16);
    homeViewIds.put(R.id.rv_favorite_streamning, 17);
    homeViewIds.put(R.id.noResultsList, 18);
    homeViewIds.put(R.id.progress_bar, 19);
    homeViewIds.put(R.id.noMoviesFound, 20);
    homeViewIds.put(R.id.noResults, 21);
  }

  public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 22 is the 21 entries in homeViewIds plus slot 0 for the root; an id absent from the inflated
    // layout leaves its slot null, and the cast below passes that null on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, homeViewIds));
  }

  // Takes the views mapped once by the public constructor
  private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are fetched by index, not in order. For example, R.id.scrollView is put at 4, so
    // bindings[4] is the NestedScrollView passed second to last, and R.id.selected_genre at 2
    // becomes the final TextView argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (me.relex.circleindicator.CircleIndicator2) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[18]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[5]
        , (android.widget.ProgressBar) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // this.root names a field, not the constructor parameter of the same name.
    this.root.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can return it for that
    // view later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        homeDirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to run the bindings later; until executeBindings runs,
    // hasPendingBindings returns true.
    requestRebind();
  }
  /**
   * The initializer runs after the superclass constructor returns and before the rest of the
   * constructor body, so the constructor replaces -1 with 1 before it finishes.
   */
  public long homeDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
        homeDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (homeDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false in every case: the superclass was given a local field count of 0, so no
    // observable is tracked and no change can mark the bindings dirty.
    return false;
  }

}
