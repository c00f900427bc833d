/*
 * Abstract base for a tabbed main screen binding. Its constructor stores the logo image, tab
 * layout, toolbar and ViewPager2 supplied by a subclass in public final fields. Screen code
 * reaches those views through the fields, and no rebind logic lives in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainTabsBaseBinding extends ViewDataBinding {

  public MainTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBar
      , android.widget.ImageView logoImage
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.appcompat.widget.Toolbar toolbar
      , ViewPager2 viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public final android.widget.ImageView logoImage;

  public final com.google.android.material.tabs.TabLayout tabLayout;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final ViewPager2 viewPager;
}
