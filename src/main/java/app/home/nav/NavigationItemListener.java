package app.home.nav;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds no state, so one shared instance can serve every caller.
 */
public final class NavigationItemListener implements BottomNavigationView.b_2 {
    public static final NavigationItemListener INSTANCE = new NavigationItemListener();
}
