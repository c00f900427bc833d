/*
 * Binds the settings layout. The public constructor has mapBindings fill 31 slots: thirty by id
 * through viewsWithIds, and slot 0 for the root ConstraintLayout. The private constructor passes
 * slots 1 to 30 to SettingsBindingBase in that class's parameter order, then keeps slot 0 itself
 * as rootLayout. After tagging the root with this binding, it sets dirtyFlags to 1 and requests a
 * rebind. hasPendingBindings reports true until executeBindings resets the flags to 0, and
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

import androidx.databinding.DataBindingComponent;

public class SettingsBinding extends SettingsBindingBase {

  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  /**
   * This field is kept here rather than in SettingsBindingBase. It holds the slot-0 root and is
   * assigned only after the super constructor returns.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    viewsWithIds.put(R.id.app_bar_layout, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.logo_image_top, 3);
    viewsWithIds.put(R.id.scrollView, 4);
    viewsWithIds.put(R.id.auth_name, 5);
    viewsWithIds.put(R.id.logout, 6);
    viewsWithIds.put(R.id.auth_email, 7);
    viewsWithIds.put(R.id.auth_free, 8);
    viewsWithIds.put(R.id.btn_premuim, 9);
    viewsWithIds.put(R.id.membership_expire_in, 10);
    viewsWithIds.put(R.id.btn_login, 11);
    viewsWithIds.put(R.id.btn_edit_profile, 12);
    viewsWithIds.put(R.id.subcribe_button, 13);
    viewsWithIds.put(R.id.cancel_subcription_button, 14);
    viewsWithIds.put(R.id.switch_push_notification, 15);
    viewsWithIds.put(R.id.wifi_switch, 16);
    viewsWithIds.put(R.id.autoplay_switch, 17);
    viewsWithIds.put(R.id.download_list, 18);
    viewsWithIds.put(R.id.substitle_size, 19);
    viewsWithIds.put(R.id.current_size, 20);
    viewsWithIds.put(R.id.ClearMyList, 21);
    viewsWithIds.put(R.id.clearMyWatchHistory, 22);
    viewsWithIds.put(R.id.linear_layout_clea_cache, 23);
    viewsWithIds.put(R.id.change_device, 24);
    viewsWithIds.put(R.id.privacy_policy, 25);
    viewsWithIds.put(R.id.aboutus, 26);
    viewsWithIds.put(R.id.view_plans, 27);
    viewsWithIds.put(R.id.movie_image, 28);
    viewsWithIds.put(R.id.recycler_view_plans, 29);
    viewsWithIds.put(R.id.close_plans, 30);
  }

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    // The count 31 is the thirty ids above plus slot 0. Raising the highest mapped index means
    // raising this count too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, viewsWithIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow SettingsBindingBase's parameter order, not slot order. bindings[21] from
    // ClearMyList comes first, bindings[16] from wifi_switch comes last, and every slot from 1 to
    // 30 appears exactly once. Three SwitchCompat arguments (slots 17, 15, 16) and many Button,
    // LinearLayout and TextView ones share types. A swapped index among them compiles and casts
    // but binds the wrong view, while a wrong type throws ClassCastException.
    super(bindingComponent, root, 0

        , (android.widget.LinearLayout) bindings[21]

        , (android.widget.LinearLayout) bindings[26]

        , (com.google.android.material.appbar.AppBarLayout) bindings[1]

        , (android.widget.TextView) bindings[7]

        , (android.widget.Button) bindings[8]

        , (android.widget.TextView) bindings[5]

        , (androidx.appcompat.widget.SwitchCompat) bindings[17]

        , (android.widget.Button) bindings[12]

        , (android.widget.Button) bindings[11]

        , (android.widget.Button) bindings[9]

        , (android.widget.Button) bindings[14]

        , (android.widget.LinearLayout) bindings[24]

        , (android.widget.LinearLayout) bindings[22]

        , (android.widget.ImageView) bindings[30]

        , (android.widget.TextView) bindings[20]

        , (android.widget.LinearLayout) bindings[18]

        , (android.widget.LinearLayout) bindings[23]

        , (android.widget.ImageView) bindings[3]

        , (android.widget.ImageButton) bindings[6]

        , (android.widget.TextView) bindings[10]

        , (android.widget.ImageView) bindings[28]

        , (android.widget.LinearLayout) bindings[25]

        , (androidx.recyclerview.widget.RecyclerView) bindings[29]

        , (androidx.core.widget.NestedScrollView) bindings[4]

        , (android.widget.Button) bindings[13]

        , (android.widget.LinearLayout) bindings[19]

        , (androidx.appcompat.widget.SwitchCompat) bindings[15]

        , (androidx.appcompat.widget.Toolbar) bindings[2]

        , (android.widget.FrameLayout) bindings[27]

        , (androidx.appcompat.widget.SwitchCompat) bindings[16]
    );
    // rootLayout is final and cannot be touched before super(...) returns, so it is assigned here,
    // right after the base constructor.
    this.rootLayout
        = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping. The next line stores this binding on the root under
    // R.id.dataBinding.
    this.rootLayout
        .setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks one pending change, so hasPendingBindings() reports true until executeBindings() clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId2) {
    return false;
  }
}
