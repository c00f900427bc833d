package app.home;

import android.content.Context;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.home.HomeFragment;

import e.r.c0;

import app.anime.details.listeners.MediaAdapter;
import app.model.HomeData;

import java.util.List;

public final class HomeEighthSectionObserver implements c0 {
    public final HomeFragment fragment;

    public HomeEighthSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        MediaAdapter mediaAdapter = homeFragment.continueWatchingAdapter;
        List<Media> media = homeData.getContinueWatching();
        Context context = homeFragment.getContext();
        // The list and the context are set together before the whole list is redrawn.
        mediaAdapter.media = media;
        mediaAdapter.context = context;
        mediaAdapter.notifyDataSetChanged();
    }
}
