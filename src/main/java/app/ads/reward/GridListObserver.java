/*
 * Shows the grid of streams each time the grid-list LiveData emits a list. It hides the progress
 * bar and copies the list, the fragment's context, its three preference holders and its
 * SharedPreferences into the StreamAdapter's public fields. It then refreshes the adapter and
 * attaches it to the grid RecyclerView with a three-column GridLayoutManager.
 */
package app.ads.reward;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import com.drarorex.ui.streaming.StreamingFragment;

import java.util.List;

public final class GridListObserver implements Observer {

    public final StreamingFragment fragment;

    public GridListObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(Object object) {
        StreamingFragment streamingFragment = this.fragment;
        List list = (List) object;
        streamingFragment.binding.progressBar.setVisibility(View.GONE);
        StreamAdapter streamAdapter = streamingFragment.castAdapter;
        Context context = streamingFragment.getContext();
        UserSessionPrefs userSessionPrefs = streamingFragment.contentAdapterHolder;
        TokenPrefs tokenPrefs = streamingFragment.emptyStateHolder;
        AppConfigPrefs appConfigPrefs = streamingFragment.headerBinding;
        SharedPreferences sharedPreferences = streamingFragment.preferences;
        // The adapter keeps a reference to the emitted list rather than a copy. Every field must
        // be set before notifyDataSetChanged so that the rebind reads the new values.
        streamAdapter.streams = list;
        streamAdapter.context = context;
        streamAdapter.userInfo = userSessionPrefs;
        streamAdapter.appSettings = tokenPrefs;
        streamAdapter.adConfig = appConfigPrefs;
        streamAdapter.preferences = sharedPreferences;
        streamAdapter.notifyDataSetChanged();
        streamingFragment.binding.gridRecyclerView.setAdapter(streamingFragment.castAdapter);
        streamingFragment.binding.gridRecyclerView.setLayoutManager(new GridLayoutManager(streamingFragment.getActivity(), 3));
        streamingFragment.binding.gridRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtils.dpToPx(streamingFragment.getActivity(), 0), true));
        streamingFragment.binding.gridRecyclerView.setHasFixedSize(true);
        // This is read after the new list is assigned, so the empty view reflects this emission.
        // For example, an empty list gives a count of 0 and shows it.
        if (streamingFragment.castAdapter.getItemCount() == 0) {
            streamingFragment.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            streamingFragment.binding.emptyView.setVisibility(View.GONE);
        }
    }
}
