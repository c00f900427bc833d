/*
 * Builds the home screen. It redirects to the splash screen when stored tokens or the Firebase
 * user are missing, and requests the Firebase installation id while the static needsTokenRefresh
 * flag is set. onCreateView must run first, because it creates the binding and the row adapters
 * that onViewCreated later attaches. onViewCreated gets the view models, starts a guest login, and
 * re-logs in with the account when the stored expiry date is today. When a network is present it
 * issues nine remote list requests, each feeding a LiveData that a section observer reads for its
 * horizontal list. onDestroyView detaches the adapters and drops the binding.
 */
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import app.model.HomeData;
import app.repository.MediaViewModel;
import app.databinding.HomeLayoutBinding;
import app.anime.details.listeners.MediaAdapter;
import app.home.DeviceInfoCompleteListener;
import app.home.HomeEighthSectionObserver;
import app.home.HomeFifthSectionObserver;
import app.home.AuthInfoObserver;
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
import app.ui.featured.adapter.MixedListAdapter;
import app.ui.featured.adapter.SectionAdapterSeven;
import app.ui.featured.adapter.SectionAdapterSix;
import app.ui.featured.adapter.SerieListAdapter;
import app.ui.featured.adapter.MovieCompactAdapter;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.common.ui.NetworkUtils;
import app.report.ReportUtils;
import com.google.firebase.installations.FirebaseInstallations;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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
     * Instance of MediaViewModel, the repository the row adapters use
     */
    public MediaViewModel mediaViewModel;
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
     * Adapter for the latest live channels list
     */
    public app.ads.reward.MediaAdapter sectionAdapter;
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
    public MediaAdapter continueWatchingAdapter;

    /**
     * Adapter for the new this week list
     */
    public MixedListAdapter recommendedAdapter;
    /**
     * Adapter for the continue watching list
     */
    public HistoryAdapter genresAdapter;
    /**
     * Adapter for the popular list
     */
    public MovieCompactAdapter moviesAdapter;

    /**
     * Signs out the current user, clears the stored session and cache
     * and starts the SplashActivity
     */
    public final void logout() {
        // Signing out makes auth.getCurrentUser() return null, and that alone makes the check in
        // onCreateView send a later home screen to the splash screen.
        auth.signOut();

        // Clears the token preferences whose access and refresh tokens onCreateView checks before
        // showing the home screen.
        episodesAdapter.clear();

        // Clears the session preferences whose expiry date onViewCreated compares with today.
        genreAdapter.clear();

        SettingsActivity.clearCache(getContext());

        // The splash screen is started before the host activity is finished, so the home screen
        // leaves the back stack; requireNonNull throws NullPointerException if the fragment is no
        // longer attached.
        startActivity(new Intent(getContext(), SplashActivity.class));
        Objects.requireNonNull(getActivity()).finish();
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached to the container here, because the fragment manager adds the returned root
        // itself; the binding is kept in a field because onViewCreated and onDestroyView reach
        // every list through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        this.setHasOptionsMenu(true);

        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        DimensionUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        DimensionUtils.setupProgressBar(binding.progressBar);

        DimensionUtils.setupToolbarScroll(binding.scrollView, binding.toolbar);
        // The content stays hidden behind the progress bar until HomeWatchlistObserver shows it.
        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        // A new set of adapters is made on each view creation, before onViewCreated hands them to
        // the lists; onDestroyView detaches them again, while the fields keep them until the next
        // onCreateView replaces them.
        sectionAdapter = new app.ads.reward.MediaAdapter();
        newReleasesAdapter = new MovieGridAdapter();
        bannerAdapter = new FeaturedAdapter();
        castAdapter = new SectionAdapterSeven();
        favoritesAdapter = new MovieListAdapter();
        seriesAdapter = new SectionAdapterSix();
        upcomingAdapter = new SerieListAdapter();
        continueWatchingAdapter = new MediaAdapter();
        recommendedAdapter = new MixedListAdapter();
        genresAdapter = new HistoryAdapter();
        moviesAdapter = new MovieCompactAdapter();

        // Reset on every view creation, so the flag never carries over from an earlier view.
        isReady = false;
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        // Nothing in this class assigns the token preferences, so they must be set before
        // onCreateView runs; otherwise this throws NullPointerException.
        episodesAdapter.load();
        // Any one missing value forces the redirect; for example, a stored access token with a
        // null refresh token still goes to splash. The method does not return here, so the rest
        // still runs and the root view is still returned.
        if (episodesAdapter.load().getAccessToken() == null
                || episodesAdapter.load().getRefreshToken() == null || auth.getCurrentUser() == null) {
            startActivity(new Intent(getContext(), SplashActivity.class));
            Objects.requireNonNull(getActivity()).finish();
        }

        // The flag is static, so it is shared by every HomeFragment in the process; once it is
        // cleared, later views skip the installation id request.
        if (needsTokenRefresh) {
            // Off Wi-Fi, the request goes ahead only when the active network is cellular. With no
            // connectivity manager or no active network, cellularSpeedAllowed stays true and the
            // method returns early. An active cellular network sets it false and continues, and an
            // active network of another kind sets it true and returns.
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
                if (cellularSpeedAllowed) {
                    // Returning here leaves needsTokenRefresh true, so the next onCreateView tries
                    // the request again.
                    return binding.getRoot();
                }
            }

            // Cleared before the asynchronous request starts, so a view created while the task is
            // pending does not request a second time.
            needsTokenRefresh = false;

            Task<String> task = FirebaseInstallations.getInstance().getId();
            // The completion listener runs on the main thread and receives this fragment.
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new DeviceInfoCompleteListener(this));
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // At this point the view lifecycle owner has been destroyed, so the LiveData observers
        // registered with it in onViewCreated have already been removed.
        super.onDestroyView();

        // bannerAdapter outlives the view, so the old indicator's observer must be taken off it.
        // The guard matters without network: the featured list never got the adapter and the
        // indicator never registered, so there are no observers, and unregistering would throw
        // IllegalStateException.
        if (bannerAdapter.hasObservers()) {
            bannerAdapter.unregisterAdapterDataObserver(binding.indicator.getAdapterDataObserver());
        }
        // Empties the ad container so its child views are not held once the view is gone.
        binding.adViewContainer.removeAllViews();
        binding.adViewContainer.removeAllViewsInLayout();
        // setAdapter(null) makes each RecyclerView unregister its own observer from the old
        // adapter, so the adapters kept in fields stop referencing the destroyed lists.
        binding.rvFeatured.setAdapter(null);
        binding.rvLatest.setAdapter(null);
        binding.rvRecommended.setAdapter(null);
        binding.rvTrending.setAdapter(null);
        binding.rvSeriesPopular.setAdapter(null);
        binding.rvSeriesRecents.setAdapter(null);
        binding.rvNewthisweek.setAdapter(null);
        binding.rvPopular.setAdapter(null);
        binding.rvAnimes.setAdapter(null);

        binding.homefragment.removeAllViews();
        binding.scrollView.removeAllViews();

        // Anything that touches binding after this point throws NullPointerException until
        // onCreateView inflates a new one.
        binding = null;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each view model is taken from the fragment's store, or created by the factory
        streamingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);

        // These view models are scoped to the fragment rather than its view, so they survive
        // onDestroyView and are reused when the view is recreated; viewModelFactory must already
        // be set.
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);

        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        // Settings are reloaded on every view creation.
        settingsViewModel.loadSettings();

        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);

        MovieDetailViewModel movieViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);

        // The guest login starts before its result is observed; LiveData hands its latest value to
        // a newly active observer, so a result set in between is not lost.
        loginViewModel.loginAsGuest();
        loginViewModel.loginResult.observe(getViewLifecycleOwner(),
                new AuthInfoObserver(this));

        // java.sql.Date prints as yyyy-mm-dd, so parsing that text with the same pattern gives
        // today's local midnight, the same form the parsed expiry date has.
        long millis = System.currentTimeMillis();
        java.sql.Date todayDate = new java.sql.Date(millis);
        // A null or blank expiry skips the subscription check entirely; each getExpiredIn call
        // loads the session preferences again.
        if (genreAdapter.load().getExpiredIn() != null &&
                !genreAdapter.load().getExpiredIn().trim().isEmpty()) {
            // DateFormat.parse(String) does not need to consume the whole text, so an expiry with
            // extra characters after the date is read as that date's midnight.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                java.util.Date subscriptionEndsAtDate = formatter.parse(
                        genreAdapter.load().getExpiredIn());
                java.util.Date todayWithZeroTime = formatter.parse(String.valueOf(todayDate));
                // Both sides are midnights, so they are equal only on the same calendar day; an
                // expiry a day earlier or later does not trigger the account login.
                if (subscriptionEndsAtDate.equals(todayWithZeroTime)) {
                    loginViewModel.loginWithAccount();
                    // The register result is observed only on the expiry day, and
                    // SubscriptionEndedObserver gets this fragment.
                    loginViewModel.registerResult.observe(getViewLifecycleOwner(),
                            new SubscriptionEndedObserver(this));
                }
            } catch (ParseException exception) {
                // A parse failure is logged at debug level and swallowed, so an unreadable expiry
                // just skips the re-login and the rows below still load.
                timber.log.Timber.d("%s", Arrays.toString(exception.getStackTrace()));
            }
        }

        // Without network, none of the nine rows, the featured indicator or their observers are
        // set up; HomeWatchlistObserver is registered only inside this branch.
        if (DimensionUtils.hasNetwork(requireContext())) {
            // The streaming load is started before its list is observed, and HomeMediaListObserver
            // gets this fragment.
            streamingDetailViewModel.loadStreaming();
            streamingDetailViewModel.streamingList.observe(getViewLifecycleOwner(),
                    new HomeMediaListObserver(this));

            //first
            HomeViewModel featuredModel = homeViewModel;
            // Every row follows the same steps. It reads the purchase key from the session manager
            // at this moment and builds the request from the repository's remote service. It moves
            // the subscription onto the io scheduler and wraps it with ReportUtils.buildRequest.
            // It then hands bindHomeModel a setter for its LiveData together with
            // homeViewModel.disposables, the one CompositeDisposable all nine rows share.
            CompositeDisposable featuredDisposable = featuredModel.disposables;
            MediaViewModel featuredRepository = featuredModel.repository;
            Observable<HomeData> featuredSource = featuredRepository.remoteService.listFeaturedMovies(
                    featuredRepository.sessionManager.load().getPurchaseKey());
            // One io scheduler instance is reused for all nine requests.
            Scheduler scheduler = Schedulers.io();
            Observable featuredFlow = ReportUtils.buildRequest(featuredSource.subscribeOn(scheduler));
            // The LiveData names do not match the rows. Featured writes genreList; recommended
            // writes popularMovies and trending writes nowPlayingMovies. Latest writes
            // latestSeries, popular series featuredMovies and recent series airingSeries. Animes
            // write recommendedMovies, this week trendingMovies and popular topRatedMovies.
            MutableLiveData<HomeData> featuredData = featuredModel.genreList;
            ReportUtils.bindHomeModel(featuredModel, featuredFlow, ReportUtils.newMediaListSetter(featuredData, featuredData), featuredDisposable);
            // Fixed size skips remeasuring on content changes, and disabling nested scrolling
            // leaves vertical scrolling to the enclosing scroll view while the row scrolls
            // horizontally.
            binding.rvFeatured.setHasFixedSize(true);
            binding.rvFeatured.setNestedScrollingEnabled(false);
            binding.rvFeatured.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // A span count of 1 with zero dp spacing, the same decoration used by every row except
            // the ninth.
            binding.rvFeatured.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));

            binding.rvFeatured.setItemAnimator(new DefaultItemAnimator());
            binding.rvFeatured.setAdapter(bannerAdapter);
            // PagerSnapHelper settles the featured row on one item per fling, so it pages like a
            // carousel.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.rvFeatured);
            // Attaches the page indicator to the featured list and its snap helper
            CircleIndicator2 pageIndicator = binding.indicator;
            RecyclerView featuredList = binding.rvFeatured;
            // The indicator is wired to this list and snap helper; attaching again on the same list
            // keeps a single scroll listener registration.
            pageIndicator.attachToRecyclerView(featuredList, snapHelper);
            // Dots are drawn for the adapter's current item count with position 0 selected.
            // Registering the indicator's observer on the adapter keeps the dot count in step as
            // data arrives, and onDestroyView removes it again.
            binding.indicator.createIndicators(bannerAdapter.getItemCount(), 0);
            bannerAdapter.registerAdapterDataObserver(binding.indicator.getAdapterDataObserver());

            // Nothing here requests histories; HomeGenreListObserver only reacts to whatever
            // moviesListViewModel puts into it.
            homeViewModel.genreList.observe(getViewLifecycleOwner(),
                    new HomeWatchlistObserver(this));
            moviesListViewModel.histories.observe(getViewLifecycleOwner(),
                    new HomeGenreListObserver(this));

            //second
            CompositeDisposable recommendedDisposable = homeViewModel.disposables;
            MediaViewModel recommendedRepository = homeViewModel.repository;
            Observable recommendedFlow = ReportUtils.buildRequest(recommendedRepository.remoteService.listRecommendedMovies(
                    recommendedRepository.sessionManager.load().getPurchaseKey()).subscribeOn(scheduler));
            MutableLiveData<HomeData> recommendedData = homeViewModel.popularMovies;
            ReportUtils.bindHomeModel(homeViewModel, recommendedFlow, ReportUtils.newMediaListSetter(recommendedData, recommendedData), recommendedDisposable);
            binding.rvRecommended.setHasFixedSize(true);
            binding.rvRecommended.setNestedScrollingEnabled(false);
            binding.rvRecommended.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvRecommended.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));
            // The new-releases adapter is the one bound to the recommended list.
            binding.rvRecommended.setAdapter(newReleasesAdapter);

            homeViewModel.popularMovies.observe(getViewLifecycleOwner(),
                    new HomeSecondSectionObserver(this));

            //third
            CompositeDisposable trendingDisposable = homeViewModel.disposables;
            MediaViewModel trendingRepository = homeViewModel.repository;
            Observable trendingFlow = ReportUtils.buildRequest(trendingRepository.remoteService.listTrendingMovies(
                    trendingRepository.sessionManager.load().getPurchaseKey()).subscribeOn(scheduler));
            MutableLiveData<HomeData> trendingData = homeViewModel.nowPlayingMovies;
            ReportUtils.bindHomeModel(homeViewModel, trendingFlow, ReportUtils.newMediaListSetter(trendingData, trendingData), trendingDisposable);
            // The adapter is set before the layout manager; RecyclerView skips layout until a
            // layout manager is attached, so this order is harmless before the first layout pass.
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
            CompositeDisposable latestDisposable = homeViewModel.disposables;
            MediaViewModel latestRepository = homeViewModel.repository;
            Observable latestFlow = ReportUtils.buildRequest(latestRepository.remoteService.listLatestMoviesByCode(
                    latestRepository.sessionManager.load().getPurchaseKey()).subscribeOn(scheduler));
            MutableLiveData<HomeData> latestData = homeViewModel.latestSeries;
            ReportUtils.bindHomeModel(homeViewModel, latestFlow, ReportUtils.newMediaListSetter(latestData, latestData), latestDisposable);
            // The favorites adapter is the one bound to the latest list.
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
            CompositeDisposable popularSeriesDisposable = homeViewModel.disposables;
            MediaViewModel popularSeriesRepository = homeViewModel.repository;
            Observable popularSeriesFlow = ReportUtils.buildRequest(popularSeriesRepository.remoteService.listPopularSeries(
                    popularSeriesRepository.sessionManager.load().getPurchaseKey()).subscribeOn(scheduler));
            MutableLiveData<HomeData> popularSeriesData = homeViewModel.featuredMovies;
            ReportUtils.bindHomeModel(homeViewModel, popularSeriesFlow, ReportUtils.newMediaListSetter(popularSeriesData, popularSeriesData),
                    popularSeriesDisposable);
            // The series adapter is the one bound to the popular series list.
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
            CompositeDisposable recentSeriesDisposable = homeViewModel.disposables;
            MediaViewModel recentSeriesRepository = homeViewModel.repository;
            Observable recentSeriesFlow = ReportUtils.buildRequest(recentSeriesRepository.remoteService.listRecentSeries(
                    recentSeriesRepository.sessionManager.load().getPurchaseKey()).subscribeOn(scheduler));
            MutableLiveData<HomeData> recentSeriesData = homeViewModel.airingSeries;
            ReportUtils.bindHomeModel(homeViewModel, recentSeriesFlow, ReportUtils.newMediaListSetter(recentSeriesData, recentSeriesData),
                    recentSeriesDisposable);
            // The upcoming adapter is the one bound to the recent series list.
            binding.rvSeriesRecents.setAdapter(upcomingAdapter);
            binding.rvSeriesRecents.setHasFixedSize(true);
            binding.rvSeriesRecents.setNestedScrollingEnabled(false);
            binding.rvSeriesRecents.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvSeriesRecents.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));

            homeViewModel.airingSeries.observe(getViewLifecycleOwner(),
                    new HomeSixthSectionObserver(this));

            //seventh
            CompositeDisposable animesDisposable = homeViewModel.disposables;
            MediaViewModel animesRepository = homeViewModel.repository;
            Observable animesFlow = ReportUtils.buildRequest(animesRepository.remoteService.listRecentAnimes(
                    animesRepository.sessionManager.load().getPurchaseKey()).subscribeOn(scheduler));
            MutableLiveData<HomeData> animesData = homeViewModel.recommendedMovies;
            ReportUtils.bindHomeModel(homeViewModel, animesFlow, ReportUtils.newMediaListSetter(animesData, animesData), animesDisposable);
            // The continue-watching adapter is the one bound to the animes list.
            binding.rvAnimes.setAdapter(continueWatchingAdapter);
            binding.rvAnimes.setHasFixedSize(true);
            binding.rvAnimes.setNestedScrollingEnabled(false);
            binding.rvAnimes.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvAnimes.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));

            homeViewModel.recommendedMovies.observe(getViewLifecycleOwner(),
                    new HomeSeventhSectionObserver(this));

            // When the app configuration's anime value is 0, both anime views are hidden, although
            // the request above still runs and its observer below is still registered.
            if (ratingsAdapter.load().getAnime() == 0) {
                binding.rvAnimes.setVisibility(View.GONE);
                binding.rvAnimesLinear.setVisibility(View.GONE);
            }

            //eighth
            CompositeDisposable newThisWeekDisposable = homeViewModel.disposables;
            MediaViewModel newThisWeekRepository = homeViewModel.repository;
            Observable newThisWeekFlow = ReportUtils.buildRequest(newThisWeekRepository.remoteService.listMoviesThisWeek(
                    newThisWeekRepository.sessionManager.load().getPurchaseKey()).subscribeOn(scheduler));
            MutableLiveData<HomeData> newThisWeekData = homeViewModel.trendingMovies;
            ReportUtils.bindHomeModel(homeViewModel, newThisWeekFlow, ReportUtils.newMediaListSetter(newThisWeekData, newThisWeekData),
                    newThisWeekDisposable);
            // The recommended adapter is the one bound to the new-this-week list.
            binding.rvNewthisweek.setAdapter(recommendedAdapter);
            binding.rvNewthisweek.setHasFixedSize(true);
            binding.rvNewthisweek.setNestedScrollingEnabled(false);
            binding.rvNewthisweek.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvNewthisweek.addItemDecoration(new GridSpacingItemDecoration(1,
                    DimensionUtils.dpToPx(requireActivity(), 0), true));


            homeViewModel.trendingMovies.observe(getViewLifecycleOwner(),
                    new HomeEighthSectionObserver(this));

            //ninth
            CompositeDisposable popularDisposable = homeViewModel.disposables;
            MediaViewModel popularRepository = homeViewModel.repository;
            Observable popularFlow = ReportUtils.buildRequest(popularRepository.remoteService.listPopularMovies(
                    popularRepository.sessionManager.load().getPurchaseKey()).subscribeOn(scheduler));
            MutableLiveData<HomeData> popularData = homeViewModel.topRatedMovies;
            ReportUtils.bindHomeModel(homeViewModel, popularFlow, ReportUtils.newMediaListSetter(popularData, popularData), popularDisposable);
            // The compact movies adapter is the one bound to the popular list.
            binding.rvPopular.setAdapter(moviesAdapter);
            binding.rvPopular.setHasFixedSize(true);
            binding.rvPopular.setNestedScrollingEnabled(false);
            binding.rvPopular.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Here the decoration gets a span count of 2 and 2 dp spacing, while the list itself
            // keeps the same single horizontal LinearLayoutManager as the other rows.
            binding.rvPopular.addItemDecoration(new GridSpacingItemDecoration(2,
                    DimensionUtils.dpToPx(requireActivity(), 2), true));

            // The last section observer; like the others, it is removed when the view lifecycle
            // owner is destroyed.
            homeViewModel.topRatedMovies.observe(getViewLifecycleOwner(),
                    new HomeNinthSectionObserver(this));
        }
    }

}
