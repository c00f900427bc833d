/*
 * Fills the second horizontal row of the streaming screen each time the home-data LiveData emits a
 * HomeData. It wires the fragment's RewardAdGate adapter into the second RecyclerView with a
 * horizontal layout manager. Then it copies the second media list, the fragment's context, its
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

public final class SecondListObserver implements Observer {

    public final StreamingFragment fragment;

    public SecondListObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(Object object) {
        StreamingFragment streamingFragment = this.fragment;
        HomeData homeData = (HomeData) object;
        streamingFragment.binding.secondRecyclerView.setAdapter(streamingFragment.seasonAdapter);
        streamingFragment.binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(streamingFragment.getActivity()));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps the normal item order.
        // This manager replaces the one set on the line above.
        streamingFragment.binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(streamingFragment.getActivity(), 0, false));
        streamingFragment.binding.secondRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(streamingFragment.requireActivity(), 0), true));
        streamingFragment.binding.secondRecyclerView.setHasFixedSize(true);
        RewardAdGate rewardAdGate = streamingFragment.seasonAdapter;
        Context context = streamingFragment.getContext();
        List<Media> secondMedia = homeData.getSecondMedia();
        UserSessionPrefs userSessionPrefs = streamingFragment.contentAdapterHolder;
        TokenPrefs tokenPrefs = streamingFragment.emptyStateHolder;
        AppConfigPrefs appConfigPrefs = streamingFragment.headerBinding;
        SharedPreferences sharedPreferences = streamingFragment.preferences;
        // The fields are filled after the adapter is attached, and notifyDataSetChanged is called
        // last so the rebind sees the new list. The two preference holders land in fields named
        // settingsHelper and dataManager.
        rewardAdGate.items = secondMedia;
        rewardAdGate.context = context;
        rewardAdGate.settingsHelper = userSessionPrefs;
        rewardAdGate.dataManager = tokenPrefs;
        rewardAdGate.adConfig = appConfigPrefs;
        rewardAdGate.preferences = sharedPreferences;
        rewardAdGate.notifyDataSetChanged();
    }
}
