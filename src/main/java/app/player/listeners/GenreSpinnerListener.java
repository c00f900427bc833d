/*
 * Loads media for the genre picked in fourthSpinner into the horizontal rvSecond row. Each pick
 * writes the name into textThree and starts getMediaByPage on the io scheduler, with results
 * handled on the main thread. Subscribing cancels the earlier request. A reply replaces the
 * player's mediaAdapter, sets its fields and toggles the empty view on the item count. An error
 * clears the row and shows the empty text.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.model.media.MediaListResponse;
import app.player.purchase.MediaAdapter;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.Genre;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

public class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenreListObserver handler;
    /**
     * The latest genre request. It is replaced in onSubscribe after the old one is disposed, and
     * is null before the first pick.
     */
    private io.reactivex.rxjava3.disposables.Disposable genreLoad;

    public GenreSpinnerListener(GenreListObserver handler) {
        this.handler = handler;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast holds because GenreListObserver fills the spinner with Genre objects.
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        final int mediaGenreId = genre.getId();
        final String mediaGenreName = genre.getName();
        this.handler.player.binding.textThree.setText(mediaGenreName);
        // Results return on the main thread because every callback below touches views.
        this.handler.player.genreMediaViewModel.getMediaByPage(mediaGenreId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            @Override
            public void onComplete() {
            }

            // On error the row is cleared and the empty view is shown.
            @Override
            public void onError(Throwable e) {
                GenreSpinnerListener.this.handler.player.binding.rvSecond.setAdapter(null);
                GenreSpinnerListener.this.handler.player.binding.linearContainer.setVisibility(0);
                GenreSpinnerListener.this.handler.player.binding.textThirteen.setText(mediaGenreName + "Genre List is empty");
            }

            @Override
            public void onNext(Object object) {
                List<Media> mediaList = ((MediaListResponse) object).getResults();
                GenreSpinnerListener.this.handler.player.binding.rvSecond.setHasFixedSize(true);
                GenreSpinnerListener.this.handler.player.binding.rvSecond.setNestedScrollingEnabled(false);
                // 0 is LinearLayoutManager.HORIZONTAL, and false keeps the order unreversed.
                GenreSpinnerListener.this.handler.player.binding.rvSecond.setLayoutManager(new LinearLayoutManager(GenreSpinnerListener.this.handler.player.getApplicationContext(), 0, false));
                GenreSpinnerListener.this.handler.player.binding.rvSecond.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(GenreSpinnerListener.this.handler.player.getApplicationContext(), 0), true));
                GenreSpinnerListener.this.handler.player.binding.rvSecond.setItemViewCacheSize(20);
                EasyPlexMainPlayer player = GenreSpinnerListener.this.handler.player;
                // The fields are set after notifyDataSetChanged but before setAdapter. Rows are
                // bound only after attachment, so they already see the context, playback
                // controller and prefs.
                player.mediaAdapter = new MediaAdapter(player);
                MediaAdapter mediaAdapter = player.mediaAdapter;
                mediaAdapter.context = player;
                mediaAdapter.items = mediaList;
                mediaAdapter.notifyDataSetChanged();
                mediaAdapter.playbackController = player.playbackOption;
                mediaAdapter.adSettings = player.userPrefs;
                mediaAdapter.appConfig = player.appConfig;
                mediaAdapter.playbackTracker = player.tokenPrefs;
                GenreSpinnerListener.this.handler.player.binding.rvSecond.setAdapter(GenreSpinnerListener.this.handler.player.mediaAdapter);
                // With 0 items, linearContainer becomes VISIBLE (0) with the empty text. With any
                // other count it becomes GONE (8).
                if (GenreSpinnerListener.this.handler.player.mediaAdapter.getItemCount() == 0) {
                    GenreSpinnerListener.this.handler.player.binding.linearContainer.setVisibility(0);
                    GenreSpinnerListener.this.handler.player.binding.textThirteen.setText(mediaGenreName + "Genre List is empty");
                    return;
                }
                GenreSpinnerListener.this.handler.player.binding.linearContainer.setVisibility(8);
            }

            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                // Cancelling here drops the earlier request as soon as the new one subscribes,
                // before the new one can emit. On the first pick there is nothing to cancel.
                if (genreLoad != null) {
                    genreLoad.dispose();
                }
                genreLoad = disposable;
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
