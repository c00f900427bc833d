package app.home;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.home.HomeFragment;

import e.r.c0;

import app.ads.reward.MediaAdapter;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.model.HomeData;

import java.util.List;

public final class HomeMediaListObserver implements c0 {
    public final HomeFragment fragment;

    public HomeMediaListObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        homeFragment.binding.sectionsRecyclerView.setAdapter(homeFragment.sectionAdapter);
        homeFragment.binding.sectionsRecyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity()));
        // This horizontal, non-reversed manager replaces the one set on the line above and is the
        // one that stays in effect.
        homeFragment.binding.sectionsRecyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity(), 0, false));
        // Single column with 0 dp spacing.
        homeFragment.binding.sectionsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(homeFragment.requireActivity(), 0), true));
        homeFragment.binding.sectionsRecyclerView.setHasFixedSize(true);
        MediaAdapter mediaAdapter = homeFragment.sectionAdapter;
        Context context = homeFragment.getContext();
        List<Media> media = homeData.getSections();
        // All adapter inputs are set before the refresh so the first bind sees them.
        mediaAdapter.items = media;
        mediaAdapter.context = context;
        mediaAdapter.userSessionPrefs = homeFragment.genreAdapter;
        mediaAdapter.tokenPrefs = homeFragment.episodesAdapter;
        mediaAdapter.appConfigPrefs = homeFragment.ratingsAdapter;
        mediaAdapter.preferences = homeFragment.preferences;
        mediaAdapter.notifyDataSetChanged();
        // Visibility is decided after the refresh, so an empty section list hides the whole block.
        if (homeFragment.sectionAdapter.getItemCount() == 0) {
            homeFragment.binding.sectionsLayout.setVisibility(8);
        } else {
            homeFragment.binding.sectionsLayout.setVisibility(0);
        }
    }
}
