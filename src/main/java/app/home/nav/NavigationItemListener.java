package app.home.nav;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds no state, so one shared instance can serve every caller. Reselecting the current tab does
 * nothing.
 */
public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public static final NavigationItemListener INSTANCE = new NavigationItemListener();

    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }
}
