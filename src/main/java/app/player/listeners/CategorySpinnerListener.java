/*
 * Loads the media of the genre picked in firstSpinner and shows it in the horizontal rvFourth row.
 * Each pick writes the genre name into textFourteen, cancels the previous request and subscribes
 * again. The work runs on the io scheduler and results are handled on the main thread. A result
 * replaces the player's mediaListAdapter and shows or hides the empty view depending on the item
 * count. The handler is used only to reach the player.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.model.media.MediaListResponse;
import app.player.purchase.MediaListAdapter;
import com.drarorex.data.model.genres.Genre;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CategoryListObserver handler;
    /**
     * The running genre request. It is stored in onSubscribe and disposed on the next pick, so a
     * slow earlier reply cannot fill the row for a newer genre. It is null before the first pick.
     */
    private io.reactivex.rxjava3.disposables.Disposable categoryDisposable;

    public CategorySpinnerListener(CategoryListObserver handler) {
        this.handler = handler;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The spinner items are the Genre objects set by CategoryListObserver, which is why this
        // cast holds.
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        final int mediaGenreId = genre.getId();
        final String mediaCategory = genre.getName();
        this.handler.player.binding.textFourteen.setText(mediaCategory);
        // Disposing before subscribing keeps at most one load in flight for this listener.
        if (this.categoryDisposable != null) {
            this.categoryDisposable.dispose();
        }
        this.handler.player.genreMediaViewModel.getGenreMedia(mediaGenreId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            @Override
            public void onComplete() {
            }

            // On error the row is cleared, so it keeps no previous category's items.
            @Override
            public void onError(Throwable e) {
                CategorySpinnerListener.this.handler.player.binding.rvFourth.setAdapter(null);
            }

            @Override
            public void onNext(Object object) {
                MediaListResponse response = (MediaListResponse) object;
                CategorySpinnerListener.this.handler.player.binding.rvFourth.setHasFixedSize(true);
                CategorySpinnerListener.this.handler.player.binding.rvFourth.setNestedScrollingEnabled(false);
                // 0 is LinearLayoutManager.HORIZONTAL and false means not reversed, so the row
                // scrolls sideways from the start.
                CategorySpinnerListener.this.handler.player.binding.rvFourth.setLayoutManager(new LinearLayoutManager(CategorySpinnerListener.this.handler.player.getApplicationContext(), 0, false));
                CategorySpinnerListener.this.handler.player.binding.rvFourth.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(CategorySpinnerListener.this.handler.player.getApplicationContext(), 0), true));
                CategorySpinnerListener.this.handler.player.binding.rvFourth.setItemViewCacheSize(20);
                EasyPlexMainPlayer player = CategorySpinnerListener.this.handler.player;
                // A fresh adapter per reply carries no items from the prior genre. The list is
                // assigned and notifyDataSetChanged is called before the adapter is attached.
                player.mediaListAdapter = new MediaListAdapter(player, player.playbackOption, player, player.userPrefs, player.appConfig, player.tokenPrefs, player.configHolder);
                MediaListAdapter mediaListAdapter = CategorySpinnerListener.this.handler.player.mediaListAdapter;
                mediaListAdapter.mediaList = response.getResults();
                mediaListAdapter.notifyDataSetChanged();
                CategorySpinnerListener.this.handler.player.binding.rvFourth.setAdapter(CategorySpinnerListener.this.handler.player.mediaListAdapter);
                // The count comes from the adapter just attached, so it equals the size of
                // response.getResults(). At 0, linearContainer becomes VISIBLE (0) with the genre
                // name and the empty text. Any other count hides it with GONE (8).
                if (CategorySpinnerListener.this.handler.player.mediaListAdapter.getItemCount() == 0) {
                    CategorySpinnerListener.this.handler.player.binding.linearContainer.setVisibility(0);
                    CategorySpinnerListener.this.handler.player.binding.textTwelve.setText(mediaCategory + "Genre List is empty");
                    return;
                }
                CategorySpinnerListener.this.handler.player.binding.linearContainer.setVisibility(8);
            }

            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                // Kept so the next onItemSelected can cancel this request.
                CategorySpinnerListener.this.categoryDisposable = disposable;
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
