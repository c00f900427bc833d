/*
 * Handles the related-media reply for the player. It lays out the related movies in a horizontal
 * list with a new EndedMovieAdapter and hides the loading view. It then requests details for the
 * first movie in the adapter's list and passes the reply to UpNextObserver. Errors only log and
 * hide the loading view.
 */
package app.player.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.model.HomeData;
import app.player.purchase.EndedMovieAdapter;
import app.util.Logger;

import java.util.Collections;
import java.util.List;

public class RelatedMoviesObserver implements Observer<HomeData> {
    public final EasyPlexMainPlayer activity;

    public RelatedMoviesObserver(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(HomeData homeData) {
        activity.binding.rvThird.setHasFixedSize(true);
        activity.binding.rvThird.setNestedScrollingEnabled(true);
        // The list is horizontal, although the item decoration below is a grid spacing one.
        activity.binding.rvThird.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), RecyclerView.HORIZONTAL, false));
        int spanCount = 2;
        // 0 dp converts to 0 px, so the decoration adds no gap.
        int spacing = DimensionUtils.dpToPx(activity.getApplicationContext(), 0);
        // Each onNext adds one more decoration, so repeated emissions stack decorations on the
        // same list.
        activity.binding.rvThird.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        // Up to 20 off-screen item views are kept ready before any recycling.
        activity.binding.rvThird.setItemViewCacheSize(20);
        // The adapter gets most of the activity's collaborators, including the playback option,
        // auth and token managers, prefs, timer and view model.
        activity.relatedAdapter = new EndedMovieAdapter(activity, activity.playbackOption, activity, activity.authManager, activity.prefs, activity.countDownTimer, activity.appRepository, activity.mediaViewModel, activity.tokenManager);
        EndedMovieAdapter adapter = activity.relatedAdapter;
        adapter.movies = homeData.getRelated();
        adapter.notifyDataSetChanged();
        activity.binding.rvThird.setAdapter(activity.relatedAdapter);
        // The shuffle happens after notifyDataSetChanged, so a reorder reaches the screen only on
        // a later redraw.
        Collections.shuffle(homeData.getRelated());
        activity.controllerView.binding.loadingView.setVisibility(View.GONE);
        List<Media> movies = activity.relatedAdapter.movies;
        // Falls back to "0" when there is no related movie
        String mediaId = String.valueOf(movies != null && !movies.isEmpty() ? (Object) movies.get(0).getTmdbId() : (Object) Integer.valueOf(0));
        // The id is the first movie's TMDB id as a string, for example "550", and the reply goes
        // to UpNextObserver on the main thread.
        activity.mediaViewModel.apiService.getMovieDetails(mediaId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpNextObserver(activity));
    }

    @Override
    public void onError(Throwable e1) {
        // Logs the error and hides the loading view.
        Logger.error(String.format("%s : %s", EasyPlexMainPlayer.class.getSimpleName(), e1));
        // Hiding the view here as well as in onNext means the spinner goes away whether the
        // request succeeds or fails.
        activity.controllerView.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
