/*
 * Fills the horizontal row of the streaming screen each time the home-data LiveData emits a
 * HomeData. It wires the fragment's MediaAdapter into the horizontal RecyclerView with a
 * horizontal layout manager. Then it copies the horizontal media list, the fragment's context, its
 * three preference holders and its SharedPreferences into the adapter's fields and refreshes it.
 */
package app.ads.reward;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.HomeData;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.streaming.StreamingFragment;

import java.util.List;

public final class HorizontalListObserver implements Observer {

    public final StreamingFragment fragment;

    public HorizontalListObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(Object object) {
        StreamingFragment streamingFragment = this.fragment;
        HomeData homeData = (HomeData) object;
        streamingFragment.binding.horizontalRecyclerView.setAdapter(streamingFragment.episodeAdapter);
        streamingFragment.binding.horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(streamingFragment.getActivity()));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps the normal item order.
        // This manager replaces the one set on the line above.
        streamingFragment.binding.horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(streamingFragment.getActivity(), 0, false));
        streamingFragment.binding.horizontalRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(streamingFragment.requireActivity(), 0), true));
        streamingFragment.binding.horizontalRecyclerView.setHasFixedSize(true);
        MediaAdapter mediaAdapter = streamingFragment.episodeAdapter;
        Context context = streamingFragment.getContext();
        List<Media> horizontalMedia = homeData.getHorizontalMedia();
        UserSessionPrefs userSessionPrefs = streamingFragment.contentAdapterHolder;
        TokenPrefs tokenPrefs = streamingFragment.emptyStateHolder;
        AppConfigPrefs appConfigPrefs = streamingFragment.headerBinding;
        SharedPreferences sharedPreferences = streamingFragment.preferences;
        // The adapter is attached to the view before these fields are filled. The
        // notifyDataSetChanged call afterwards is what makes it rebind with the new list and
        // settings.
        mediaAdapter.items = horizontalMedia;
        mediaAdapter.context = context;
        mediaAdapter.userSessionPrefs = userSessionPrefs;
        mediaAdapter.tokenPrefs = tokenPrefs;
        mediaAdapter.appConfigPrefs = appConfigPrefs;
        mediaAdapter.preferences = sharedPreferences;
        mediaAdapter.notifyDataSetChanged();
    }
}
