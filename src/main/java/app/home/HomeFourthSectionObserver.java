package app.home;

import com.drarorex.ui.home.HomeFragment;

import e.r.c0;

import app.ui.featured.adapter.SectionAdapterSeven;
import app.model.HomeData;

public final class HomeFourthSectionObserver implements c0 {
    public final HomeFragment fragment;

    public HomeFourthSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        SectionAdapterSeven sectionAdapterSeven = homeFragment.castAdapter;
        // The cast list goes into castAdapter, whose field is named movies. The whole list is then
        // redrawn.
        sectionAdapterSeven.movies = homeData.getCast();
        sectionAdapterSeven.notifyDataSetChanged();
    }
}
