/*
 * Shows the user's favourite movies list. onCreateView inflates the favourites layout and gets
 * MoviesListViewModel from the injected factory. It then observes the view model's movies, passing
 * each update to MyListObserver with this fragment and a new FavoritesAdapter. onDestroyView
 * detaches the RecyclerView adapter and drops the binding.
 */
package com.drarorex.ui.mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.drarorex.R;
import com.drarorex.di.Injectable;
import com.drarorex.ui.viewmodels.MoviesListViewModel;

import app.core.databinding.FragmentFavouriteMoviesBinding;
import app.ui.favorites.FavoritesAdapter;
import app.ui.favorites.MyListObserver;

import javax.inject.Inject;

public class MyListFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public FragmentFavouriteMoviesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment to take part in the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        // initialize favorites movies list
        MoviesListViewModel viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(MoviesListViewModel.class);
        FavoritesAdapter adapter = new FavoritesAdapter();
        // The view lifecycle owner stops delivery when the view is destroyed, so MyListObserver is
        // not called after onDestroyView nulls binding.
        viewModel.movies.observe(getViewLifecycleOwner(), new MyListObserver(this, adapter));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter before dropping binding releases the RecyclerView's reference to
        // it.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

}
