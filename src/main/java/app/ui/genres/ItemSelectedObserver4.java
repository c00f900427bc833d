/*
 * Observes a MediaListResponse for the fragment reached through a HomeSpinnerListener and rebuilds
 * its three-column genre grid. The heading comes from index 4 of titles, so that list needs at
 * least five entries or get throws. A new GenresAdapter replaces the old one, and the response
 * items are set on it and announced with notifyDataSetChanged. Unlike GenreListObserver, it
 * neither sets loaded nor calls onDataLoaded.
 */
package app.ui.genres;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.model.media.MediaListResponse;
import androidx.lifecycle.Observer;

public final class ItemSelectedObserver4 implements Observer {
    public final HomeSpinnerListener owner;

    public ItemSelectedObserver4(HomeSpinnerListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        showMediaList(owner, (MediaListResponse) object);
    }

    private static void showMediaList(HomeSpinnerListener listener, MediaListResponse response) {
        final String heading = listener.homeFragment.titles.get(4);

        listener.homeFragment.binding.selectedGenreLeftText.setText(heading);
        // The adapter field is replaced on each change, so code that kept the previous adapter no
        // longer reaches the visible one.
        listener.homeFragment.adapter = new GenresAdapter();
        listener.homeFragment.binding.recyclerView.setAdapter(listener.homeFragment.adapter);
        listener.homeFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(listener.homeFragment.getActivity(), 3));
        listener.homeFragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                DimensionUtils.toPixels(listener.homeFragment.getActivity(), 0), true));
        listener.homeFragment.binding.recyclerView.setHasFixedSize(true);
        listener.homeFragment.adapter.items = response.getItems();
        listener.homeFragment.adapter.notifyDataSetChanged();
    }
}
