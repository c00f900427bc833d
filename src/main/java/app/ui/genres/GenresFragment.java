package app.ui.genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.drarorex.R;
import com.drarorex.di.Injectable;
import com.drarorex.ui.viewmodels.GenresViewModel;

import app.databinding.MovieListBaseBinding;
import app.model.media.MediaListResponse;
import app.network.ApiService;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

/**
 * One genre tab of the library: a genre picker and a sort picker over a three-column grid of the
 * tab's kind of titles (movies, series or animes).
 */
public abstract class GenresFragment extends Fragment implements Injectable {
    public ViewModelProvider.Factory viewModelInjector;
    public MovieListBaseBinding binding;
    public GenresAdapter adapter;
    public GenresViewModel genresViewModel;
    public boolean loaded;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Grid headings: index 0 after a genre pick, 1 to 4 for the sort orders.
     */
    public final List<String> titles = Arrays.asList("All", "Latest", "Top Rated", "By Year", "Most Viewed");

    /**
     * Titles of one genre for this tab.
     */
    public abstract Observable<MediaListResponse> loadGenre(ApiService api, int genreId, String code);

    /**
     * Titles of this tab in sort order 1 (latest) to 4 (most viewed).
     */
    public abstract Observable<MediaListResponse> loadSorted(ApiService api, int order);

    /**
     * Hides the progress bar once the grid has its first data.
     */
    public static void onDataLoaded(GenresFragment fragment) {
        fragment.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_genres, container, false);
        genresViewModel = new ViewModelProvider(this, viewModelInjector).get(GenresViewModel.class);
        binding.noMoviesLayout.setVisibility(View.GONE);
        binding.selectedGenreLeftText.setText(titles.get(1));
        binding.planetsSortSpinner.setItem(titles.subList(1, titles.size()));
        binding.planetsSortSpinner.setOnItemSelectedListener(new HomeSpinnerListener(this));
        binding.filterAllGenresButton.setOnClickListener(new ShowMoreClickListener(this));
        genresViewModel.genres.observe(getViewLifecycleOwner(), new GenresObserver(this));
        genresViewModel.loadGenres();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
