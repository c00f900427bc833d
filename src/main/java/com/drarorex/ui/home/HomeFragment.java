package com.drarorex.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.di.Injectable;
import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.ui.splash.SplashActivity;
import com.drarorex.ui.viewmodels.HomeViewModel;
import com.drarorex.ui.viewmodels.LoginViewModel;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;
import com.drarorex.ui.viewmodels.MoviesListViewModel;
import com.drarorex.ui.viewmodels.SettingsViewModel;
import com.drarorex.ui.viewmodels.StreamingDetailViewModel;

import e.l.DataBindingUtil;
import e.r.Factory;
import e.r.KeyedFactory;
import e.r.OnRequeryFactory;
import e.r.ViewModel;
import e.r.ViewModelStore;
import e.r.b0;
import e.y.e.DefaultItemAnimator;
import e.y.e.SnapHelper;
import e.y.e.q_2;

import app.core.data.model.HomeData;
import app.core.data.repository.MediaRepository;
import app.databinding.HomeLayoutBinding;
import app.core.ui.anime.AnimeAdapter;
import app.home.DeviceInfoCompleteListener;
import app.home.HomeEighthSectionObserver;
import app.home.HomeFifthSectionObserver;
import app.home.HomeFirstSectionObserver;
import app.home.HomeFourthSectionObserver;
import app.home.HomeGenreListObserver;
import app.home.HomeMediaListObserver;
import app.core.ui.home.HomeNinthSectionObserver;
import app.home.HomeSecondSectionObserver;
import app.home.HomeSeventhSectionObserver;
import app.home.HomeSixthSectionObserver;
import app.home.HomeThirdSectionObserver;
import app.home.HomeWatchlistObserver;
import app.home.SubscriptionEndedObserver;
import app.ui.featured.adapter.FeaturedAdapter;
import app.history.ui.HistoryAdapter;
import app.ui.featured.adapter.MovieGridAdapter;
import app.ui.featured.adapter.MovieListAdapter;
import app.core.ui.home.adapters.NewThisWeekAdapter;
import app.ui.featured.adapter.SectionAdapterSeven;
import app.ui.featured.adapter.SectionAdapterSix;
import app.ui.featured.adapter.SerieListAdapter;
import app.ui.featured.adapter.MovieCompactAdapter;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.core.ui.sections.MediaAdapter;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.common.ui.NetworkUtils;
import app.report.a_2;
import h.p.b.d.o.s_2;
import h.p.d.a0.FirebaseInstallations;
import n.d.n.b.Scheduler;
import n.d.n.b.f_2;
import n.d.n.c.CompositeDisposable;
import n.d.n.i.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Objects;

import me.relex.circleindicator.CircleIndicator2;

/**
 * HomeFragment class extends Fragment and displays user's home page
 * Implements Injectable interface
 */
public class HomeFragment extends Fragment implements Injectable {

    /**
     * Set to false when the view is created
     */
    public boolean isReady;
    /**
     * Instance of FirebaseAuth
     */
    public FirebaseAuth auth;
    /**
     * Instance of FirebaseFirestore, used for interacting with Firestore
     */
    public FirebaseFirestore firestore;
    /**
     * Instance of SharedPreferences, used for storing and accessing user preferences
     */
    public SharedPreferences preferences;
    /**
     * Instance of TokenPrefs, used for managing user authentication
     */
    public TokenPrefs episodesAdapter;
    /**
     * Instance of AppConfigPrefs, used for managing app configuration preferences
     */
    public AppConfigPrefs ratingsAdapter;
    /**
     * Instance of UserSessionPrefs, used for managing user session
     */
    public UserSessionPrefs genreAdapter;
    /**
     * Instance of MediaRepository
     */
    public MediaRepository repository;
    /**
     * Instance of ViewModelFactory, used for creating ViewModels
     */
    public Factory viewModelFactory;
    /**
     * Instance of LoginViewModel, used for managing user login
     */
    public LoginViewModel loginViewModel;

    /**
     * The installation id is requested only once while this stays true
     */
    public static boolean needsTokenRefresh = true;
    /**
     * Instance of HomeViewModel, used for managing home screen data
     */
    public HomeViewModel homeViewModel;
    /**
     * Instance of SettingsViewModel, used for managing app settings
     */
    public SettingsViewModel settingsViewModel;
    /**
     * Instance of StreamingDetailViewModel, used for managing streaming detail data
     */
    public StreamingDetailViewModel streamingDetailViewModel;
    /**
     * Instance of MoviesListViewModel, used for managing movies list data
     */
    public MoviesListViewModel moviesListViewModel;

    /**
     * Instance of HomeLayoutBinding, used for binding UI components to the layout
     */
    public HomeLayoutBinding binding;
    /**
     * Adapter for the RecyclerView used to display the list of banners in the home screen
     */
    public FeaturedAdapter bannerAdapter;
    /**
     * Media adapter that is created but not attached to any list
     */
    public MediaAdapter sectionAdapter;
    /**
     * Adapter for the recommended list
     */
    public MovieGridAdapter newReleasesAdapter;
    /**
     * Adapter for the trending list
     */
    public SectionAdapterSeven castAdapter;
    /**
     * Adapter for the latest list
     */
    public MovieListAdapter favoritesAdapter;

    /**
     * Adapter for the popular series list
     */
    public SectionAdapterSix seriesAdapter;
    /**
     * Adapter for the recent series list
     */
    public SerieListAdapter upcomingAdapter;
    /**
     * Adapter for the anime list
     */
    public AnimeAdapter continueWatchingAdapter;

    /**
     * Adapter for the new this week list
     */
    public NewThisWeekAdapter recommendedAdapter;
    /**
     * Adapter for the popular list
     */
    public HistoryAdapter genresAdapter;
    /**
     * Compact movie adapter that is created but not attached to any list
     */
    public MovieCompactAdapter moviesAdapter;

    /**
     * Signs out the current user, clears the stored session and cache
     * and starts the SplashActivity
     */
    public final void logout() {
        // Sign-out comes first, then both preference stores and the cache are cleared, so
        // SplashActivity starts without the old session.
        auth.signOut();

        episodesAdapter.clear();

        genreAdapter.clear();

        SettingsActivity.clearCache(getContext());

        // SplashActivity is started before the host activity finishes. getActivity() is null once
        // the fragment is detached, and requireNonNull then throws NullPointerException.
        startActivity(new Intent(getContext(), SplashActivity.class));
        Objects.requireNonNull(getActivity()).finish();
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        this.setHasOptionsMenu(true);

        DimensionUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, binding.appBar);
        DimensionUtils.setupProgressBar(binding.progressBar);

        DimensionUtils.setupToolbarScroll(binding.scrollView, binding.toolbar);
        // The content stays hidden behind loadingLayout. This method never makes it visible again.
        binding.scrollView.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);

        // New adapters are made on every view creation, replacing those from any previous view.
        sectionAdapter = new MediaAdapter();
        newReleasesAdapter = new MovieGridAdapter();
        bannerAdapter = new FeaturedAdapter();
        castAdapter = new SectionAdapterSeven();
        favoritesAdapter = new MovieListAdapter();
        seriesAdapter = new SectionAdapterSix();
        upcomingAdapter = new SerieListAdapter();
        continueWatchingAdapter = new AnimeAdapter();
        recommendedAdapter = new NewThisWeekAdapter();
        genresAdapter = new HistoryAdapter();
        moviesAdapter = new MovieCompactAdapter();

        // isReady is reset for each new view.
        isReady = false;
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        episodesAdapter.load();
        // If either stored token is missing or auth.f is null, the user is sent to SplashActivity.
        // The method does not return here, so the rest of it still runs and the view is still
        // returned.
        if (episodesAdapter.load().getAccessToken() == null
                || episodesAdapter.load().getRefreshToken() == null || auth.f == null) {
            startActivity(new Intent(getContext(), SplashActivity.class));
            Objects.requireNonNull(getActivity()).finish();
        }

        // needsTokenRefresh is static, so this check is shared by every HomeFragment instance in
        // the process. It stays true until a request is actually issued, so an early return below
        // leaves the next view creation to try again.
        if (needsTokenRefresh) {
            if (NetworkUtils.isNotOnWifi(Objects.requireNonNull(getContext()))) {
                boolean cellularSpeedAllowed = true;
                ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    Network network = cm.getActiveNetwork();
                    if (network != null) {
                        cellularSpeedAllowed =
                                !cm.getNetworkCapabilities(network).hasTransport(
                                        NetworkCapabilities.TRANSPORT_CELLULAR);
                    }
                }
                // Off Wi-Fi, cellularSpeedAllowed ends false only when the active network reports
                // a cellular transport. With no ConnectivityManager or no active network it stays
                // true, and the method returns without requesting the id. So off Wi-Fi the request
                // goes out only over a cellular connection.
                if (cellularSpeedAllowed) {
                    return binding.mRoot;
                }
            }

            // The flag is cleared before the request starts, so a failed or slow request is never
            // repeated by a later view creation.
            needsTokenRefresh = false;

            // The id arrives asynchronously. DeviceInfoCompleteListener is given this fragment,
            // not the binding.
            Task<String> task = FirebaseInstallations.getInstance().getId();
            ((s_2) task).c(TaskExecutors.a, new DeviceInfoCompleteListener(this));
        }

        return binding.mRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The indicator observer is registered in onViewCreated only when a network is available.
        // bannerAdapter is a fragment field, so without this removal it would keep the destroyed
        // indicator reachable.
        if (bannerAdapter.getItemCount() > 0) {
            bannerAdapter.unregisterAdapterDataObserver(binding.pageIndicator.getAdapterDataObserver());
        }
        binding.adViewContainer.removeAllViews();
        binding.adViewContainer.removeAllViewsInLayout();
        // Clearing each adapter makes its RecyclerView remove its own observer from that adapter.
        // The adapters are fragment fields and would otherwise keep the destroyed lists reachable
        // until onCreateView replaces them.
        binding.rvFeatured.setAdapter(null);
        binding.rvLatest.setAdapter(null);
        binding.rvRecommended.setAdapter(null);
        binding.rvTrending.setAdapter(null);
        binding.rvSeriesPopular.setAdapter(null);
        binding.rvSeriesRecents.setAdapter(null);
        binding.rvNewThisWeek.setAdapter(null);
        binding.rvPopular.setAdapter(null);
        binding.rvAnimes.setAdapter(null);

        binding.rootLayout.removeAllViews();
        binding.scrollView.removeAllViews();

        // From here on, any access to binding throws NullPointerException. Observers attached with
        // getViewLifecycleOwner() are removed when the view lifecycle is destroyed, before this
        // method runs.
        binding = null;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each view model is taken from the fragment's store, or created by the factory
        Factory streamingFactory = viewModelFactory;
        ViewModelStore streamingStore = getViewModelStore();
        String streamingName = StreamingDetailViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, so such classes cannot be
        // given a key.
        if (streamingName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key matches the default key ViewModelProvider uses, so the model stored here is the
        // one ViewModelProvider(this).get(...) would return for the same class in this fragment's
        // store.
        String streamingKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + streamingName;
        ViewModel streamingModel = streamingStore.mMap.get(streamingKey);
        // An instance already in the store is reused, so the model outlives a recreation of this
        // fragment's view. Only an OnRequeryFactory is told about the reuse.
        if (StreamingDetailViewModel.class.isInstance(streamingModel)) {
            if (streamingFactory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) streamingFactory).onRequery(streamingModel);
            }
        } else {
            // A KeyedFactory also receives the store key. Any other factory gets only the class.
            streamingModel = streamingFactory instanceof KeyedFactory
                    ? ((KeyedFactory) streamingFactory).create(streamingKey, StreamingDetailViewModel.class)
                    : streamingFactory.create(StreamingDetailViewModel.class);
            // put replaces whatever object held the key, which can only be one of another class,
            // since a matching one was reused above. The replaced object is cleared so it releases
            // its resources.
            ViewModel previous = streamingStore.mMap.put(streamingKey, streamingModel);
            if (previous != null) {
                previous.onCleared();
            }
        }
        streamingDetailViewModel = (StreamingDetailViewModel) streamingModel;

        // This is the same lookup as for StreamingDetailViewModel. Each class has its own key, so
        // the models never replace one another.
        Factory homeFactory = viewModelFactory;
        ViewModelStore homeStore = getViewModelStore();
        String homeName = HomeViewModel.class.getCanonicalName();
        if (homeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String homeKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + homeName;
        ViewModel homeModel = homeStore.mMap.get(homeKey);
        if (HomeViewModel.class.isInstance(homeModel)) {
            if (homeFactory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) homeFactory).onRequery(homeModel);
            }
        } else {
            homeModel = homeFactory instanceof KeyedFactory
                    ? ((KeyedFactory) homeFactory).create(homeKey, HomeViewModel.class)
                    : homeFactory.create(HomeViewModel.class);
            ViewModel previous = homeStore.mMap.put(homeKey, homeModel);
            if (previous != null) {
                previous.onCleared();
            }
        }
        homeViewModel = (HomeViewModel) homeModel;

        Factory loginFactory = viewModelFactory;
        ViewModelStore loginStore = getViewModelStore();
        String loginName = LoginViewModel.class.getCanonicalName();
        if (loginName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String loginKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + loginName;
        ViewModel loginModel = loginStore.mMap.get(loginKey);
        if (LoginViewModel.class.isInstance(loginModel)) {
            if (loginFactory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) loginFactory).onRequery(loginModel);
            }
        } else {
            loginModel = loginFactory instanceof KeyedFactory
                    ? ((KeyedFactory) loginFactory).create(loginKey, LoginViewModel.class)
                    : loginFactory.create(LoginViewModel.class);
            ViewModel previous = loginStore.mMap.put(loginKey, loginModel);
            if (previous != null) {
                previous.onCleared();
            }
        }
        loginViewModel = (LoginViewModel) loginModel;

        Factory settingsFactory = viewModelFactory;
        ViewModelStore settingsStore = getViewModelStore();
        String settingsName = SettingsViewModel.class.getCanonicalName();
        if (settingsName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String settingsKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + settingsName;
        ViewModel settingsModel = settingsStore.mMap.get(settingsKey);
        if (SettingsViewModel.class.isInstance(settingsModel)) {
            if (settingsFactory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) settingsFactory).onRequery(settingsModel);
            }
        } else {
            settingsModel = settingsFactory instanceof KeyedFactory
                    ? ((KeyedFactory) settingsFactory).create(settingsKey, SettingsViewModel.class)
                    : settingsFactory.create(SettingsViewModel.class);
            ViewModel previous = settingsStore.mMap.put(settingsKey, settingsModel);
            if (previous != null) {
                previous.onCleared();
            }
        }
        settingsViewModel = (SettingsViewModel) settingsModel;
        // Settings are loaded as soon as the model is obtained, before any section is built.
        settingsViewModel.loadSettings();

        Factory moviesListFactory = viewModelFactory;
        ViewModelStore moviesListStore = getViewModelStore();
        String moviesListName = MoviesListViewModel.class.getCanonicalName();
        if (moviesListName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String moviesListKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + moviesListName;
        ViewModel moviesListModel = moviesListStore.mMap.get(moviesListKey);
        if (MoviesListViewModel.class.isInstance(moviesListModel)) {
            if (moviesListFactory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) moviesListFactory).onRequery(moviesListModel);
            }
        } else {
            moviesListModel = moviesListFactory instanceof KeyedFactory
                    ? ((KeyedFactory) moviesListFactory).create(moviesListKey, MoviesListViewModel.class)
                    : moviesListFactory.create(MoviesListViewModel.class);
            ViewModel previous = moviesListStore.mMap.put(moviesListKey, moviesListModel);
            if (previous != null) {
                previous.onCleared();
            }
        }
        moviesListViewModel = (MoviesListViewModel) moviesListModel;

        Factory movieDetailFactory = viewModelFactory;
        ViewModelStore movieDetailStore = getViewModelStore();
        String movieDetailName = MovieDetailViewModel.class.getCanonicalName();
        if (movieDetailName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String movieDetailKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + movieDetailName;
        ViewModel movieDetailModel = movieDetailStore.mMap.get(movieDetailKey);
        if (MovieDetailViewModel.class.isInstance(movieDetailModel)) {
            if (movieDetailFactory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) movieDetailFactory).onRequery(movieDetailModel);
            }
        } else {
            movieDetailModel = movieDetailFactory instanceof KeyedFactory
                    ? ((KeyedFactory) movieDetailFactory).create(movieDetailKey, MovieDetailViewModel.class)
                    : movieDetailFactory.create(MovieDetailViewModel.class);
            ViewModel previous = movieDetailStore.mMap.put(movieDetailKey, movieDetailModel);
            if (previous != null) {
                previous.onCleared();
            }
        }
        MovieDetailViewModel movieViewModel = (MovieDetailViewModel) movieDetailModel;

        // The guest login is started first, and its result is then observed for as long as the
        // view lifecycle lasts.
        loginViewModel.loginAsGuest();
        loginViewModel.loginResult.observe(getViewLifecycleOwner(),
                new HomeFirstSectionObserver(this));

        long millis = System.currentTimeMillis();
        // A java.sql.Date prints in yyyy-mm-dd form in the default time zone. Parsing that text
        // back with the same pattern gives today at midnight, so both dates compared below carry
        // no time of day.
        java.sql.Date todayDate = new java.sql.Date(millis);
        // A null or blank end date skips the whole check.
        if (genreAdapter.load().getSubscriptionEndDate() != null &&
                !genreAdapter.load().getSubscriptionEndDate().trim().isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                java.util.Date subscriptionEndsAtDate = formatter.parse(
                        genreAdapter.load().getSubscriptionEndDate());
                java.util.Date todayWithZeroTime = formatter.parse(String.valueOf(todayDate));
                // Only an end date equal to today starts the account login. A date already past or
                // still ahead does nothing here.
                if (subscriptionEndsAtDate.equals(todayWithZeroTime)) {
                    loginViewModel.loginWithAccount();
                    loginViewModel.registerResult.observe(getViewLifecycleOwner(),
                            new SubscriptionEndedObserver(this));
                }
            } catch (ParseException exception) {
                // An end date that does not fit yyyy-MM-dd is only logged, and the rest of the
                // screen is still built.
                w.a.a_2.a("%s", Arrays.toString(exception.getStackTrace()));
            }
        }

        // Without a network, none of the nine lists gets a layout manager or adapter, and the page
        // indicator observer is not registered.
        if (DimensionUtils.hasNetwork(requireContext())) {
            streamingDetailViewModel.loadStreaming();
            streamingDetailViewModel.streamingList.observe(getViewLifecycleOwner(),
                    new HomeMediaListObserver(this));

            //first
            HomeViewModel featuredModel = homeViewModel;
            CompositeDisposable featuredDisposable = featuredModel.compositeDisposable;
            MediaRepository featuredRepository = featuredModel.mediaRepository;
            // The API key is read from settingsPrefs each time a request is built, so a changed
            // key applies from the next view creation.
            f_2<HomeData> featuredSource = featuredRepository.apiService.getFeatured(
                    featuredRepository.settingsPrefs.load().getApiKey());
            Scheduler scheduler = Schedulers.b;
            f_2 featuredFlow = a_2.x0(featuredSource.g(scheduler));
            b0<HomeData> featuredData = featuredModel.genreList;
            // The featured request is passed the view model's CompositeDisposable and its
            // genreList, the same data that HomeWatchlistObserver watches below. Each later
            // section repeats this pattern with its own request and its own view model field.
            a_2.w(featuredModel, featuredFlow, a_2.t0(featuredData, featuredData), featuredDisposable);
            binding.rvFeatured.setHasFixedSize(true);
            // Nested scrolling is off so the horizontal list does not join the scrollView's nested
            // scrolling. setHasFixedSize tells the list that its own size does not depend on its
            // items.
            binding.rvFeatured.setNestedScrollingEnabled(false);
            binding.rvFeatured.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // These use one span and a spacing of dpToPx(0). Every section except the ninth uses
            // the same values.
            binding.rvFeatured.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));

            binding.rvFeatured.setItemAnimator(new DefaultItemAnimator());
            binding.rvFeatured.setAdapter(bannerAdapter);
            // The same snap helper is given to the page indicator below, so the indicator follows
            // the item the list snaps to.
            SnapHelper snapHelper = new q_2();
            snapHelper.attachToRecyclerView(binding.rvFeatured);
            // Attaches the page indicator to the featured list and its snap helper
            CircleIndicator2 pageIndicator = binding.pageIndicator;
            RecyclerView featuredList = binding.rvFeatured;
            // The indicator is wired to this list and snap helper by setting its fields directly.
            pageIndicator.mRecyclerView = featuredList;
            pageIndicator.mSnapHelper = snapHelper;
            pageIndicator.j = -1;
            pageIndicator.d();
            // Removing the scroll listener before adding it keeps a single registration if this
            // runs again on the same list.
            featuredList.removeOnScrollListener(pageIndicator.mInternalOnScrollListener);
            featuredList.addOnScrollListener(pageIndicator.mInternalOnScrollListener);
            // The indicator is sized from the adapter's current count. The observer registered
            // next keeps it in step when the banner data changes.
            binding.pageIndicator.b(bannerAdapter.getItemCount(), 0);
            // This must be undone in onDestroyView, because bannerAdapter is held by the fragment
            // beyond the life of the view.
            bannerAdapter.registerAdapterDataObserver(binding.pageIndicator.getAdapterDataObserver());

            homeViewModel.genreList.observe(getViewLifecycleOwner(),
                    new HomeWatchlistObserver(this));
            // histories is only observed here. This method starts no request for it.
            moviesListViewModel.histories.observe(getViewLifecycleOwner(),
                    new HomeGenreListObserver(this));

            //second
            CompositeDisposable recommendedDisposable = homeViewModel.compositeDisposable;
            MediaRepository recommendedRepository = homeViewModel.mediaRepository;
            f_2 recommendedFlow = a_2.x0(recommendedRepository.apiService.getRecommended(
                    recommendedRepository.settingsPrefs.load().getApiKey()).g(scheduler));
            b0<HomeData> recommendedData = homeViewModel.popularMovies;
            a_2.w(homeViewModel, recommendedFlow, a_2.t0(recommendedData, recommendedData), recommendedDisposable);
            binding.rvRecommended.setHasFixedSize(true);
            binding.rvRecommended.setNestedScrollingEnabled(false);
            binding.rvRecommended.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvRecommended.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));
            binding.rvRecommended.setAdapter(newReleasesAdapter);

            homeViewModel.popularMovies.observe(getViewLifecycleOwner(),
                    new HomeSecondSectionObserver(this));

            //third
            CompositeDisposable trendingDisposable = homeViewModel.compositeDisposable;
            MediaRepository trendingRepository = homeViewModel.mediaRepository;
            f_2 trendingFlow = a_2.x0(trendingRepository.apiService.getTrending(
                    trendingRepository.settingsPrefs.load().getApiKey()).g(scheduler));
            b0<HomeData> trendingData = homeViewModel.nowPlayingMovies;
            a_2.w(homeViewModel, trendingFlow, a_2.t0(trendingData, trendingData), trendingDisposable);
            binding.rvTrending.setAdapter(castAdapter);
            binding.rvTrending.setHasFixedSize(true);
            binding.rvTrending.setNestedScrollingEnabled(false);
            binding.rvTrending.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvTrending.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));

            homeViewModel.nowPlayingMovies.observe(getViewLifecycleOwner(),
                    new HomeThirdSectionObserver(this));

            //fourth
            CompositeDisposable latestDisposable = homeViewModel.compositeDisposable;
            MediaRepository latestRepository = homeViewModel.mediaRepository;
            f_2 latestFlow = a_2.x0(latestRepository.apiService.getLatest(
                    latestRepository.settingsPrefs.load().getApiKey()).g(scheduler));
            b0<HomeData> latestData = homeViewModel.latestSeries;
            a_2.w(homeViewModel, latestFlow, a_2.t0(latestData, latestData), latestDisposable);
            binding.rvLatest.setAdapter(favoritesAdapter);
            binding.rvLatest.setHasFixedSize(true);
            binding.rvLatest.setNestedScrollingEnabled(false);
            binding.rvLatest.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvLatest.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));

            homeViewModel.latestSeries.observe(getViewLifecycleOwner(),
                    new HomeFourthSectionObserver(this));

            //fifth
            CompositeDisposable popularSeriesDisposable = homeViewModel.compositeDisposable;
            MediaRepository popularSeriesRepository = homeViewModel.mediaRepository;
            f_2 popularSeriesFlow = a_2.x0(popularSeriesRepository.apiService.getPopularSeries(
                    popularSeriesRepository.settingsPrefs.load().getApiKey()).g(scheduler));
            b0<HomeData> popularSeriesData = homeViewModel.featuredMovies;
            a_2.w(homeViewModel, popularSeriesFlow, a_2.t0(popularSeriesData, popularSeriesData),
                    popularSeriesDisposable);
            binding.rvSeriesPopular.setAdapter(seriesAdapter);
            binding.rvSeriesPopular.setHasFixedSize(true);
            binding.rvSeriesPopular.setNestedScrollingEnabled(false);
            binding.rvSeriesPopular.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvSeriesPopular.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));

            homeViewModel.featuredMovies.observe(getViewLifecycleOwner(),
                    new HomeFifthSectionObserver(this));

            //sixth
            CompositeDisposable recentSeriesDisposable = homeViewModel.compositeDisposable;
            MediaRepository recentSeriesRepository = homeViewModel.mediaRepository;
            f_2 recentSeriesFlow = a_2.x0(recentSeriesRepository.apiService.getRecentSeries(
                    recentSeriesRepository.settingsPrefs.load().getApiKey()).g(scheduler));
            b0<HomeData> recentSeriesData = homeViewModel.recentSeries;
            a_2.w(homeViewModel, recentSeriesFlow, a_2.t0(recentSeriesData, recentSeriesData),
                    recentSeriesDisposable);
            binding.rvSeriesRecents.setAdapter(upcomingAdapter);
            binding.rvSeriesRecents.setHasFixedSize(true);
            binding.rvSeriesRecents.setNestedScrollingEnabled(false);
            binding.rvSeriesRecents.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvSeriesRecents.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));

            homeViewModel.recentSeries.observe(getViewLifecycleOwner(),
                    new HomeSixthSectionObserver(this));

            //seventh
            CompositeDisposable animesDisposable = homeViewModel.compositeDisposable;
            MediaRepository animesRepository = homeViewModel.mediaRepository;
            f_2 animesFlow = a_2.x0(animesRepository.apiService.getAnimes(
                    animesRepository.settingsPrefs.load().getApiKey()).g(scheduler));
            b0<HomeData> animesData = homeViewModel.recommendedMovies;
            a_2.w(homeViewModel, animesFlow, a_2.t0(animesData, animesData), animesDisposable);
            binding.rvAnimes.setAdapter(continueWatchingAdapter);
            binding.rvAnimes.setHasFixedSize(true);
            binding.rvAnimes.setNestedScrollingEnabled(false);
            binding.rvAnimes.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvAnimes.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));

            homeViewModel.recommendedMovies.observe(getViewLifecycleOwner(),
                    new HomeSeventhSectionObserver(this));

            // A showAnimes value of 0 hides the anime list and its container. The request and the
            // observer above are still set up.
            if (ratingsAdapter.load().getShowAnimes() == 0) {
                binding.rvAnimes.setVisibility(View.GONE);
                binding.rvAnimesLinear.setVisibility(View.GONE);
            }

            //eighth
            CompositeDisposable newThisWeekDisposable = homeViewModel.compositeDisposable;
            MediaRepository newThisWeekRepository = homeViewModel.mediaRepository;
            f_2 newThisWeekFlow = a_2.x0(newThisWeekRepository.apiService.getNewThisWeek(
                    newThisWeekRepository.settingsPrefs.load().getApiKey()).g(scheduler));
            b0<HomeData> newThisWeekData = homeViewModel.newThisWeekMovies;
            a_2.w(homeViewModel, newThisWeekFlow, a_2.t0(newThisWeekData, newThisWeekData),
                    newThisWeekDisposable);
            binding.rvNewThisWeek.setAdapter(recommendedAdapter);
            binding.rvNewThisWeek.setHasFixedSize(true);
            binding.rvNewThisWeek.setNestedScrollingEnabled(false);
            binding.rvNewThisWeek.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvNewThisWeek.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));


            homeViewModel.newThisWeekMovies.observe(getViewLifecycleOwner(),
                    new HomeEighthSectionObserver(this));

            //ninth
            CompositeDisposable popularDisposable = homeViewModel.compositeDisposable;
            MediaRepository popularRepository = homeViewModel.mediaRepository;
            f_2 popularFlow = a_2.x0(popularRepository.apiService.getPopular(
                    popularRepository.settingsPrefs.load().getApiKey()).g(scheduler));
            b0<HomeData> popularData = homeViewModel.topRatedMovies;
            a_2.w(homeViewModel, popularFlow, a_2.t0(popularData, popularData), popularDisposable);
            binding.rvPopular.setAdapter(genresAdapter);
            binding.rvPopular.setHasFixedSize(true);
            binding.rvPopular.setNestedScrollingEnabled(false);
            binding.rvPopular.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // The ninth list alone uses two spans and a spacing of 2 dp, converted to pixels for
            // this display by dpToPx.
            binding.rvPopular.addItemDecoration(new GridSpacingItemDecoration(2,
                    DimensionUtils.dpToPx(requireActivity(), 2), true));

            homeViewModel.topRatedMovies.observe(getViewLifecycleOwner(),
                    new HomeNinthSectionObserver(this));
        }
    }

}
