package com.drarorex.ui.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.app.data.model.HomeData;
import app.databinding.UpcomingFragmentBindingBase;
import ui.upcoming.UpcomingAdapter;
import ui.upcoming.UpcomingListObserver;
import ui.viewmodels.UpcomingErrorHandler;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import com.bumptech.glide.Glide;
import com.drarorex.R;
import com.drarorex.di.Injectable;
import com.drarorex.ui.viewmodels.UpcomingViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import n.d.n.b.f_2;

/**
 * Lists upcoming titles. The view model is kept in this fragment's own store, so it survives view
 * recreation but not the fragment itself.
 */
public class UpComingFragment extends Fragment implements Injectable {

    public boolean loaded;

    /**
     * Must be set before onViewCreated. If it is null and no model is stored yet, creating the
     * view model throws a NullPointerException.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public UpcomingViewModel viewModel;

    /**
     * Only valid between onCreateView and onDestroyView; it is null outside that window.
     */
    public UpcomingFragmentBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false);
        // Set up the toolbar.
        DimensionUtils.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, null);
        DimensionUtils.setupLogo(binding.logoImage);
        DimensionUtils.setupScrollToolbar(binding.scrollView, binding.toolbar);
        // Needed for onPrepareOptionsMenu to be called, which clears any items the host activity
        // added.
        setHasOptionsMenu(true);
        // Start in the loading state so an empty list is not shown before results arrive.
        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        return binding.k;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach the adapter first so it no longer refers to the recycler's views.
        binding.upcomingRecycler.setAdapter(null);
        Glide.c(getContext()).b();
        binding.rootLayout.removeAllViews();
        binding.scrollView.removeAllViews();
        // Cleared last because the steps above still read it.
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = UpcomingViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, which would leave no
        // stable key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<UpcomingViewModel> modelClass = UpcomingViewModel.class;
        // Example key:
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.drarorex.ui.viewmodels.UpcomingViewModel".
        // It uses ViewModelProvider's default key format, so a provider lookup for the same class
        // finds this instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Reuse the stored view model, or create one and store it under the key.
        ViewModel model = viewModelStore.a.get(key);
        if (modelClass.isInstance(model)) {
            // The existing instance is kept; the factory only gets a chance to refresh it.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, UpcomingViewModel.class)
                    : factory.create(UpcomingViewModel.class);
            ViewModel previous = viewModelStore.a.put(key, model);
            // Any other object under the same key is cleared so it does not outlive its
            // replacement.
            if (previous != null) {
                previous.onCleared();
            }
        }
        this.viewModel = (UpcomingViewModel) model;
        binding.progressBar.setVisibility(View.VISIBLE);
        UpcomingAdapter adapter = new UpcomingAdapter();
        binding.upcomingRecycler.setAdapter(adapter);
        binding.upcomingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One column with 0 dp spacing, so dpToPx gives 0 px.
        binding.upcomingRecycler.addItemDecoration(new GridSpacingItemDecoration(1,
                DimensionUtils.dpToPx(getActivity(), 0), true));
        // Item changes do not resize the recycler itself.
        binding.upcomingRecycler.setHasFixedSize(true);
        UpcomingViewModel upcomingViewModel = this.viewModel;
        // The subscription is held by the view model, so it keeps running across view recreation.
        // A new request starts on every onViewCreated.
        CompositeDisposable disposables = upcomingViewModel.disposables;
        f_2 request = GeneratedOutlineSupport.x0(upcomingViewModel.repository.remoteService.getUpcoming()
                .g(Schedulers.b));
        MutableLiveData<HomeData> results = upcomingViewModel.results;
        disposables.b(request.e(GeneratedOutlineSupport.t0(results, results),
                new UpcomingErrorHandler(upcomingViewModel)));
        // Observe with the view's lifecycle so the observer is removed when the view is destroyed
        // and never touches a null binding.
        this.viewModel.results.observe(getViewLifecycleOwner(), new UpcomingListObserver(this, adapter));
    }
}
