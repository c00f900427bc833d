/*
 * Receives each genre's stream list from LiveData and rebuilds the fragment's genre results view
 * around it. Every emission creates a new StreamingGenreAdapter and attaches it with a vertical
 * linear layout. It then hands the adapter the list, the fragment's context, its three prefs
 * holders and its SharedPreferences before calling notifyDataSetChanged, so those fields are set
 * before any bind. The item count then picks the layout: an empty list shows the no-results panel
 * naming the genre, a non-empty one hides that panel, and both paths hide all twelve home
 * sections. GenreSelectionListener creates one instance per selection, carrying that selection's
 * name.
 */
package app.ads.reward;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.streaming.StreamingFragment;

import app.model.media.MediaListResponse;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;

import java.util.List;

public final class GenreListObserver implements Observer<MediaListResponse> {

    /**
     * Gives access to the fragment whose binding and fields this observer writes to.
     */
    public final GenreSelectionListener owner;
    /**
     * Name of the genre chosen when this observer was created, used only in the no-results text.
     */
    public final String genreName;

    public GenreListObserver(GenreSelectionListener owner, String genreName) {
        this.owner = owner;
        this.genreName = genreName;
    }

    @Override
    public final void onChanged(MediaListResponse mediaListResponse) {
        GenreSelectionListener genreSelectionListener = owner;
        String genreName = this.genreName;
        StreamingFragment streamingFragment = genreSelectionListener.fragment;
        // A fresh adapter for each emission, stored on the fragment so later code reaches the one
        // now shown.
        streamingFragment.genreAdapter = new StreamingGenreAdapter();
        streamingFragment.binding.genreRecyclerView.setAdapter(streamingFragment.genreAdapter);
        streamingFragment.binding.genreRecyclerView.setLayoutManager(
                new LinearLayoutManager(streamingFragment.getActivity()));
        // One span, with spacing computed from 0 dp.
        streamingFragment.binding.genreRecyclerView.addItemDecoration(
                new GridSpacingItemDecoration(
                        1,
                        DimensionUtils.dpToPx(
                                streamingFragment.getActivity(),
                                0),
                        true));

        // Declares that item changes never resize the RecyclerView itself, so it can skip a full
        // relayout when contents change.
        streamingFragment.binding.genreRecyclerView.setHasFixedSize(true);

        StreamingGenreAdapter streamingGenreAdapter = streamingFragment.genreAdapter;
        Context context = streamingFragment.getContext();
        // May be null; the adapter's getItemCount then reports 0 and the empty branch below runs.
        List<Media> mediaList = mediaListResponse.getItems();
        UserSessionPrefs settingsHelper = streamingFragment.contentAdapterHolder;
        TokenPrefs dataManager = streamingFragment.emptyStateHolder;
        AppConfigPrefs adConfig = streamingFragment.headerBinding;
        SharedPreferences preferences = streamingFragment.preferences;

        // Assigned before notifyDataSetChanged because onBindViewHolder reads the list, the
        // context and adConfig (for ad setup) while binding.
        streamingGenreAdapter.mediaList = mediaList;
        streamingGenreAdapter.context = context;
        streamingGenreAdapter.settingsHelper = settingsHelper;
        streamingGenreAdapter.dataManager = dataManager;
        streamingGenreAdapter.adConfig = adConfig;
        streamingGenreAdapter.preferences = preferences;
        streamingGenreAdapter.notifyDataSetChanged();

        // Read from the adapter just filled, so a null list and an empty list both give 0.
        int count = streamingFragment.genreAdapter.getItemCount();
        if (count == 0) {
            streamingFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
            // For a genre named Drama this reads "No Results found for Drama".
            streamingFragment.binding.noResultsText.setText(String.format("No Results found for %s", genreName));
            streamingFragment.binding.homeSection1.setVisibility(View.GONE);
            streamingFragment.binding.homeSection2.setVisibility(View.GONE);
            streamingFragment.binding.homeSection3.setVisibility(View.GONE);
            streamingFragment.binding.homeSection4.setVisibility(View.GONE);
            streamingFragment.binding.homeSection5.setVisibility(View.GONE);
            streamingFragment.binding.homeSection6.setVisibility(View.GONE);
            streamingFragment.binding.homeSection7.setVisibility(View.GONE);
            streamingFragment.binding.homeSection8.setVisibility(View.GONE);
            streamingFragment.binding.homeSection9.setVisibility(View.GONE);
            streamingFragment.binding.homeSection10.setVisibility(View.GONE);
            streamingFragment.binding.homeSection11.setVisibility(View.GONE);
            streamingFragment.binding.homeSection12.setVisibility(View.GONE);
        } else {
            // Results exist, so a no-results panel left over from an earlier empty genre is hidden
            // and only the list shows.
            streamingFragment.binding.noResultsLayout.setVisibility(View.GONE);
            streamingFragment.binding.homeSection1.setVisibility(View.GONE);
            streamingFragment.binding.homeSection2.setVisibility(View.GONE);
            streamingFragment.binding.homeSection3.setVisibility(View.GONE);
            streamingFragment.binding.noResultsLayout.setVisibility(View.GONE);
            streamingFragment.binding.homeSection4.setVisibility(View.GONE);
            streamingFragment.binding.homeSection5.setVisibility(View.GONE);
            streamingFragment.binding.homeSection6.setVisibility(View.GONE);
            streamingFragment.binding.homeSection7.setVisibility(View.GONE);
            streamingFragment.binding.homeSection8.setVisibility(View.GONE);
            streamingFragment.binding.homeSection9.setVisibility(View.GONE);
            streamingFragment.binding.homeSection10.setVisibility(View.GONE);
            streamingFragment.binding.homeSection11.setVisibility(View.GONE);
            streamingFragment.binding.homeSection12.setVisibility(View.GONE);
        }
    }
}
