/*
 * Fills the player's fifth list with a media item's videos once they load. Each emission builds a
 * new MovieListAdapter, stores it on the player as movieAdapter and attaches it to rvFifth. A load
 * error shows a short toast and leaves the list as it was.
 */
package app.player.listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.data.model.episode.StreamSource;
import app.player.purchase.MovieListAdapter;

public class ExtrasObserver implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer player;

    public ExtrasObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this.player.getApplicationContext(), "Unable to load streams", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object object) {
        List<StreamSource> movieList = ((Media) object).getVideos();
        this.player.binding.rvFifth.setLayoutManager(new LinearLayoutManager(this.player.getApplicationContext()));
        this.player.binding.rvFifth.setHasFixedSize(true);
        // A new adapter per emission drops the previous videos. The movies are assigned before
        // setAdapter, so the first layout already shows them.
        this.player.movieAdapter = new MovieListAdapter(this.player);
        MovieListAdapter movieListAdapter = this.player.movieAdapter;
        movieListAdapter.movies = movieList;
        movieListAdapter.notifyDataSetChanged();
        // host is assigned after notifyDataSetChanged. Rows are bound only once the adapter is
        // attached below, so they still receive it.
        movieListAdapter.host = this.player.playbackOption;
        this.player.binding.rvFifth.setAdapter(this.player.movieAdapter);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
