/*
 * Hands the stream media list from each HomeData emission to the fragment's StreamHost adapter,
 * along with the host activity, the SharedPreferences and the three preference holders. It then
 * refreshes the adapter. Unlike the row observers, it does not touch the RecyclerView, so the
 * adapter must already be attached elsewhere.
 */
package app.ads.reward;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import androidx.fragment.app.FragmentActivity;

import app.model.HomeData;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.streaming.StreamingFragment;

import java.util.List;

public final class StreamingMediaObserver implements Observer {

    public final StreamingFragment fragment;

    public StreamingMediaObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(Object object) {
        StreamingFragment streamingFragment = this.fragment;
        HomeData homeData = (HomeData) object;
        StreamHost streamHost = streamingFragment.itemAdapter;
        List<Media> streamMedia = homeData.getStreamMedia();
        // requireActivity throws IllegalStateException when the fragment is detached, where
        // getContext would return null.
        FragmentActivity requireActivity = streamingFragment.requireActivity();
        SharedPreferences sharedPreferences = streamingFragment.preferences;
        UserSessionPrefs userSessionPrefs = streamingFragment.contentAdapterHolder;
        AppConfigPrefs appConfigPrefs = streamingFragment.headerBinding;
        TokenPrefs tokenPrefs = streamingFragment.emptyStateHolder;
        // All fields are assigned before notifyDataSetChanged so that the rebind reads the new
        // list and settings.
        streamHost.items = streamMedia;
        streamHost.context = requireActivity;
        streamHost.preferences = sharedPreferences;
        streamHost.userInfo = userSessionPrefs;
        streamHost.appConfigPrefs = appConfigPrefs;
        streamHost.tokenPrefs = tokenPrefs;
        streamHost.notifyDataSetChanged();
    }
}
