/*
 * Builds the streaming home screen from two view models that share one factory and are scoped to
 * the fragment. onCreateView inflates the binding, starts a genres request and creates the
 * adapters. onViewCreated then wires observers, starts the featured and most-watched live TV
 * requests and sets up the paged episode row, so it relies on those adapters already existing.
 * Each request is held in a view model's disposables and posts its result into LiveData, and
 * observers, which each receive this fragment, are tied to the view lifecycle.
 */
package com.drarorex.ui.streaming;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;

import com.drarorex.R;
import com.drarorex.di.Injectable;
import com.drarorex.ui.viewmodels.StreamingDetailViewModel;
import com.drarorex.ui.viewmodels.StreamingGenresViewModel;

import androidx.recyclerview.widget.PagerSnapHelper;

import app.databinding.HomeBindingBase;
import app.databinding.FragmentStreamingBinding;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.ads.reward.GridListObserver;
import app.ads.reward.HorizontalListObserver;
import com.app.ui.streaming.ItemAdapter;
import app.ads.reward.LoadGenresClickListener;
import app.ads.reward.MediaAdapter;
import app.ads.reward.ObserveClickListener;
import app.ads.reward.RewardAdGate;
import app.ads.reward.SecondListObserver;
import app.ads.reward.StreamAdapter;
import app.ads.reward.StreamingGenreAdapter;
import app.ads.reward.StreamingMediaObserver;
import ui.viewmodels.StreamingDetailErrorHandler;
import ui.viewmodels.StreamingGenresErrorHandler;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class StreamingFragment extends Fragment implements Injectable {


    public ViewModelProvider.Factory viewModelFactory;
    public StreamingDetailViewModel detailViewModel;
    /**
     * Recreated on every onCreateView, so each new view gets new adapter instances.
     */
    public ItemAdapter itemAdapter;
    public StreamAdapter castAdapter;
    public MediaAdapter episodeAdapter;
    public RewardAdGate seasonAdapter;
    public StreamingGenreAdapter genreAdapter;
    public StreamingGenresViewModel genresViewModel;

    public UserSessionPrefs contentAdapterHolder;
    public TokenPrefs emptyStateHolder;
    public AppConfigPrefs headerBinding;
    public SharedPreferences preferences;
    public FragmentStreamingBinding binding;

    public final void setUpObservers() {
        // Loading starts before the observer is attached, which is fine because LiveData hands its
        // latest value to an observer once it becomes active, so an early result is not lost.
        detailViewModel.loadDetail();
        detailViewModel.horizontalList.observe(
                getViewLifecycleOwner(), new HorizontalListObserver(this)
        );
        // The empty-genre text is decided from the adapter's count at this moment only; nothing
        // here re-checks it when the adapter changes later, and onViewCreated repeats the same
        // check.
        if (genreAdapter.getItemCount() == 0) {
            binding.genreText.setVisibility(View.VISIBLE);
        } else {
            binding.genreText.setVisibility(View.GONE);
        }
        binding.featuredBanner.setOnClickListener(new LoadGenresClickListener(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false);
        // Scoped to the fragment rather than its view, so both view models and their disposables
        // outlive view recreation, and each onCreateView adds another genres subscription to the
        // same disposables.
        detailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        // Held by the view model's disposables, so the request outlives the view and ends
        // with the view model. The result is posted to LiveData rather than touching binding, so
        // it is harmless if it arrives after onDestroyView.
        genresViewModel.disposables.add(genresViewModel.repository.remoteService
                .listCategoriesByCode(genresViewModel.repository.sessionManager.load().getPurchaseKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genresViewModel.genres::postValue, new StreamingGenresErrorHandler(genresViewModel)));
        itemAdapter = new ItemAdapter();
        episodeAdapter = new MediaAdapter();
        genreAdapter = new StreamingGenreAdapter();
        seasonAdapter = new RewardAdGate();
        castAdapter = new StreamAdapter();
        binding.genreBanner.setOnClickListener(new ObserveClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the adapter to null makes the RecyclerView unregister from it and recycle its
        // views before the binding is dropped; observers tied to the view lifecycle no longer
        // receive values after this, so they do not reach the null binding.
        binding.rvFeatured.setAdapter(null);
        binding.root.removeAllViews();
        binding.scrollView.removeAllViews();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing removes every item already in the menu, including the host activity's; this
        // callback only runs because setHasOptionsMenu(true) is called in onViewCreated.
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        setUpObservers();
        // Featured live TV goes into streamingMedia, which is observed further down; errors go to
        // the view model's error handler instead of ending up in the LiveData.
        detailViewModel.disposables.add(detailViewModel.repository.remoteService.listFeaturedLiveTv()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailViewModel.streamingMedia::postValue, new StreamingDetailErrorHandler(detailViewModel)));

        binding.rvEpisodes.setHasFixedSize(true);
        binding.rvEpisodes.setNestedScrollingEnabled(false);
        // Horizontal row; the spacing given to the decoration is 0 dp converted to pixels, which
        // is 0.
        binding.rvEpisodes.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvEpisodes.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(requireActivity(), 0), true));
        binding.rvEpisodes.setItemAnimator(new DefaultItemAnimator());
        binding.rvEpisodes.setAdapter(itemAdapter);

        // PagerSnapHelper makes the row settle on one item per fling, and the page indicator gets
        // the same snap helper so it can follow the item the row snaps to.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvEpisodes);
        binding.pageIndicator.attachToRecyclerView(binding.rvEpisodes, snapHelper);
        // Indicators are sized from the item count at this moment; the data observer registered on
        // the next line keeps the indicator in step when items arrive later.
        binding.pageIndicator.createIndicators(itemAdapter.getItemCount(), 0);
        itemAdapter.registerAdapterDataObserver(binding.pageIndicator.getAdapterDataObserver());

        detailViewModel.streamingMedia.observe(getViewLifecycleOwner(), new StreamingMediaObserver(this));

        detailViewModel.gridList.observe(getViewLifecycleOwner(), new GridListObserver(this));
        // Most-watched live TV fills secondList, which SecondListObserver watches just below.
        detailViewModel.disposables.add(detailViewModel.repository.remoteService.listMostWatchedLiveTv()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailViewModel.secondList::postValue, new StreamingDetailErrorHandler(detailViewModel)));

        detailViewModel.secondList.observe(
                getViewLifecycleOwner(), new SecondListObserver(this)
        );
        if (genreAdapter.getItemCount() == 0) {
            binding.genreText.setVisibility(View.VISIBLE);
        } else {
            binding.genreText.setVisibility(View.GONE);
        }
    }

}
