package app.ads.reward;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.data.model.HomeData;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.streaming.StreamingFragment;
import e.r.c0;

import java.util.List;

public final class SecondListObserver implements c0 {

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
        rewardAdGate.items = secondMedia;
        rewardAdGate.context = context;
        rewardAdGate.userSession = userSessionPrefs;
        rewardAdGate.tokenPrefs = tokenPrefs;
        rewardAdGate.configPrefs = appConfigPrefs;
        rewardAdGate.preferences = sharedPreferences;
        rewardAdGate.notifyDataSetChanged();
    }
}
