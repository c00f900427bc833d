/*
 * Builds a discover screen with a search box that feeds a debounced RxJava pipeline and grids that
 * show media from SearchViewModel. onCreateView inflates the layout, gives both recycler views one
 * DiscoverAdapter, starts the initial search and observes its results through
 * DiscoverResultObserver. Typed text goes through SearchTextWatcher into a PublishSubject, waits
 * for 700 ms of quiet, passes NonEmptyPredicate and distinctUntilChanged, and then switchMap runs
 * SearchMapper, so only the latest query's results reach SearchResultConsumer. onDestroyView
 * clears the subscriptions and detaches the adapters before it drops the binding.
 */
package com.drarorex.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.di.Injectable;
import com.drarorex.ui.viewmodels.SearchViewModel;

import app.databinding.SearchBindingBase;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.discover.DiscoverAdapter;
import app.discover.DiscoverResultObserver;
import app.discover.DismissOnTouchListener;
import app.discover.NonEmptyPredicate;
import app.discover.SearchErrorConsumer;
import app.discover.SearchMapper;
import app.discover.SearchResultConsumer;
import app.discover.SearchTextWatcher;
import app.discover.ShowAllClickListener;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DiscoverFragment extends Fragment implements Injectable {

    @Inject
    public UserSessionPrefs userSessionPrefs;
    public SearchViewModel searchViewModel;
    /**
     * Holds the search subscription; clear() in onDestroyView stops late results but keeps the
     * container usable, so a recreated view can add to it again.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public List<Media> mediaList;
    public DiscoverAdapter mediaAdapter;
    @Inject
    public AppConfigPrefs appConfigPrefs;
    @Inject
    public TokenPrefs tokenPrefs;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences sharedPreferences;


    public SearchBindingBase  binding;

    public final static int defaultValue = 0;


    /**
     * Needs the fragment to be attached, as getActivity() is dereferenced directly.
     */
    public final void hideKeyboard(){
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context. INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, viewGroup, false);
        searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);

        DimensionUtils.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, null);
        DimensionUtils.setupStatusBar(getActivity(), true, 0);
        DimensionUtils.adjustWindow(getActivity());



        mediaAdapter = new DiscoverAdapter();
        binding.rvSearch.setAdapter(mediaAdapter);
        binding.rvSearch.setLayoutManager(new GridLayoutManager(getContext(),3));
        // A spacing of 0 dp, so the decoration adds no gap between the three columns.
        binding.rvSearch.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtils.dpToPx(getActivity(), 0), true));
        binding.rvSearch.setHasFixedSize(true);


        // Uses the same adapter as rvSearch, so both lists show the same items.
        binding.rvSuggested.setAdapter(mediaAdapter);
        binding.rvSuggested.setLayoutManager(new LinearLayoutManager(getContext()));
        // Replaces the linear manager set on the line above, so the suggested list is also a
        // three-column grid.
        binding.rvSuggested.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvSuggested.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtils.dpToPx(getActivity(), 0), true));
        binding.rvSuggested.setHasFixedSize(true);
        // Starts the first fetch before the observer attaches; LiveData still delivers its latest
        // value once observed.
        searchViewModel.search();
        // Tied to the view lifecycle, so updates stop when the view is destroyed even if the
        // fragment lives on.
        searchViewModel.results.observe(getViewLifecycleOwner(), new DiscoverResultObserver(this));

        binding.noResults.setVisibility(View.GONE);


        PublishSubject<String> eventEmitter = PublishSubject.create();
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this, eventEmitter));
        // Typing "cat" quickly and then pausing emits only "cat", 700 ms after the last keystroke;
        // distinctUntilChanged then skips it if the previous query was also "cat".
        Observable<String> debounce = eventEmitter.debounce(700, TimeUnit.MILLISECONDS);
        // switchMap disposes the previous search when a new query arrives, so an older, slower
        // response never overwrites a newer one; results are observed on the main thread for UI
        // updates.
        this.disposables.add(debounce.filter(NonEmptyPredicate.INSTANCE).distinctUntilChanged().switchMap(new SearchMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchResultConsumer(this), new SearchErrorConsumer(this)));
        setHasOptionsMenu(true);
        binding.getRoot().findViewById(R.id.movietitle).setVisibility(View.GONE);
        binding.rvSearch.setVisibility(View.GONE);
        binding.noResults.setVisibility(View.GONE);



        // The search layout starts hidden; its clicks go to ShowAllClickListener.
        binding.getRoot().findViewById(R.id.search_layout).setVisibility(View.GONE);
        binding.getRoot().findViewById(R.id.search_layout).setOnClickListener(new ShowAllClickListener(this));
        binding.scrollView.setOnTouchListener(new DismissOnTouchListener(this));
        return binding.getRoot();
    }
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Subscriptions are cleared before the binding is nulled, so a late result cannot
            // reach a released view.
            disposables.clear();
            // Detaching the adapters lets the recycler views release their item views.
            binding.rvSearch.setAdapter(null);
            binding.rvSuggested.setAdapter(null);
            binding.root.removeAllViews();
            binding.scrollView.removeAllViews();
            binding = null;
        }
        @Override
        public void onPrepareOptionsMenu(Menu menu) {
            menu.clear();
        }

}
