/*
 * Builds the latest-streaming row from each home data update. It attaches the fragment's
 * sectionAdapter to a horizontal recycler, gives it the sections list, the context and the
 * session, token and app config preferences, and redraws it. The row's container is shown only
 * when the adapter reports items.
 */
package app.home;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.ads.reward.MediaAdapter;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.model.HomeData;

import java.util.List;

public final class HomeMediaListObserver implements Observer {
    public final HomeFragment fragment;

    public HomeMediaListObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        homeFragment.binding.rvLatestStreaming.setAdapter(homeFragment.sectionAdapter);
        homeFragment.binding.rvLatestStreaming.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity()));
        // This layout manager replaces the vertical one set just above, so the row scrolls
        // horizontally.
        homeFragment.binding.rvLatestStreaming.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity(), 0, false));
        homeFragment.binding.rvLatestStreaming.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(homeFragment.requireActivity(), 0), true));
        homeFragment.binding.rvLatestStreaming.setHasFixedSize(true);
        MediaAdapter mediaAdapter = homeFragment.sectionAdapter;
        Context context = homeFragment.getContext();
        List<Media> media = homeData.getSections();
        // The adapter reads these fields when it binds rows, so they are all set before the redraw
        // below.
        mediaAdapter.items = media;
        mediaAdapter.context = context;
        mediaAdapter.userSessionPrefs = homeFragment.genreAdapter;
        mediaAdapter.tokenPrefs = homeFragment.episodesAdapter;
        mediaAdapter.appConfigPrefs = homeFragment.ratingsAdapter;
        mediaAdapter.preferences = homeFragment.preferences;
        mediaAdapter.notifyDataSetChanged();
        // When empty, the container is hidden with View.GONE so the section takes no space.
        if (homeFragment.sectionAdapter.getItemCount() == 0) {
            homeFragment.binding.linearLatestChannels.setVisibility(8);
        } else {
            homeFragment.binding.linearLatestChannels.setVisibility(0);
        }
    }
}
