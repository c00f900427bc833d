/*
 * Maps each layout resource id to the name of its binding class and builds that binding by
 * reflection when the data binding library asks for one. The static table is filled once, when the
 * class loads. getDataBinder looks up the layout, loads the named class, calls its public
 * (DataBindingComponent, View) constructor and returns the instance. A layout with no entry yields
 * null. A class that cannot be loaded or built fails with an exception naming it, so one bad entry
 * affects only its own layout.
 */
package app.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

import java.lang.reflect.Constructor;

/**
 * The app's layout-to-binding table, in place of the mapper the databinding compiler generates.
 * DataBindingUtil (and ViewDataBinding.inflateInternal) use it to make the binding of a layout.
 * Each binding is named by class so that a binding still waiting on another area's classes only
 * fails for its own layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id and valued by a fully qualified class name; it is written only
     * in the static block below and afterwards only read by getDataBinder.
     */
    private static final SparseArray<String> BINDINGS = new SparseArray<>();

    static {
        // Each entry's class must have a public constructor taking (DataBindingComponent, View);
        // otherwise the lookup in getDataBinder throws NoSuchMethodException, which is reported as
        // an IllegalStateException naming the class.
        BINDINGS.put(R.layout.activity_main, "app.databinding.MainActivityBinding");
        BINDINGS.put(R.layout.activity_splash, "app.databinding.LogoBinding");
        BINDINGS.put(R.layout.registration_sucess, "app.databinding.ActivityLoginBindingImpl");
        BINDINGS.put(R.layout.payment_success, "app.databinding.CloseSuccessBindingImpl");
        BINDINGS.put(R.layout.fragment_home, "app.databinding.HomeLayoutBindingImpl");
        BINDINGS.put(R.layout.fragment_streaming, "app.databinding.FragmentStreamingBinding");
        BINDINGS.put(R.layout.browse_fragment, "app.databinding.MainContentBinding");
        BINDINGS.put(R.layout.fragment_search, "app.databinding.SearchBindingImpl");
        BINDINGS.put(R.layout.fragment_upcoming, "app.databinding.UpcomingFragmentBinding");
        BINDINGS.put(R.layout.upcoming_titles_overview, "app.databinding.MovieDetailToolbarBindingImpl");
        BINDINGS.put(R.layout.activity_setting, "app.databinding.SettingsBinding");
        BINDINGS.put(R.layout.item_movie_detail, "app.databinding.ActivityMovieDetailBindingImpl");
        BINDINGS.put(R.layout.serie_details, "app.databinding.MovieDetailBinding3");
        BINDINGS.put(R.layout.anime_details, "app.databinding.MovieDetailBinding2");
        BINDINGS.put(R.layout.ui_controller_view, "app.databinding.PlayerControllerBinding");
        BINDINGS.put(R.layout.activity_easyplex_player, "app.databinding.TubiPlayerBinding");
        BINDINGS.put(R.layout.item_movie, "app.databinding.ItemMovieBindingImpl2");
        BINDINGS.put(R.layout.row_item_series, "app.databinding.PremiumMovieItemBindingImpl");
        BINDINGS.put(R.layout.item_anime, "app.databinding.MovieGridItemBinding");
        BINDINGS.put(R.layout.item_show_stream_favorite, "app.databinding.MovieItemBindingImpl");
        BINDINGS.put(R.layout.item_fav, "app.databinding.MovieItemBinding");
        BINDINGS.put(R.layout.item_history, "app.databinding.ResumeMovieBinding");
        BINDINGS.put(R.layout.row_seasons, "app.databinding.EpisodeItemBinding2");
        BINDINGS.put(R.layout.row_player_episodes, "app.databinding.EpisodeItemBindingImpl");
        BINDINGS.put(R.layout.row_player_movies_ended, "app.databinding.MovieDetailBinding");
        BINDINGS.put(R.layout.row_player_movies_list, "app.databinding.MoviePremiumItemBinding2");
        BINDINGS.put(R.layout.row_substitle, "app.databinding.ItemLanguageBinding");
        BINDINGS.put(R.layout.list_item_cast, "app.databinding.ItemCastBinding");
        BINDINGS.put(R.layout.list_item_download, "app.databinding.ShowCardBinding2");
        BINDINGS.put(R.layout.item_upcoming, "app.databinding.ShowCardBinding");
        BINDINGS.put(R.layout.item_streaming_genre, "app.databinding.StreamCardBinding");
        BINDINGS.put(R.layout.item_plans, "app.databinding.MovieCardBindingImpl");
        BINDINGS.put(R.layout.row_item_featured, "app.databinding.FeaturedRowBinding");
        BINDINGS.put(R.layout.item_relateds, "app.databinding.RelatedItemBinding");
        BINDINGS.put(R.layout.view_tubi_radio_button, "app.databinding.ViewTubiRadioButtonBinding");
        // Entries may name classes outside app.databinding; Class.forName only needs the name to
        // resolve in the app's class loader.
        BINDINGS.put(R.layout.fragment_favourite_movies, "app.core.databinding.FragmentFavouriteMoviesBinding");
        BINDINGS.put(R.layout.download_activity, "app.movie.databinding.DownloadActivityBinding");
        BINDINGS.put(R.layout.fragment_genres, "app.databinding.MovieListBinding");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseArray.get returns null for a layout id that has no entry.
        String className = BINDINGS.get(layoutId);
        if (className == null) {
            // Null tells the library that this mapper has no binding for the layout, rather than
            // failing.
            return null;
        }
        try {
            // Class.forName also initializes the binding class, so its static id table is filled
            // before the constructor passes it to mapBindings.
            Constructor<?> constructor = Class.forName(className)
                    .getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // An exception thrown inside the binding's constructor arrives wrapped in
            // InvocationTargetException; this is caught ahead of its supertype
            // ReflectiveOperationException, so the cause can be unwrapped here.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                // Runtime exceptions, such as a ClassCastException when a mapped view has a
                // different type than its field, are rethrown as themselves so the real failure
                // shows.
                throw (RuntimeException) cause;
            }
            // Checked exceptions and errors from the constructor are wrapped together with the
            // class name.
            throw new IllegalStateException("cannot bind " + className, cause);
        } catch (ReflectiveOperationException e) {
            // ClassNotFoundException, NoSuchMethodException, InstantiationException and
            // IllegalAccessException land here, for example when a listed class is absent or lacks
            // the public two-argument constructor.
            throw new IllegalStateException("cannot bind " + className, e);
        }
    }
}
