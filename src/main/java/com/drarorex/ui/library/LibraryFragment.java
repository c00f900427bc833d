/*
 * Builds a three-page tabbed screen. onCreateView inflates the layout through data binding and
 * sets up the toolbar and logo. It then fills a GenresPagerAdapter with three child fragments in a
 * fixed order, hands the adapter to a ViewPager2, and links the TabLayout through
 * TabLayoutMediator plus a tab-selection listener. onDestroyView detaches the adapter and drops
 * the binding. The options menu is emptied on every prepare, and the home item relaunches
 * BaseActivity.
 */
package com.drarorex.ui.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.drarorex.R;
import com.drarorex.di.Injectable;
import com.drarorex.ui.base.BaseActivity;

import app.common.ui.DimensionUtils;
import app.core.ui.genres.FavoritesFragment;
import app.core.ui.genres.FilterFragment;
import app.core.ui.genres.MovieDetailsFragment;
import app.databinding.MainTabsBaseBinding;
import app.ui.genres.GenreTabListener;
import app.ui.genres.GenreTabStrategy;
import app.ui.genres.GenresPagerAdapter;

public class LibraryFragment extends Fragment implements Injectable
{
    /**
     * Set in onCreateView and nulled in onDestroyView, so it may only be used while the fragment
     * has a view.
     */
    public MainTabsBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);

        DimensionUtils.setupToolbar((AppCompatActivity)getActivity(),binding.toolbar,null);
        DimensionUtils.adjustLogo(binding.logoImage);

        final ViewPager2 viewPager1 = binding.viewPager;

        // Uses the child fragment manager, so the page fragments belong to this fragment rather
        // than to the activity.
        GenresPagerAdapter adapter1 = new GenresPagerAdapter(getChildFragmentManager(),getLifecycle());
        FilterFragment CategoryFragment1 = new FilterFragment();
        // The order of these adds sets the tab order: index 0 is movies, 1 is series and 2 is
        // animes.
        adapter1.fragments.add(CategoryFragment1);
        MovieDetailsFragment CategoryFragment2 = new MovieDetailsFragment();
        adapter1.fragments.add(CategoryFragment2);
        FavoritesFragment CategoryFragment3 = new FavoritesFragment();
        adapter1.fragments.add(CategoryFragment3);
        viewPager1.setAdapter(adapter1);
        // With three pages, a limit of 2 keeps both other pages within range from any position.
        // For example, from page 0, pages 1 and 2 are both at most two away, so all three stay
        // created once visited.
        viewPager1.setOffscreenPageLimit(2);
        adapter1.notifyDataSetChanged();

        // attach() needs the ViewPager2 to already have an adapter, so this must follow
        // setAdapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,GenreTabStrategy.DEFAULT).attach();
        GenreTabListener tabListener = new GenreTabListener(this);
        binding.tabLayout.addOnTabSelectedListener(tabListener);
        // Without this call, onPrepareOptionsMenu and onOptionsItemSelected would not be called
        // for this fragment.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        {
            binding.viewPager.setSaveFromParentEnabled(true);
            // Detaching the adapter keeps it, and the fragments it holds, from outliving this
            // view.
            binding.viewPager.setAdapter(null);
        }
        binding = null;
    }


    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Removes every item, including any contributed by the host activity, so this screen shows
        // no menu actions.
        menu.clear();
    }

    public static final int ZERO_VALUE = 0;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // CLEAR_TOP finishes activities stacked above an existing BaseActivity instead of
            // adding a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
