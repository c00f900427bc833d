package app.ui.genres;

import com.google.android.material.tabs.TabLayout;
import com.drarorex.ui.library.LibraryFragment;

/**
 * Moves the library's pager to the tab the user picks.
 */
public final class GenreTabListener implements TabLayout.OnTabSelectedListener {
    public final LibraryFragment fragment;

    public GenreTabListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
