/*
 * Observes a MediaListResponse for GenresFragment, reached through its holder, and rebuilds the
 * fragment's genre grid from it. Each change sets the heading from the first entry of titles and
 * puts a new GenresAdapter on the recycler view in a three-column grid with zero-pixel spacing. It
 * then hands the adapter the response items, marks the fragment loaded and calls
 * GenresFragment.onDataLoaded.
 */
package app.ui.genres;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.model.media.MediaListResponse;
import androidx.lifecycle.Observer;

public final class GenreListObserver implements Observer {
    public final GenresFragmentHolder owner;

    public GenreListObserver(GenresFragmentHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        showMediaList(owner, (MediaListResponse) object);
    }

    private static void showMediaList(GenresFragmentHolder holder, MediaListResponse response) {
        final String heading = holder.fragment.titles.get(0);
        holder.fragment.binding.selectedGenreLeftText.setText(heading);
        // The fragment's adapter field is replaced on every change, so any code still holding the
        // earlier adapter no longer points at the one on screen.
        holder.fragment.adapter = new GenresAdapter();
        holder.fragment.binding.recyclerView.setAdapter(holder.fragment.adapter);
        holder.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(holder.fragment.getActivity(), 3));
        holder.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                DimensionUtils.toPixels(holder.fragment.getActivity(), 0), true));
        holder.fragment.binding.recyclerView.setHasFixedSize(true);
        // Items are assigned after the adapter is attached, so the notifyDataSetChanged call on
        // the next line is what makes the grid draw them.
        holder.fragment.adapter.items = response.getItems();
        holder.fragment.adapter.notifyDataSetChanged();
        // loaded is set before onDataLoaded runs, so that callback already sees the flag as true.
        holder.fragment.loaded = true;
        GenresFragment.onDataLoaded(holder.fragment);
    }
}
