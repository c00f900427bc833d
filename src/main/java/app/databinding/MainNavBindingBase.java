/*
 * Superclass for the main screen binding. Of the three views its constructor receives, only the
 * bottom navigation view is stored, as mainBottomNav, after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBindingBase extends ViewDataBinding {

  public final BottomNavigationView mainBottomNav;

  public MainNavBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BottomNavigationView mainBottomNav, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottomNav = mainBottomNav;
  }
}
