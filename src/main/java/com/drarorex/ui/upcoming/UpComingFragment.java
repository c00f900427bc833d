/*
 * Shows a list of upcoming titles. The view is inflated with the progress bar showing and the
 * scroll view hidden. onViewCreated then wires a RecyclerView to an UpcomingAdapter, fetches the
 * list through the ViewModel's repository, and feeds the results LiveData to an
 * UpcomingListObserver built from this fragment and the adapter. The ViewModel owns both the
 * request subscription and results, so they outlive the view. binding is usable only between
 * onCreateView and onDestroyView.
 */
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.report.ReportUtils;
import app.model.HomeData;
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

import io.reactivex.rxjava3.core.Observable;

public class UpComingFragment extends Fragment implements Injectable {

    public boolean loaded;

    public ViewModelProvider.Factory viewModelFactory;
    public UpcomingViewModel viewModel;

    public UpcomingFragmentBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false);
        // Set up the toolbar.
        DimensionUtils.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, null);
        DimensionUtils.setupLogo(binding.logoImage);
        DimensionUtils.setupScrollToolbar(binding.scrollView, binding.toolbar);
        // Without this call onPrepareOptionsMenu is not invoked, and the menu below would not be
        // emptied.
        setHasOptionsMenu(true);
        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These steps run before binding is set to null, because each of them reaches the views
        // through binding.
        binding.upcomingRecycler.setAdapter(null);
        Glide.get(getContext()).clearMemory();
        binding.rootLayout.removeAllViews();
        binding.scrollView.removeAllViews();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes every item in the menu, including any added by the host activity, while this
        // fragment is shown.
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same ViewModel and its results are returned when the
        // view is recreated, until the fragment itself is destroyed.
        this.viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        binding.progressBar.setVisibility(View.VISIBLE);
        UpcomingAdapter adapter = new UpcomingAdapter();
        binding.upcomingRecycler.setAdapter(adapter);
        binding.upcomingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.upcomingRecycler.addItemDecoration(new GridSpacingItemDecoration(1,
                DimensionUtils.dpToPx(getActivity(), 0), true));
        binding.upcomingRecycler.setHasFixedSize(true);
        UpcomingViewModel upcomingViewModel = this.viewModel;
        CompositeDisposable disposables = upcomingViewModel.disposables;
        // This runs on every onViewCreated, so each recreation of the view adds another request to
        // the ViewModel's disposables, and each one stays there until the ViewModel is cleared.
        Observable request = ReportUtils.buildRequest(upcomingViewModel.repository.remoteService.listLatestUpcoming()
                .subscribeOn(Schedulers.io()));
        MutableLiveData<HomeData> results = upcomingViewModel.results;
        disposables.add(request.subscribe(ReportUtils.newMediaListSetter(results, results),
                new UpcomingErrorHandler(upcomingViewModel)));
        // The view lifecycle owner removes this observer in onDestroyView, so a reply that arrives
        // later is not delivered to it after binding is nulled.
        this.viewModel.results.observe(getViewLifecycleOwner(), new UpcomingListObserver(this, adapter));
    }
}
