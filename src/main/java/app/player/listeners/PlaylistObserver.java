/*
 * Fills the player's playlist list with the stream links of each EpisodeSource it receives.
 * Subscription, errors and completion are ignored. Each emission builds a new vertical list and
 * adapter, wires in the activity's playback option and attaches the adapter.
 */
package app.player.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import app.data.model.series.EpisodeSource;
import app.data.model.stream.StreamLink;
import app.player.purchase.MovieListAdapter2;
import app.player.purchase.PlaybackOption;

import java.util.List;

public class PlaylistObserver implements Observer<EpisodeSource> {
    public final EasyPlexMainPlayer activity;

    public PlaylistObserver(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(EpisodeSource episodeSource) {
        // The stream links are handed to the adapter as received; they are not copied.
        List<StreamLink> streamLinkList = episodeSource.getStreamLinks();

        activity.binding.rvSixth.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        activity.binding.rvSixth.setHasFixedSize(true);
        // A new adapter on every emission replaces the one the activity held before.
        activity.playlistAdapter = new MovieListAdapter2(activity);
        MovieListAdapter2 adapter = activity.playlistAdapter;
        PlaybackOption playbackOption = activity.playbackOption;
        adapter.movies = streamLinkList;
        adapter.notifyDataSetChanged();
        // The adapter gets the playback option after the data change has been signalled; both are
        // set before the adapter is attached.
        adapter.playbackController = playbackOption;
        activity.binding.rvSixth.setAdapter(activity.playlistAdapter);

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
