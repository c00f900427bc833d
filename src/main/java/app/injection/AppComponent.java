/*
 * Wires the app's object graph by hand. The constructor creates every provider in dependency
 * order. It wraps most shared services in DoubleCheck, so each is built once, on the first get().
 * It also collects the view model providers into a class-keyed map that sits behind one shared
 * ViewModelInjector. Activities and fragments are injected through dagger-android:
 * buildInjectorMap returns a DispatchingAndroidInjector keyed by the target's class, and the inner
 * factory classes create an AndroidInjector for each target type. Each injector copies values from
 * the enclosing component's provider fields into the target's fields, so all targets share the
 * same cached objects. The constructor must finish before any factory or injector is used, because
 * the injectors read the fields it assigns.
 */
package app.injection;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.core.data.cache.dao.CastDao;
import app.core.data.cache.dao.ResumeDao;
import app.core.data.local.dao.DownloadDao;
import app.core.data.local.dao.FavoritesDao;
import app.core.data.local.dao.HistoryDao;
import app.core.data.local.dao.MediaDao;
import app.network.ApiService;
import app.repository.MediaRepository;
import app.repository.MediaRepositoryFactory;
import app.repository.MediaViewModel;
import app.repository.MediaViewModelFactory;
import app.repository.MediaViewState;
import app.repository.MediaViewStateFactory;
import app.repository.ReviewViewModelFactory;
import app.repository.ReviewViewState;
import app.di.providers.ApiServiceFactory;
import app.core.di.module.AppModule;
import app.di.providers.AuthenticatedApiServiceFactory;
import app.core.di.module.CastDaoFactory;
import app.core.di.module.ClickThroughPrefsFactory;
import app.core.di.module.DatabaseFactory;
import app.di.providers.DefaultApiServiceFactory;
import app.core.di.module.DownloadDaoFactory;
import app.core.di.module.EditorFactory;
import app.di.providers.FavoritesDaoFactory;
import app.di.providers.HistoryDaoFactory;
import app.di.providers.InterceptedApiServiceFactory;
import app.core.di.module.LocalDataSourceFactory;
import app.core.di.module.MediaDaoFactory;
import app.core.di.module.MediaMapperFactory;
import app.core.di.module.PlayerHelperFactory;
import app.di.providers.PreferencesFactory;
import app.core.di.module.PrefsEditorHolderFactory;
import app.core.di.module.ProfileHelperFactory;
import app.core.di.module.ResumeDaoFactory;
import app.core.di.module.ReviewDataSourceFactory;
import app.core.di.module.ShareHelperFactory;
import app.core.di.module.SharedPreferencesFactory;
import app.di.providers.SourceAdapterFactory;
import app.core.di.module.SourceMapperFactory;
import app.di.providers.TimeoutApiServiceFactory;
import app.core.di.module.TokenPrefsFactory;
import app.core.di.module.UserSessionPrefsFactory;
import app.core.factory.ViewModelInjector;
import app.core.factory.ViewModelInjectorProvider;
import app.payment.model.PaymentViewModel;
import app.payment.model.PaymentViewModelFactory;
import app.payment.RazorpayViewModel;
import app.payment.RazorpayViewModelProvider;
import app.core.ui.genres.FavoritesFragment;
import app.core.ui.genres.FilterFragment;
import app.core.ui.genres.MovieDetailsFragment;
import app.core.ui.player.data.adapter.SourceAdapter;
import app.core.ui.player.data.local.source.LocalDataSource;
import app.core.ui.player.data.mapper.MediaMapper;
import app.core.ui.player.data.mapper.SourceMapper;
import app.core.ui.player.data.review.ReviewDataSource;
import app.core.ui.player.helpers.PlayerHelper;
import app.core.ui.player.helpers.ProfileHelper;
import app.core.ui.player.share.ShareHelper;
import app.core.ui.player.tracks.TrackUtils;
import app.prefs.AppConfigPrefs;
import app.prefs.ClickThroughPrefs;
import app.prefs.PrefsEditorHolder;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

import com.drarorex.data.local.KumheiMoviesDatabase;
import com.drarorex.ui.animes.AnimeDetailsActivity;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.download.DownloadList;
import com.drarorex.ui.home.HomeFragment;
import com.drarorex.ui.library.LibraryFragment;
import com.drarorex.ui.login.LoginActivity;
import com.drarorex.ui.login.LoginActivity2;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.mylist.MyListFragment;
import com.drarorex.ui.notifications.NotificationManager;
import com.drarorex.ui.payment.Payment;
import com.drarorex.ui.payment.PaymentDetails;
import com.drarorex.ui.payment.PaymentSuccess;
import com.drarorex.ui.paytm.PaytmActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;
import com.drarorex.ui.profile.EditProfileActivity;
import com.drarorex.ui.razorpay.RazorpayActivity;
import com.drarorex.ui.register.RegisterActivity;
import com.drarorex.ui.search.DiscoverFragment;
import com.drarorex.ui.vallevo.ValleVoActivity;
import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.ui.splash.SplashActivity;
import com.drarorex.ui.streaming.StreamingFragment;
import com.drarorex.ui.trailer.TrailerPreviewActivity;
import com.drarorex.ui.upcoming.UpComingFragment;
import com.drarorex.ui.upcoming.UpcomingTitlesActivity;
import com.drarorex.ui.viewmodels.AnimeViewModel;
import com.drarorex.ui.viewmodels.AnimeViewModel_Factory;
import com.drarorex.ui.viewmodels.GenresViewModel;
import com.drarorex.ui.viewmodels.GenresViewModel_Factory;
import com.drarorex.ui.viewmodels.HomeViewModel;
import com.drarorex.ui.viewmodels.HomeViewModel_Factory;
import com.drarorex.ui.viewmodels.LoginViewModel;
import com.drarorex.ui.viewmodels.LoginViewModel_Factory;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;
import com.drarorex.ui.viewmodels.MovieDetailViewModel_Factory;
import com.drarorex.ui.viewmodels.MoviesListViewModel;
import com.drarorex.ui.viewmodels.MoviesListViewModel_Factory;
import com.drarorex.ui.viewmodels.PlayerViewModel;
import com.drarorex.ui.viewmodels.PlayerViewModel_Factory;
import com.drarorex.ui.viewmodels.RegisterViewModel;
import com.drarorex.ui.viewmodels.RegisterViewModel_Factory;
import com.drarorex.ui.viewmodels.SearchViewModel;
import com.drarorex.ui.viewmodels.SearchViewModel_Factory;
import com.drarorex.ui.viewmodels.SerieDetailViewModel;
import com.drarorex.ui.viewmodels.SerieDetailViewModel_Factory;
import com.drarorex.ui.viewmodels.SettingsViewModel;
import com.drarorex.ui.viewmodels.SettingsViewModel_Factory;
import com.drarorex.ui.viewmodels.StreamingDetailViewModel;
import com.drarorex.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.drarorex.ui.viewmodels.StreamingGenresViewModel;
import com.drarorex.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.drarorex.ui.viewmodels.UpcomingViewModel;
import com.drarorex.ui.viewmodels.UpcomingViewModel_Factory;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Dependency graph of the app: builds the shared providers and the member injectors
 * for the Android components.
 */
public final class AppComponent {
    /**
     * Providers that lead to the per-type injector factories. They are assigned first in the
     * constructor, each built with this component, and buildInjectorMap reads them under the class
     * of the target they serve. They do not depend on the shared service fields below, so they can
     * be created before those fields exist.
     */
    public Provider<?> baseActivityFactory;
    public Provider<?> paymentFactory;
    public Provider<?> notificationManagerFactory;
    public Provider<?> downloadListFactory;
    public Provider<?> paymentDetailsFactory;
    public Provider<?> editProfileActivityFactory;
    public Provider<?> movieDetailsActivityFactory;
    public Provider<?> valleVoActivityFactory;
    public Provider<?> loginActivityFactory;
    public Provider<?> registerActivityFactory;
    public Provider<?> trailerPreviewActivityFactory;
    public Provider<?> upcomingTitlesActivityFactory;
    public Provider<?> animeDetailsActivityFactory;
    public Provider<?> easyPlexMainPlayerFactory;
    public Provider<?> splashActivityFactory;
    public Provider<?> loginActivity2Factory;
    public Provider<?> paytmActivityFactory;
    public Provider<?> razorpayActivityFactory;
    /**
     * Registered in buildInjectorMap under TrackUtils.class, not under a class matching this
     * field's name. PlayerSettingsSubcomponentFactory is the factory that accepts TrackUtils
     * instances.
     */
    public Provider<?> playerSettingsFactory;
    public Provider<?> homeFragmentFactory;
    public Provider<?> upComingFragmentFactory;
    public Provider<?> discoverFragmentFactory;
    public Provider<?> filterFragmentFactory;
    /**
     * Registered under MovieDetailsFragment.class. The activity of the similar name has its own
     * entry, movieDetailsActivityFactory, so the two must not be swapped.
     */
    public Provider<?> movieDetailsFactory;
    public Provider<?> libraryFragmentFactory;
    public Provider<?> myListFragmentFactory;
    public Provider<?> favoritesFragmentFactory;
    public Provider<?> streamingFragmentFactory;
    public Provider<?> settingsActivityFactory;
    /**
     * Holds the Application given to the constructor through InstanceFactory, so every get()
     * returns that same object. Unlike the service providers that follow it, it is not wrapped in
     * DoubleCheck.
     */
    public Provider<Application> applicationProvider;
    public Provider<AppConfigPrefs> appConfigPrefsProvider;
    public Provider<PlayerHelper> playerHelperProvider;
    public Provider<ClickThroughPrefs> clickThroughPrefsProvider;
    public Provider<UserSessionPrefs> userSessionPrefsProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * This plain ApiService provider is one of five ApiService providers, the others being the
     * timeout, intercepted, default and authenticated variants. Each is cached on its own, so
     * choosing a different field gives a different ApiService instance even though the type is the
     * same.
     */
    public Provider<ApiService> apiServiceProvider;
    /**
     * Built from appConfigPrefsProvider, so it can only be assigned after that field is set.
     */
    public Provider<ApiService> timeoutApiServiceProvider;
    /**
     * Database singleton. The media, favorites, history and download DAO providers are all built
     * from this field, and MediaViewModelFactory is handed it after construction.
     */
    public Provider<KumheiMoviesDatabase> databaseProvider;
    public Provider<MediaDao> mediaDaoProvider;
    public Provider<FavoritesDao> favoritesDaoProvider;
    public Provider<HistoryDao> historyDaoProvider;
    public Provider<DownloadDao> downloadDaoProvider;
    public Provider<ApiService> interceptedApiServiceProvider;
    public Provider<ApiService> defaultApiServiceProvider;
    public Provider<TokenPrefs> tokenPrefsProvider;
    /**
     * Built from tokenPrefsProvider, the same provider that injects TokenPrefs into activities and
     * fragments.
     */
    public Provider<ApiService> authenticatedApiServiceProvider;
    /**
     * Shared MediaViewModel. Once first created it is cached, so every target that receives
     * mediaViewModelProvider.get() holds the same object, and most view model factories below take
     * this provider.
     */
    public Provider<MediaViewModel> mediaViewModelProvider;
    public Provider<LocalDataSource> localDataSourceProvider;
    public Provider<SourceAdapter> sourceAdapterProvider;
    public Provider<MediaMapper> mediaMapperProvider;
    public Provider<SourceMapper> sourceMapperProvider;
    public Provider<CastDao> castDaoProvider;
    public Provider<ResumeDao> resumeDaoProvider;
    public Provider<ReviewDataSource> reviewDataSourceProvider;
    public Provider<ProfileHelper> profileHelperProvider;
    public Provider<ShareHelper> shareHelperProvider;
    public Provider<PrefsEditorHolder> prefsEditorHolderProvider;
    /**
     * A single cached SharedPreferences.Editor, built from the Application. Every target that asks
     * for an editor receives this same object.
     */
    public Provider<SharedPreferences.Editor> editorProvider;
    /**
     * Built from the plain ApiService, the media DAO and the app config prefs. The anime view
     * model factory, the player injector and the notification injector read it.
     */
    public Provider<MediaRepository> mediaRepositoryProvider;
    /**
     * Each provider from here through razorpayViewModelProvider is also put into the map behind
     * viewModelMapProvider, keyed by its view model class.
     */
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<UpcomingViewModel> upcomingViewModelProvider;
    public Provider<MovieDetailViewModel> movieDetailViewModelProvider;
    public Provider<SerieDetailViewModel> serieDetailViewModelProvider;
    public Provider<SearchViewModel> searchViewModelProvider;
    /**
     * Not placed in the view model map itself. The login, register and payment view model
     * factories and the player view model factory are built from it.
     */
    public Provider<MediaViewState> mediaViewStateProvider;
    public Provider<LoginViewModel> loginViewModelProvider;
    public Provider<RegisterViewModel> registerViewModelProvider;
    public Provider<GenresViewModel> genresViewModelProvider;
    /**
     * Feeds SettingsViewModel_Factory only. createAccountHelper builds ReviewViewState objects on
     * its own, without going through this provider.
     */
    public Provider<ReviewViewState> reviewViewStateProvider;
    public Provider<SettingsViewModel> settingsViewModelProvider;
    public Provider<MoviesListViewModel> moviesListViewModelProvider;
    public Provider<AnimeViewModel> animeViewModelProvider;
    public Provider<StreamingDetailViewModel> streamingDetailViewModelProvider;
    public Provider<StreamingGenresViewModel> streamingGenresViewModelProvider;
    public Provider<PaymentViewModel> paymentViewModelProvider;
    public Provider<PlayerViewModel> playerViewModelProvider;
    public Provider<RazorpayViewModel> razorpayViewModelProvider;
    /**
     * The class-keyed map of the view model providers above, held by InstanceFactory so that get()
     * returns the same LinkedHashMap each time.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    /**
     * Cached once through DoubleCheck, so all targets given injectorProvider.get() share one
     * ViewModelInjector backed by the view model map.
     */
    public Provider<ViewModelInjector> injectorProvider;

    /**
     * Builds the graph from the module and the Application. Shared services are created lazily, on
     * their first get() through DoubleCheck. Each factory receives fields assigned earlier in this
     * constructor. Moving an assignment below its first reader would pass null into that reader's
     * factory.
     */
    public AppComponent(AppModule appModule, Application applicationParam, BaseActivityFactoryProvider unused) {
        // These providers only keep a reference to this component. buildInjectorMap reads them
        // later, when a target is injected.
        this.baseActivityFactory = new BaseActivityFactoryProvider(this);
        this.paymentFactory = new PaymentFactoryProvider(this);
        this.notificationManagerFactory = new NotificationManagerFactoryProvider(this);
        this.downloadListFactory = new DownloadListFactoryProvider(this);
        this.paymentDetailsFactory = new PaymentDetailsFactoryProvider(this);
        this.editProfileActivityFactory = new EditProfileActivityFactoryProvider(this);
        this.movieDetailsActivityFactory = new MovieDetailsActivityFactoryProvider(this);
        this.valleVoActivityFactory = new ValleVoActivityFactoryProvider(this);
        this.loginActivityFactory = new LoginActivityFactoryProvider(this);
        this.registerActivityFactory = new RegisterActivityFactoryProvider(this);
        this.trailerPreviewActivityFactory = new TrailerPreviewActivityFactoryProvider(this);
        this.upcomingTitlesActivityFactory = new UpcomingTitlesActivityFactoryProvider(this);
        this.animeDetailsActivityFactory = new AnimeDetailsActivityFactoryProvider(this);
        this.easyPlexMainPlayerFactory = new EasyPlexMainPlayerFactoryProvider(this);
        this.splashActivityFactory = new SplashActivityFactoryProvider(this);
        this.loginActivity2Factory = new LoginActivity2FactoryProvider(this);
        this.paytmActivityFactory = new PaytmActivityFactoryProvider(this);
        this.razorpayActivityFactory = new RazorpayActivityFactoryProvider(this);
        this.playerSettingsFactory = new PlayerSettingsFactoryProvider(this);
        this.homeFragmentFactory = new HomeFragmentFactoryProvider(this);
        this.upComingFragmentFactory = new UpComingFragmentFactoryProvider(this);
        this.discoverFragmentFactory = new DiscoverFragmentFactoryProvider(this);
        this.filterFragmentFactory = new FilterFragmentFactoryProvider(this);
        this.movieDetailsFactory = new MovieDetailsFactoryProvider(this);
        this.libraryFragmentFactory = new LibraryFragmentFactoryProvider(this);
        this.myListFragmentFactory = new MyListFragmentFactoryProvider(this);
        this.favoritesFragmentFactory = new FavoritesFragmentFactoryProvider(this);
        this.streamingFragmentFactory = new StreamingFragmentFactoryProvider(this);
        this.settingsActivityFactory = new SettingsActivityFactoryProvider(this);

        // A null Application stops construction here with a NullPointerException. By then the
        // injector-factory fields above are already set, but no shared service field is.
        Objects.requireNonNull(applicationParam, "instance cannot be null");
        // applicationInstance and applicationProvider refer to the same InstanceFactory, so the
        // factories below can use either one.
        Provider<Application> applicationInstance = InstanceFactory.create(applicationParam);
        this.applicationProvider = applicationInstance;
        // Produces AppConfigPrefs. Its wrapped form in appConfigPrefsProvider is read by the
        // timeout ApiService, MediaViewModelFactory, MediaRepositoryFactory and
        // SettingsViewModel_Factory.
        Provider preferencesProvider = new PreferencesFactory(appModule, applicationInstance);
        // Every shared provider below goes through this same step. It is wrapped in DoubleCheck unless
        // it already is one, so it is never wrapped twice. Later factories receive the field, not
        // the raw local, so they get the wrapped form.
        this.appConfigPrefsProvider = !(preferencesProvider instanceof DoubleCheck) ? DoubleCheck.provider(preferencesProvider) : preferencesProvider;
        Provider playerHelperProvider1 = new PlayerHelperFactory(appModule);
        this.playerHelperProvider = !(playerHelperProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(playerHelperProvider1) : playerHelperProvider1;
        Provider clickThroughPrefsProvider1 = new ClickThroughPrefsFactory(appModule, applicationProvider);
        this.clickThroughPrefsProvider = !(clickThroughPrefsProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(clickThroughPrefsProvider1) : clickThroughPrefsProvider1;
        Provider userSessionPrefsProvider1 = new UserSessionPrefsFactory(appModule, applicationProvider);
        this.userSessionPrefsProvider = !(userSessionPrefsProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(userSessionPrefsProvider1) : userSessionPrefsProvider1;
        Provider sharedPreferencesProvider1 = new SharedPreferencesFactory(appModule, applicationProvider);
        this.sharedPreferencesProvider = !(sharedPreferencesProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(sharedPreferencesProvider1) : sharedPreferencesProvider1;
        Provider apiServiceProvider1 = new ApiServiceFactory(appModule);
        this.apiServiceProvider = !(apiServiceProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(apiServiceProvider1) : apiServiceProvider1;
        // Must come after appConfigPrefsProvider is assigned. Placed earlier, the field would
        // still be null when passed here.
        Provider timeoutApiServiceProvider1 = new TimeoutApiServiceFactory(appModule, appConfigPrefsProvider);
        this.timeoutApiServiceProvider = !(timeoutApiServiceProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(timeoutApiServiceProvider1) : timeoutApiServiceProvider1;
        // Every DAO provider below reads databaseProvider, so this wrap has to come before them.
        Provider databaseProvider1 = new DatabaseFactory(appModule, applicationProvider);
        this.databaseProvider = !(databaseProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(databaseProvider1) : databaseProvider1;
        Provider mediaDaoProvider1 = new MediaDaoFactory(appModule, databaseProvider);
        this.mediaDaoProvider = !(mediaDaoProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(mediaDaoProvider1) : mediaDaoProvider1;
        Provider favoritesDaoProvider1 = new FavoritesDaoFactory(appModule, databaseProvider);
        this.favoritesDaoProvider = !(favoritesDaoProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(favoritesDaoProvider1) : favoritesDaoProvider1;
        Provider historyDaoProvider1 = new HistoryDaoFactory(appModule, databaseProvider);
        this.historyDaoProvider = !(historyDaoProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(historyDaoProvider1) : historyDaoProvider1;
        Provider downloadDaoProvider1 = new DownloadDaoFactory(appModule, databaseProvider);
        this.downloadDaoProvider = !(downloadDaoProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(downloadDaoProvider1) : downloadDaoProvider1;
        Provider interceptedApiServiceProvider1 = new InterceptedApiServiceFactory(appModule);
        this.interceptedApiServiceProvider = !(interceptedApiServiceProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(interceptedApiServiceProvider1) : interceptedApiServiceProvider1;
        Provider defaultApiServiceProvider1 = new DefaultApiServiceFactory(appModule);
        this.defaultApiServiceProvider = !(defaultApiServiceProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(defaultApiServiceProvider1) : defaultApiServiceProvider1;
        Provider tokenPrefsProvider1 = new TokenPrefsFactory(appModule, applicationProvider);
        this.tokenPrefsProvider = !(tokenPrefsProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(tokenPrefsProvider1) : tokenPrefsProvider1;
        // tokenPrefsProvider is assigned just above. Reversing these two steps would hand the
        // factory a null provider.
        Provider authenticatedApiServiceProvider1 = new AuthenticatedApiServiceFactory(appModule, tokenPrefsProvider);
        this.authenticatedApiServiceProvider = !(authenticatedApiServiceProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(authenticatedApiServiceProvider1) : authenticatedApiServiceProvider1;
        // Arguments are positional. apiServiceProvider appears three times and historyDaoProvider
        // twice, so swapping one ApiService provider for another changes which instance that
        // constructor parameter receives. Every argument is an already wrapped field.
        Provider mediaViewModelProvider1 = new MediaViewModelFactory(mediaDaoProvider, favoritesDaoProvider, apiServiceProvider, apiServiceProvider, historyDaoProvider, historyDaoProvider, apiServiceProvider, interceptedApiServiceProvider, appConfigPrefsProvider, defaultApiServiceProvider, authenticatedApiServiceProvider);
        // The stream DAO comes from the database, handed over after construction.
        ((MediaViewModelFactory) mediaViewModelProvider1).databaseProvider = databaseProvider;
        // The database hand-over is done on the local of concrete type before this line.
        // Afterwards the field holds the DoubleCheck, not the MediaViewModelFactory, so casting
        // the field to the factory type would fail.
        this.mediaViewModelProvider = !(mediaViewModelProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(mediaViewModelProvider1) : mediaViewModelProvider1;
        // The local data source feeds the source adapter, which in turn feeds both the media
        // mapper and the source mapper. The order of these four assignments follows that chain.
        Provider localDataSourceProvider1 = new LocalDataSourceFactory(appModule);
        this.localDataSourceProvider = !(localDataSourceProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(localDataSourceProvider1) : localDataSourceProvider1;
        Provider sourceAdapterProvider1 = new SourceAdapterFactory(appModule, localDataSourceProvider);
        this.sourceAdapterProvider = !(sourceAdapterProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(sourceAdapterProvider1) : sourceAdapterProvider1;
        Provider mediaMapperProvider1 = new MediaMapperFactory(appModule, sourceAdapterProvider);
        this.mediaMapperProvider = !(mediaMapperProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(mediaMapperProvider1) : mediaMapperProvider1;
        Provider sourceMapperProvider1 = new SourceMapperFactory(appModule, sourceAdapterProvider);
        this.sourceMapperProvider = !(sourceMapperProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(sourceMapperProvider1) : sourceMapperProvider1;
        // CastDao, ResumeDao, ReviewDataSource, ProfileHelper and ShareHelper take only the
        // module, so they have no ordering needs among the fields.
        Provider castDaoProvider1 = new CastDaoFactory(appModule);
        this.castDaoProvider = !(castDaoProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(castDaoProvider1) : castDaoProvider1;
        Provider resumeDaoProvider1 = new ResumeDaoFactory(appModule);
        this.resumeDaoProvider = !(resumeDaoProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(resumeDaoProvider1) : resumeDaoProvider1;
        Provider reviewDataSourceProvider1 = new ReviewDataSourceFactory(appModule);
        this.reviewDataSourceProvider = !(reviewDataSourceProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(reviewDataSourceProvider1) : reviewDataSourceProvider1;
        Provider profileHelperProvider1 = new ProfileHelperFactory(appModule);
        this.profileHelperProvider = !(profileHelperProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(profileHelperProvider1) : profileHelperProvider1;
        Provider shareHelperProvider1 = new ShareHelperFactory(appModule);
        this.shareHelperProvider = !(shareHelperProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(shareHelperProvider1) : shareHelperProvider1;
        // PrefsEditorHolder and the Editor below come from separate factories, each cached on its
        // own, so they are two distinct singletons.
        Provider prefsEditorHolderProvider1 = new PrefsEditorHolderFactory(appModule, applicationProvider);
        this.prefsEditorHolderProvider = !(prefsEditorHolderProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(prefsEditorHolderProvider1) : prefsEditorHolderProvider1;
        Provider editorProvider1 = new EditorFactory(appModule, applicationProvider);
        this.editorProvider = !(editorProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(editorProvider1) : editorProvider1;
        // Needs apiServiceProvider, mediaDaoProvider and appConfigPrefsProvider, all assigned
        // above.
        Provider mediaRepositoryProvider1 = new MediaRepositoryFactory(apiServiceProvider, mediaDaoProvider, appConfigPrefsProvider);
        this.mediaRepositoryProvider = !(mediaRepositoryProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(mediaRepositoryProvider1) : mediaRepositoryProvider1;
        // View model factories from here on are stored as constructed, without the DoubleCheck step
        // applied to the shared providers above.
        this.homeViewModelProvider = new HomeViewModel_Factory(mediaViewModelProvider);
        // The only view model factory here that also takes an ApiService provider directly, the
        // timeout one.
        this.upcomingViewModelProvider = new UpcomingViewModel_Factory(mediaViewModelProvider, timeoutApiServiceProvider);
        this.movieDetailViewModelProvider = new MovieDetailViewModel_Factory(mediaViewModelProvider);
        this.serieDetailViewModelProvider = new SerieDetailViewModel_Factory(mediaViewModelProvider);
        this.searchViewModelProvider = new SearchViewModel_Factory(mediaViewModelProvider);
        // Takes tokenPrefsProvider in two argument positions. The local and the field refer to the
        // same MediaViewStateFactory, so the login, register, payment and player view model
        // factories all draw MediaViewState from one provider.
        MediaViewStateFactory mediaViewStateProvider1 = new MediaViewStateFactory(apiServiceProvider, tokenPrefsProvider, authenticatedApiServiceProvider, tokenPrefsProvider);
        this.mediaViewStateProvider = mediaViewStateProvider1;
        this.loginViewModelProvider = new LoginViewModel_Factory(mediaViewStateProvider1);
        this.registerViewModelProvider = new RegisterViewModel_Factory(mediaViewStateProvider);
        this.genresViewModelProvider = new GenresViewModel_Factory(mediaViewModelProvider);
        // Takes apiServiceProvider in two positions plus the timeout service. The local and the
        // field are one object.
        ReviewViewModelFactory reviewViewStateProvider1 = new ReviewViewModelFactory(apiServiceProvider, apiServiceProvider, timeoutApiServiceProvider);
        this.reviewViewStateProvider = reviewViewStateProvider1;
        this.settingsViewModelProvider = new SettingsViewModel_Factory(reviewViewStateProvider1, appConfigPrefsProvider);
        this.moviesListViewModelProvider = new MoviesListViewModel_Factory(mediaViewModelProvider);
        // The anime view model is built from the repository rather than from the shared
        // MediaViewModel.
        this.animeViewModelProvider = new AnimeViewModel_Factory(mediaRepositoryProvider);
        this.streamingDetailViewModelProvider = new StreamingDetailViewModel_Factory(mediaViewModelProvider);
        this.streamingGenresViewModelProvider = new StreamingGenresViewModel_Factory(mediaViewModelProvider);
        // The payment view model factory and the two after it take mediaViewStateProvider, not
        // mediaViewModelProvider.
        this.paymentViewModelProvider = new PaymentViewModelFactory(mediaViewStateProvider);
        this.playerViewModelProvider = new PlayerViewModel_Factory(mediaViewStateProvider);
        this.razorpayViewModelProvider = new RazorpayViewModelProvider(mediaViewStateProvider);
        // The expected size of 16 equals the number of entries put below, and the map keeps
        // insertion order. Adjust the size whenever an entry is added or removed.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(16);
        // Each put is preceded by a null check, so an unassigned provider field fails here with
        // the message "provider" instead of entering the map as null. A second put under the same
        // class would replace the first one without error.
        Objects.requireNonNull(homeViewModelProvider, "provider");
        map.put(HomeViewModel.class, homeViewModelProvider);
        Objects.requireNonNull(upcomingViewModelProvider, "provider");
        map.put(UpcomingViewModel.class, upcomingViewModelProvider);
        Objects.requireNonNull(movieDetailViewModelProvider, "provider");
        map.put(MovieDetailViewModel.class, movieDetailViewModelProvider);
        Objects.requireNonNull(serieDetailViewModelProvider, "provider");
        map.put(SerieDetailViewModel.class, serieDetailViewModelProvider);
        Objects.requireNonNull(searchViewModelProvider, "provider");
        map.put(SearchViewModel.class, searchViewModelProvider);
        Objects.requireNonNull(loginViewModelProvider, "provider");
        map.put(LoginViewModel.class, loginViewModelProvider);
        Objects.requireNonNull(registerViewModelProvider, "provider");
        map.put(RegisterViewModel.class, registerViewModelProvider);
        Objects.requireNonNull(genresViewModelProvider, "provider");
        map.put(GenresViewModel.class, genresViewModelProvider);
        Objects.requireNonNull(settingsViewModelProvider, "provider");
        map.put(SettingsViewModel.class, settingsViewModelProvider);
        Objects.requireNonNull(moviesListViewModelProvider, "provider");
        map.put(MoviesListViewModel.class, moviesListViewModelProvider);
        Objects.requireNonNull(animeViewModelProvider, "provider");
        map.put(AnimeViewModel.class, animeViewModelProvider);
        Objects.requireNonNull(streamingDetailViewModelProvider, "provider");
        map.put(StreamingDetailViewModel.class, streamingDetailViewModelProvider);
        Objects.requireNonNull(streamingGenresViewModelProvider, "provider");
        map.put(StreamingGenresViewModel.class, streamingGenresViewModelProvider);
        Objects.requireNonNull(paymentViewModelProvider, "provider");
        map.put(PaymentViewModel.class, paymentViewModelProvider);
        Objects.requireNonNull(playerViewModelProvider, "provider");
        map.put(PlayerViewModel.class, playerViewModelProvider);
        Objects.requireNonNull(razorpayViewModelProvider, "provider");
        map.put(RazorpayViewModel.class, razorpayViewModelProvider);
        // The view model map is wrapped in InstanceFactory, so every later get() returns this one
        // map.
        Provider viewModelMap = InstanceFactory.create(map);
        this.viewModelMapProvider = viewModelMap;
        // Built last because it needs the finished map. After wrapping, all targets share one
        // ViewModelInjector over it.
        Provider injectorProvider1 = new ViewModelInjectorProvider(viewModelMap);
        this.injectorProvider = !(injectorProvider1 instanceof DoubleCheck) ? DoubleCheck.provider(injectorProvider1) : injectorProvider1;
    }

    /**
     * Builds a fresh ReviewViewState on every call, with no caching. The constructor gets the
     * plain ApiService, service is then set to that same ApiService, and secondaryService is set
     * to the timeout one. Both providers are cached, so two calls give two ReviewViewState objects
     * that hold the same two ApiService instances. It is static and takes the component as a
     * parameter, and the inner injectors pass AppComponent.this.
     */
    public static ReviewViewState createAccountHelper(AppComponent appComponent) {
        ReviewViewState instance = new ReviewViewState(appComponent.apiServiceProvider.get());
        instance.service = appComponent.apiServiceProvider.get();
        instance.secondaryService = appComponent.timeoutApiServiceProvider.get();
        return instance;
    }

    /**
     * Builds a new map on each call, so every activity whose androidInjector is set here gets its
     * own. 30 is the number of entries registered below, given to the builder as its expected
     * size. Change it when an entry is added or removed.
     */
    public final DispatchingAndroidInjector<Object> buildInjectorMap() {
        // ImmutableMap.Builder.build rejects two entries for the same class with an
        // IllegalArgumentException, so each target class may be registered only once.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(30);
        builder.put(BaseActivity.class, baseActivityFactory);
        builder.put(Payment.class, paymentFactory);
        builder.put(NotificationManager.class, notificationManagerFactory);
        builder.put(DownloadList.class, downloadListFactory);
        builder.put(PaymentDetails.class, paymentDetailsFactory);
        builder.put(EditProfileActivity.class, editProfileActivityFactory);
        builder.put(MovieDetailsActivity.class, movieDetailsActivityFactory);
        builder.put(ValleVoActivity.class, valleVoActivityFactory);
        builder.put(LoginActivity.class, loginActivityFactory);
        builder.put(RegisterActivity.class, registerActivityFactory);
        builder.put(TrailerPreviewActivity.class, trailerPreviewActivityFactory);
        builder.put(UpcomingTitlesActivity.class, upcomingTitlesActivityFactory);
        builder.put(AnimeDetailsActivity.class, animeDetailsActivityFactory);
        builder.put(EasyPlexMainPlayer.class, easyPlexMainPlayerFactory);
        builder.put(SplashActivity.class, splashActivityFactory);
        builder.put(LoginActivity2.class, loginActivity2Factory);
        builder.put(PaytmActivity.class, paytmActivityFactory);
        builder.put(RazorpayActivity.class, razorpayActivityFactory);
        // The class key is TrackUtils, which PlayerSettingsSubcomponentFactory casts to when it
        // creates an injector.
        builder.put(TrackUtils.class, playerSettingsFactory);
        builder.put(HomeFragment.class, homeFragmentFactory);
        builder.put(UpComingFragment.class, upComingFragmentFactory);
        builder.put(DiscoverFragment.class, discoverFragmentFactory);
        builder.put(FilterFragment.class, filterFragmentFactory);
        builder.put(MovieDetailsFragment.class, movieDetailsFactory);
        builder.put(LibraryFragment.class, libraryFragmentFactory);
        builder.put(MyListFragment.class, myListFragmentFactory);
        builder.put(FavoritesFragment.class, favoritesFragmentFactory);
        builder.put(StreamingFragment.class, streamingFragmentFactory);
        builder.put(SettingsActivity.class, settingsActivityFactory);
        // This provider is created inside the method with no component argument, so each call
        // makes a new one. Every other entry comes from a field assigned in the constructor.
        builder.put(PaymentSuccess.class, new PaymentSuccessFactoryProvider());
        ImmutableMap injectorFactories = builder.build();
        // The second argument is empty, so lookups succeed only through the class-keyed map. A
        // target whose class has no entry makes the returned injector throw an
        // IllegalArgumentException when it tries to inject it.
        ImmutableMap emptyFactories = ImmutableMap.of();
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyFactories);
    }

    /**
     * Every factory below has this shape: it casts the instance, null-checks it, and returns a new
     * injector. A null instance throws NullPointerException, and an object of another type throws
     * ClassCastException at the cast. The classes are inner classes, so each one needs an
     * enclosing AppComponent.
     */
    public final class BaseActivitySubcomponentFactory implements AndroidInjector.Factory {
        public BaseActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        /**
         * Each call returns a new injector object. dagger-android then passes the same instance to
         * that injector's inject.
         */
        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((BaseActivity) instance);
            return new BaseActivitySubcomponentImpl((BaseActivity) instance);
        }
    }

    /**
     * Handles the Payment class, which is separate from PaymentDetails and PaymentSuccess, which
     * have their own entries.
     */
    public final class PaymentSubcomponentFactory implements AndroidInjector.Factory {
        public PaymentSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((Payment) instance);
            return new PaymentSubcomponentImpl((Payment) instance);
        }
    }

    public final class NotificationManagerSubcomponentFactory implements AndroidInjector.Factory {
        public NotificationManagerSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((NotificationManager) instance);
            return new NotificationManagerSubcomponentImpl((NotificationManager) instance);
        }
    }

    public final class DownloadListSubcomponentFactory implements AndroidInjector.Factory {
        public DownloadListSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((DownloadList) instance);
            return new DownloadListSubcomponentImpl((DownloadList) instance);
        }
    }

    public final class PaymentDetailsSubcomponentFactory implements AndroidInjector.Factory {
        public PaymentDetailsSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((PaymentDetails) instance);
            return new PaymentDetailsSubcomponentImpl((PaymentDetails) instance);
        }
    }

    public final class EditProfileActivitySubcomponentFactory implements AndroidInjector.Factory {
        public EditProfileActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((EditProfileActivity) instance);
            return new EditProfileActivitySubcomponentImpl((EditProfileActivity) instance);
        }
    }

    /**
     * Handles the details activity. The fragment of a similar name goes through
     * MovieDetailsFragmentSubcomponentFactory.
     */
    public final class MovieDetailsActivitySubcomponentFactory implements AndroidInjector.Factory {
        public MovieDetailsActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((MovieDetailsActivity) instance);
            return new MovieDetailsActivitySubcomponentImpl((MovieDetailsActivity) instance);
        }
    }

    public final class ValleVoActivitySubcomponentFactory implements AndroidInjector.Factory {
        public ValleVoActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((ValleVoActivity) instance);
            return new ValleVoActivitySubcomponentImpl((ValleVoActivity) instance);
        }
    }

    /**
     * The first of two login activity types. LoginActivity2 has its own factory and injector with
     * different fields.
     */
    public final class LoginActivitySubcomponentFactory implements AndroidInjector.Factory {
        public LoginActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((LoginActivity) instance);
            return new LoginActivitySubcomponentImpl((LoginActivity) instance);
        }
    }

    public final class RegisterActivitySubcomponentFactory implements AndroidInjector.Factory {
        public RegisterActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((RegisterActivity) instance);
            return new RegisterActivitySubcomponentImpl((RegisterActivity) instance);
        }
    }

    public final class TrailerPreviewActivitySubcomponentFactory implements AndroidInjector.Factory {
        public TrailerPreviewActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((TrailerPreviewActivity) instance);
            return new TrailerPreviewActivitySubcomponentImpl((TrailerPreviewActivity) instance);
        }
    }

    public final class UpcomingTitlesActivitySubcomponentFactory implements AndroidInjector.Factory {
        public UpcomingTitlesActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((UpcomingTitlesActivity) instance);
            return new UpcomingTitlesActivitySubcomponentImpl((UpcomingTitlesActivity) instance);
        }
    }

    public final class AnimeDetailsActivitySubcomponentFactory implements AndroidInjector.Factory {
        public AnimeDetailsActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((AnimeDetailsActivity) instance);
            return new AnimeDetailsActivitySubcomponentImpl((AnimeDetailsActivity) instance);
        }
    }

    /**
     * Creates the injector for the player activity, which sets the most fields of any injector in
     * this class.
     */
    public final class EasyPlexMainPlayerSubcomponentFactory implements AndroidInjector.Factory {
        public EasyPlexMainPlayerSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((EasyPlexMainPlayer) instance);
            return new EasyPlexMainPlayerSubcomponentImpl((EasyPlexMainPlayer) instance);
        }
    }

    public final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory {
        public SplashActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((SplashActivity) instance);
            return new SplashActivitySubcomponentImpl((SplashActivity) instance);
        }
    }

    public final class LoginActivity2SubcomponentFactory implements AndroidInjector.Factory {
        public LoginActivity2SubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((LoginActivity2) instance);
            return new LoginActivity2SubcomponentImpl((LoginActivity2) instance);
        }
    }

    public final class PaytmActivitySubcomponentFactory implements AndroidInjector.Factory {
        public PaytmActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((PaytmActivity) instance);
            return new PaytmActivitySubcomponentImpl((PaytmActivity) instance);
        }
    }

    public final class RazorpayActivitySubcomponentFactory implements AndroidInjector.Factory {
        public RazorpayActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((RazorpayActivity) instance);
            return new RazorpayActivitySubcomponentImpl((RazorpayActivity) instance);
        }
    }

    /**
     * Accepts TrackUtils instances, so a target must be a TrackUtils to be routed here.
     */
    public final class PlayerSettingsSubcomponentFactory implements AndroidInjector.Factory {
        public PlayerSettingsSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((TrackUtils) instance);
            return new PlayerSettingsSubcomponentImpl((TrackUtils) instance);
        }
    }

    public final class HomeFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public HomeFragmentSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((HomeFragment) instance);
            return new HomeFragmentSubcomponentImpl((HomeFragment) instance);
        }
    }

    public final class UpComingFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public UpComingFragmentSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((UpComingFragment) instance);
            return new UpComingFragmentSubcomponentImpl((UpComingFragment) instance);
        }
    }

    public final class DiscoverFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public DiscoverFragmentSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((DiscoverFragment) instance);
            return new DiscoverFragmentSubcomponentImpl((DiscoverFragment) instance);
        }
    }

    public final class FilterFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public FilterFragmentSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((FilterFragment) instance);
            return new FilterFragmentSubcomponentImpl((FilterFragment) instance);
        }
    }

    /**
     * Handles the fragment type, not MovieDetailsActivity, which has its own factory above.
     */
    public final class MovieDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public MovieDetailsFragmentSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((MovieDetailsFragment) instance);
            return new MovieDetailsFragmentSubcomponentImpl((MovieDetailsFragment) instance);
        }
    }

    public final class LibraryFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public LibraryFragmentSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((LibraryFragment) instance);
            return new LibraryFragmentSubcomponentImpl((LibraryFragment) instance);
        }
    }

    public final class MyListFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public MyListFragmentSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((MyListFragment) instance);
            return new MyListFragmentSubcomponentImpl((MyListFragment) instance);
        }
    }

    public final class FavoritesFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public FavoritesFragmentSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((FavoritesFragment) instance);
            return new FavoritesFragmentSubcomponentImpl((FavoritesFragment) instance);
        }
    }

    public final class StreamingFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public StreamingFragmentSubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((StreamingFragment) instance);
            return new StreamingFragmentSubcomponentImpl((StreamingFragment) instance);
        }
    }

    /**
     * Last factory class in this component. The PaymentSuccess entry in buildInjectorMap gets its
     * factory through PaymentSuccessFactoryProvider instead.
     */
    public final class SettingsActivitySubcomponentFactory implements AndroidInjector.Factory {
        public SettingsActivitySubcomponentFactory(BaseActivityFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((SettingsActivity) instance);
            return new SettingsActivitySubcomponentImpl((SettingsActivity) instance);
        }
    }

    /**
     * The constructor keeps nothing. inject works on the instance it is given, which
     * dagger-android passes as the same object the factory received.
     */
    public final class SettingsActivitySubcomponentImpl implements AndroidInjector {
        public SettingsActivitySubcomponentImpl(SettingsActivity activity) {
        }

        /**
         * Sets seven fields, all from cached providers, so the values are shared with every other
         * target. The field named prefsEditor receives the single Editor, and sessionHelper
         * receives TokenPrefs.
         */
        @Override
        public void inject(Object instance) {
            ((SettingsActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
            ((SettingsActivity) instance).prefsEditor = AppComponent.this.editorProvider.get();
            ((SettingsActivity) instance).preferences = AppComponent.this.sharedPreferencesProvider.get();
            ((SettingsActivity) instance).sessionHelper = AppComponent.this.tokenPrefsProvider.get();
            ((SettingsActivity) instance).configHolder = AppComponent.this.appConfigPrefsProvider.get();
            ((SettingsActivity) instance).appHelper = AppComponent.this.clickThroughPrefsProvider.get();
            ((SettingsActivity) instance).userInfo = AppComponent.this.userSessionPrefsProvider.get();
        }
    }

    public final class StreamingFragmentSubcomponentImpl implements AndroidInjector {
        public StreamingFragmentSubcomponentImpl(StreamingFragment fragment) {
        }

        /**
         * The fields named headerBinding, contentAdapterHolder and emptyStateHolder receive
         * AppConfigPrefs, UserSessionPrefs and TokenPrefs respectively. These field types must
         * accept those classes.
         */
        @Override
        public void inject(Object instance) {
            ((StreamingFragment) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
            ((StreamingFragment) instance).headerBinding = AppComponent.this.appConfigPrefsProvider.get();
            ((StreamingFragment) instance).preferences = AppComponent.this.sharedPreferencesProvider.get();
            AppComponent.createAccountHelper(AppComponent.this);
            AppComponent.this.mediaViewModelProvider.get();
            ((StreamingFragment) instance).contentAdapterHolder = AppComponent.this.userSessionPrefsProvider.get();
            ((StreamingFragment) instance).emptyStateHolder = AppComponent.this.tokenPrefsProvider.get();
        }
    }

    public final class FavoritesFragmentSubcomponentImpl implements AndroidInjector {
        public FavoritesFragmentSubcomponentImpl(FavoritesFragment fragment) {
        }

        /**
         * Injects only the shared ViewModelInjector, under the field name viewModelInjector rather
         * than the viewModelFactory name most other targets use.
         */
        @Override
        public void inject(Object instance) {
            ((FavoritesFragment) instance).viewModelInjector = AppComponent.this.injectorProvider.get();
        }
    }

    public final class MyListFragmentSubcomponentImpl implements AndroidInjector {
        public MyListFragmentSubcomponentImpl(MyListFragment fragment) {
        }

        /**
         * Gets the same ViewModelInjector instance as every other target, because injectorProvider
         * is cached.
         */
        @Override
        public void inject(Object instance) {
            ((MyListFragment) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class LibraryFragmentSubcomponentImpl implements AndroidInjector {
        public LibraryFragmentSubcomponentImpl(LibraryFragment fragment) {
        }

        @Override
        public void inject(Object instance) {
            LibraryFragment fragment = (LibraryFragment) instance;
            AppComponent.createAccountHelper(AppComponent.this);
            Objects.requireNonNull(fragment);
            AppComponent.this.appConfigPrefsProvider.get();
        }
    }

    public final class MovieDetailsFragmentSubcomponentImpl implements AndroidInjector {
        public MovieDetailsFragmentSubcomponentImpl(MovieDetailsFragment fragment) {
        }

        /**
         * Like the favorites and filter fragments, it uses the field name viewModelInjector.
         */
        @Override
        public void inject(Object instance) {
            ((MovieDetailsFragment) instance).viewModelInjector = AppComponent.this.injectorProvider.get();
        }
    }

    public final class FilterFragmentSubcomponentImpl implements AndroidInjector {
        public FilterFragmentSubcomponentImpl(FilterFragment fragment) {
        }

        @Override
        public void inject(Object instance) {
            ((FilterFragment) instance).viewModelInjector = AppComponent.this.injectorProvider.get();
        }
    }

    public final class DiscoverFragmentSubcomponentImpl implements AndroidInjector {
        public DiscoverFragmentSubcomponentImpl(DiscoverFragment fragment) {
        }

        @Override
        public void inject(Object instance) {
            // A null instance passes the cast and is rejected by requireNonNull before any field
            // of the fragment is written.
            DiscoverFragment fragment = (DiscoverFragment) instance;
            AppComponent.createAccountHelper(AppComponent.this);
            Objects.requireNonNull(fragment);
            // The five fields all come from cached providers, so this fragment shares its prefs
            // objects and ViewModelInjector with the activities.
            fragment.tokenPrefs = AppComponent.this.tokenPrefsProvider.get();
            fragment.sharedPreferences = AppComponent.this.sharedPreferencesProvider.get();
            fragment.userSessionPrefs = AppComponent.this.userSessionPrefsProvider.get();
            fragment.appConfigPrefs = AppComponent.this.appConfigPrefsProvider.get();
            fragment.viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class UpComingFragmentSubcomponentImpl implements AndroidInjector {
        public UpComingFragmentSubcomponentImpl(UpComingFragment fragment) {
        }

        @Override
        public void inject(Object instance) {
            ((UpComingFragment) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class HomeFragmentSubcomponentImpl implements AndroidInjector {
        public HomeFragmentSubcomponentImpl(HomeFragment fragment) {
        }

        /**
         * mediaViewModel here is the cached instance from mediaViewModelProvider, the same
         * provider the view model factories were built with. The fields named ratingsAdapter,
         * episodesAdapter and genreAdapter receive AppConfigPrefs, TokenPrefs and UserSessionPrefs
         * respectively.
         */
        @Override
        public void inject(Object instance) {
            ((HomeFragment) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
            ((HomeFragment) instance).preferences = AppComponent.this.sharedPreferencesProvider.get();
            ((HomeFragment) instance).mediaViewModel = AppComponent.this.mediaViewModelProvider.get();
            AppComponent.createAccountHelper(AppComponent.this);
            ((HomeFragment) instance).ratingsAdapter = AppComponent.this.appConfigPrefsProvider.get();
            ((HomeFragment) instance).episodesAdapter = AppComponent.this.tokenPrefsProvider.get();
            AppComponent.this.clickThroughPrefsProvider.get();
            ((HomeFragment) instance).genreAdapter = AppComponent.this.userSessionPrefsProvider.get();
            AppComponent.this.prefsEditorHolderProvider.get();
            AppComponent.this.editorProvider.get();
            AppComponent.this.sharedPreferencesProvider.get();
        }
    }

    public final class PlayerSettingsSubcomponentImpl implements AndroidInjector {
        public PlayerSettingsSubcomponentImpl(TrackUtils trackUtils) {
        }

        @Override
        public void inject(Object instance) {
            TrackUtils trackUtils = (TrackUtils) instance;
        }
    }

    public final class RazorpayActivitySubcomponentImpl implements AndroidInjector {
        public RazorpayActivitySubcomponentImpl(RazorpayActivity activity) {
        }

        /**
         * Receives a fresh DispatchingAndroidInjector from buildInjectorMap, the same class-keyed
         * lookup that the other activities with a dispatcher field get.
         */
        @Override
        public void inject(Object instance) {
            ((RazorpayActivity) instance).androidInjector = AppComponent.this.buildInjectorMap();
            ((RazorpayActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
            AppComponent component = AppComponent.this;
            // Builds MediaViewState directly, without mediaViewStateProvider. The plain ApiService
            // and TokenPrefs go to the constructor, and authApiService is set next to the
            // authenticated ApiService. The result is a new object per injection, while the
            // services inside it are the shared cached ones.
            MediaViewState mediaViewState = new MediaViewState(component.apiServiceProvider.get(), component.tokenPrefsProvider.get());
            mediaViewState.authApiService = component.authenticatedApiServiceProvider.get();
            component.tokenPrefsProvider.get();
            ((RazorpayActivity) instance).mediaViewState = mediaViewState;
        }
    }

    public final class PaytmActivitySubcomponentImpl implements AndroidInjector {
        public PaytmActivitySubcomponentImpl(PaytmActivity activity) {
        }

        /**
         * Receives a new DispatchingAndroidInjector plus the shared ViewModelInjector, and nothing
         * else.
         */
        @Override
        public void inject(Object instance) {
            ((PaytmActivity) instance).androidInjector = AppComponent.this.buildInjectorMap();
            ((PaytmActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class LoginActivity2SubcomponentImpl implements AndroidInjector {
        public LoginActivity2SubcomponentImpl(LoginActivity2 activity) {
        }

        /**
         * This activity names its dispatcher field injector rather than androidInjector. The field
         * named countryHelper receives TokenPrefs.
         */
        @Override
        public void inject(Object instance) {
            ((LoginActivity2) instance).injector = AppComponent.this.buildInjectorMap();
            ((LoginActivity2) instance).countryHelper = AppComponent.this.tokenPrefsProvider.get();
            ((LoginActivity2) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class SplashActivitySubcomponentImpl implements AndroidInjector {
        public SplashActivitySubcomponentImpl(SplashActivity activity) {
        }

        /**
         * No dispatcher is built here. The fields named loaderBinding, dialogBinding and
         * headerBinding receive AppConfigPrefs, ClickThroughPrefs and PrefsEditorHolder
         * respectively.
         */
        @Override
        public void inject(Object instance) {
            ((SplashActivity) instance).loaderBinding = AppComponent.this.appConfigPrefsProvider.get();
            ((SplashActivity) instance).dialogBinding = AppComponent.this.clickThroughPrefsProvider.get();
            ((SplashActivity) instance).headerBinding = AppComponent.this.prefsEditorHolderProvider.get();
            ((SplashActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class EasyPlexMainPlayerSubcomponentImpl implements AndroidInjector {
        public EasyPlexMainPlayerSubcomponentImpl(EasyPlexMainPlayer player) {
        }

        @Override
        public void inject(Object instance) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
            // playerHelper and secondaryPlayerHelper below are the same PlayerHelper object, since
            // playerHelperProvider caches its first result.
            player.playerHelper = AppComponent.this.playerHelperProvider.get();
            player.clickThroughPrefs = AppComponent.this.clickThroughPrefsProvider.get();
            player.appConfigPrefs = AppComponent.this.appConfigPrefsProvider.get();
            player.userSessionPrefs = AppComponent.this.userSessionPrefsProvider.get();
            player.sharedPreferences = AppComponent.this.sharedPreferencesProvider.get();
            AppComponent.createAccountHelper(AppComponent.this);
            // reviewViewState gets a new ReviewViewState from createAccountHelper. That object is
            // not cached, so each injected player holds its own.
            player.reviewViewState = AppComponent.createAccountHelper(AppComponent.this);
            player.mediaViewModel = AppComponent.this.mediaViewModelProvider.get();
            player.sourceAdapter = AppComponent.this.sourceAdapterProvider.get();
            player.secondaryPlayerHelper = AppComponent.this.playerHelperProvider.get();
            player.mediaMapper = AppComponent.this.mediaMapperProvider.get();
            player.sourceMapper = AppComponent.this.sourceMapperProvider.get();
            player.castDao = AppComponent.this.castDaoProvider.get();
            player.resumeDao = AppComponent.this.resumeDaoProvider.get();
            player.reviewDataSource = AppComponent.this.reviewDataSourceProvider.get();
            player.profileHelper = AppComponent.this.profileHelperProvider.get();
            player.shareHelper = AppComponent.this.shareHelperProvider.get();
            player.preferences = AppComponent.this.sharedPreferencesProvider.get();
            AppComponent.this.appConfigPrefsProvider.get();
            AppComponent.this.prefsEditorHolderProvider.get();
            player.tokenPrefs = AppComponent.this.tokenPrefsProvider.get();
            AppComponent.this.editorProvider.get();
            AppComponent component = AppComponent.this;
            Objects.requireNonNull(component);
            // PlayerController is created with new on each injection, so unlike the cached fields
            // around it, it is not shared between player instances.
            PlayerController controller = new PlayerController();
            component.mediaViewModelProvider.get();
            player.playerController = controller;
            // playerMediaViewModel ends up holding the same cached MediaViewModel as the
            // mediaViewModel field set earlier.
            player.playerMediaViewModel = AppComponent.this.mediaViewModelProvider.get();
            // The repository is the cached one also given to the notification injector and read by
            // the anime view model factory.
            player.mediaRepository = AppComponent.this.mediaRepositoryProvider.get();
        }
    }

    public final class BaseActivitySubcomponentImpl implements AndroidInjector {
        public BaseActivitySubcomponentImpl(BaseActivity activity) {
        }

        /**
         * Sets four fields and builds no dispatcher. The field named authHelper receives
         * TokenPrefs, and configManager receives AppConfigPrefs.
         */
        @Override
        public void inject(Object instance) {
            ((BaseActivity) instance).authHelper = AppComponent.this.tokenPrefsProvider.get();
            ((BaseActivity) instance).configManager = AppComponent.this.appConfigPrefsProvider.get();
            AppComponent.this.clickThroughPrefsProvider.get();
            AppComponent.this.prefsEditorHolderProvider.get();
            ((BaseActivity) instance).sharedPreferences = AppComponent.this.sharedPreferencesProvider.get();
            AppComponent.this.editorProvider.get();
            ((BaseActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class PaymentSubcomponentImpl implements AndroidInjector {
        public PaymentSubcomponentImpl(Payment payment) {
        }

        /**
         * Receives the cached AppConfigPrefs and the shared ViewModelInjector.
         */
        @Override
        public void inject(Object instance) {
            ((Payment) instance).appConfigPrefs = AppComponent.this.appConfigPrefsProvider.get();
            ((Payment) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class NotificationManagerSubcomponentImpl implements AndroidInjector {
        public NotificationManagerSubcomponentImpl(NotificationManager manager) {
        }

        /**
         * Receives the cached MediaViewModel and MediaRepository. No ViewModelInjector is set on
         * this target.
         */
        @Override
        public void inject(Object instance) {
            ((NotificationManager) instance).mediaViewModel = AppComponent.this.mediaViewModelProvider.get();
            ((NotificationManager) instance).mediaRepository = AppComponent.this.mediaRepositoryProvider.get();
        }
    }

    public final class DownloadListSubcomponentImpl implements AndroidInjector {
        public DownloadListSubcomponentImpl(DownloadList list) {
        }

        /**
         * The mediaViewModel set here is the same instance the home fragment and the player
         * receive.
         */
        @Override
        public void inject(Object instance) {
            ((DownloadList) instance).mediaViewModel = AppComponent.this.mediaViewModelProvider.get();
            ((DownloadList) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class PaymentDetailsSubcomponentImpl implements AndroidInjector {
        public PaymentDetailsSubcomponentImpl(PaymentDetails details) {
        }

        /**
         * Only the shared ViewModelInjector is set.
         */
        @Override
        public void inject(Object instance) {
            ((PaymentDetails) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class EditProfileActivitySubcomponentImpl implements AndroidInjector {
        public EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {
        }

        /**
         * Only the shared ViewModelInjector is set.
         */
        @Override
        public void inject(Object instance) {
            ((EditProfileActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class MovieDetailsActivitySubcomponentImpl implements AndroidInjector {
        public MovieDetailsActivitySubcomponentImpl(MovieDetailsActivity activity) {
        }

        /**
         * Shares its SharedPreferences, AppConfigPrefs, UserSessionPrefs and MediaViewModel with
         * the home fragment and the player, since all come from cached providers.
         */
        @Override
        public void inject(Object instance) {
            ((MovieDetailsActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
            ((MovieDetailsActivity) instance).preferences = AppComponent.this.sharedPreferencesProvider.get();
            ((MovieDetailsActivity) instance).appConfigPrefs = AppComponent.this.appConfigPrefsProvider.get();
            AppComponent.createAccountHelper(AppComponent.this);
            ((MovieDetailsActivity) instance).userSessionPrefs = AppComponent.this.userSessionPrefsProvider.get();
            AppComponent.this.tokenPrefsProvider.get();
            ((MovieDetailsActivity) instance).mediaViewModel = AppComponent.this.mediaViewModelProvider.get();
        }
    }

    public final class ValleVoActivitySubcomponentImpl implements AndroidInjector {
        public ValleVoActivitySubcomponentImpl(ValleVoActivity activity) {
        }

        /**
         * The field named mediaState receives the MediaViewModel. adSettings, navigationHelper and
         * adState receive AppConfigPrefs, TokenPrefs and UserSessionPrefs respectively.
         */
        @Override
        public void inject(Object instance) {
            ((ValleVoActivity) instance).mediaState = AppComponent.this.mediaViewModelProvider.get();
            ((ValleVoActivity) instance).adSettings = AppComponent.this.appConfigPrefsProvider.get();
            ((ValleVoActivity) instance).navigationHelper = AppComponent.this.tokenPrefsProvider.get();
            ((ValleVoActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
            ((ValleVoActivity) instance).preferences = AppComponent.this.sharedPreferencesProvider.get();
            ((ValleVoActivity) instance).adState = AppComponent.this.userSessionPrefsProvider.get();
            AppComponent.createAccountHelper(AppComponent.this);
        }
    }

    public final class LoginActivitySubcomponentImpl implements AndroidInjector {
        public LoginActivitySubcomponentImpl(LoginActivity activity) {
        }

        /**
         * The dispatcher is set first. The field named preferences receives TokenPrefs, not
         * SharedPreferences, and helper receives UserSessionPrefs.
         */
        @Override
        public void inject(Object instance) {
            ((LoginActivity) instance).androidInjector = AppComponent.this.buildInjectorMap();
            AppComponent.this.editorProvider.get();
            ((LoginActivity) instance).helper = AppComponent.this.userSessionPrefsProvider.get();
            ((LoginActivity) instance).preferences = AppComponent.this.tokenPrefsProvider.get();
            ((LoginActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class RegisterActivitySubcomponentImpl implements AndroidInjector {
        public RegisterActivitySubcomponentImpl(RegisterActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            // A null instance gets past the cast and fails at requireNonNull, before any field is
            // set.
            RegisterActivity activity = (RegisterActivity) instance;
            AppComponent.this.editorProvider.get();
            Objects.requireNonNull(activity);
            // userSession receives TokenPrefs. The dispatcher comes from a fresh buildInjectorMap
            // call, like the other activities with a dispatcher field.
            activity.userSession = AppComponent.this.tokenPrefsProvider.get();
            activity.androidInjector = AppComponent.this.buildInjectorMap();
            activity.viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class TrailerPreviewActivitySubcomponentImpl implements AndroidInjector {
        public TrailerPreviewActivitySubcomponentImpl(TrailerPreviewActivity activity) {
        }

        /**
         * Besides the dispatcher and the ViewModelInjector, it receives the shared
         * SharedPreferences.
         */
        @Override
        public void inject(Object instance) {
            ((TrailerPreviewActivity) instance).androidInjector = AppComponent.this.buildInjectorMap();
            ((TrailerPreviewActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
            ((TrailerPreviewActivity) instance).preferences = AppComponent.this.sharedPreferencesProvider.get();
        }
    }

    public final class UpcomingTitlesActivitySubcomponentImpl implements AndroidInjector {
        public UpcomingTitlesActivitySubcomponentImpl(UpcomingTitlesActivity activity) {
        }

        /**
         * This activity's dispatcher field is named dispatchingAndroidInjector. It receives a new
         * DispatchingAndroidInjector like the others.
         */
        @Override
        public void inject(Object instance) {
            ((UpcomingTitlesActivity) instance).dispatchingAndroidInjector = AppComponent.this.buildInjectorMap();
            AppComponent.this.mediaViewModelProvider.get();
            ((UpcomingTitlesActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
        }
    }

    public final class AnimeDetailsActivitySubcomponentImpl implements AndroidInjector {
        public AnimeDetailsActivitySubcomponentImpl(AnimeDetailsActivity activity) {
        }

        /**
         * The field named adsHelper receives the cached MediaViewModel. eventSource, cacheHelper
         * and navigator receive TokenPrefs, AppConfigPrefs and UserSessionPrefs respectively.
         */
        @Override
        public void inject(Object instance) {
            ((AnimeDetailsActivity) instance).viewModelFactory = AppComponent.this.injectorProvider.get();
            ((AnimeDetailsActivity) instance).preferences = AppComponent.this.sharedPreferencesProvider.get();
            ((AnimeDetailsActivity) instance).eventSource = AppComponent.this.tokenPrefsProvider.get();
            ((AnimeDetailsActivity) instance).cacheHelper = AppComponent.this.appConfigPrefsProvider.get();
            ((AnimeDetailsActivity) instance).navigator = AppComponent.this.userSessionPrefsProvider.get();
            ((AnimeDetailsActivity) instance).adsHelper = AppComponent.this.mediaViewModelProvider.get();
        }
    }

}
