/*
 * Holds the 35 views of the Live TV screen: the scroll container, the section layouts, the channel
 * lists, the category spinner and the empty-result texts. The public constructor asks mapBindings
 * for a 35-slot array filled according to VIEW_IDS. The private constructor casts each slot into
 * its field, tags the root and schedules one binding pass. Unlike the other bindings here, it
 * tracks a dirtyFlags word: set to 1 on construction, cleared by executeBindings and read by
 * hasPendingBindings, each time under the binding's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

/**
 * Binding of fragment_streaming (the Live TV screen): the views StreamingFragment and its
 * observers in app.ads.reward look up. Nothing is bound, so a pass only clears the flags.
 */
public class FragmentStreamingBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root and is not listed; indices run from 1 to 34.
     */
    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Filled once, when the class initializes, before any constructor can read it; each index
        // here must match the bindings[] slot that the private constructor casts for that view.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.scrollView, 1);
        VIEW_IDS.put(R.id.genres_container, 2);
        VIEW_IDS.put(R.id.filter_btn, 3);
        VIEW_IDS.put(R.id.filter_btn_favorite, 4);
        VIEW_IDS.put(R.id.genres_layout, 5);
        VIEW_IDS.put(R.id.planets_spinner, 6);
        VIEW_IDS.put(R.id.no_genres_view, 7);
        VIEW_IDS.put(R.id.home_content_layout, 8);
        VIEW_IDS.put(R.id.home_section_1, 9);
        VIEW_IDS.put(R.id.genre_text, 10);
        VIEW_IDS.put(R.id.home_section_2, 11);
        // rv_featured at slot 12 is read into rvEpisodes, and recyclerView at slot 29 is read into
        // rvFeatured, so each field follows its index, not its id.
        VIEW_IDS.put(R.id.rv_featured, 12);
        VIEW_IDS.put(R.id.home_section_3, 13);
        VIEW_IDS.put(R.id.indicator, 14);
        VIEW_IDS.put(R.id.home_section_4, 15);
        VIEW_IDS.put(R.id.home_section_5, 16);
        VIEW_IDS.put(R.id.rv_latest_streaming, 17);
        VIEW_IDS.put(R.id.home_section_6, 18);
        VIEW_IDS.put(R.id.home_section_7, 19);
        VIEW_IDS.put(R.id.rv_most_watched_streamning, 20);
        VIEW_IDS.put(R.id.home_section_8, 21);
        VIEW_IDS.put(R.id.home_section_9, 22);
        VIEW_IDS.put(R.id.progress_bar, 23);
        VIEW_IDS.put(R.id.home_section_10, 24);
        VIEW_IDS.put(R.id.rv_all_streaming, 25);
        VIEW_IDS.put(R.id.home_section_11, 26);
        VIEW_IDS.put(R.id.empty_view, 27);
        VIEW_IDS.put(R.id.home_section_12, 28);
        VIEW_IDS.put(R.id.recyclerView, 29);
        VIEW_IDS.put(R.id.genre_results_layout, 30);
        VIEW_IDS.put(R.id.selected_genre, 31);
        VIEW_IDS.put(R.id.rv_genre_streaming, 32);
        VIEW_IDS.put(R.id.noResultsList, 33);
        VIEW_IDS.put(R.id.noResults, 34);
    }

    /**
     * Slot 0; the cast requires the layout's root view to be a ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout genresContainer;
    /** Opens the category spinner (LoadGenresClickListener). */
    public final android.widget.RelativeLayout featuredBanner;
    /** Shows the grid of all channels (ObserveClickListener). */
    public final android.widget.RelativeLayout genreBanner;
    public final android.widget.LinearLayout genresLayout;
    /**
     * A spinner from the smartmaterialspinner library; the view at planets_spinner must be this
     * class or a subclass of it.
     */
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner genresSpinner;
    public final android.widget.TextView noGenresView;
    public final android.widget.LinearLayout homeContentLayout;
    public final android.widget.LinearLayout homeSection1;
    public final android.widget.TextView genreText;
    public final android.widget.LinearLayout homeSection2;
    /** The featured carousel (itemAdapter). */
    public final androidx.recyclerview.widget.RecyclerView rvEpisodes;
    public final android.widget.LinearLayout homeSection3;
    /**
     * A CircleIndicator2 from the circleindicator library, read from slot 14, the indicator id.
     */
    public final me.relex.circleindicator.CircleIndicator2 pageIndicator;
    public final android.widget.LinearLayout homeSection4;
    public final android.widget.LinearLayout homeSection5;
    /** Latest channels (episodeAdapter). */
    public final androidx.recyclerview.widget.RecyclerView horizontalRecyclerView;
    public final android.widget.LinearLayout homeSection6;
    public final android.widget.LinearLayout homeSection7;
    /** Most watched channels (seasonAdapter). */
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    public final android.widget.LinearLayout homeSection8;
    public final android.widget.LinearLayout homeSection9;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout homeSection10;
    /** All channels (castAdapter). */
    public final androidx.recyclerview.widget.RecyclerView gridRecyclerView;
    public final android.widget.LinearLayout homeSection11;
    public final android.widget.TextView emptyView;
    public final android.widget.LinearLayout homeSection12;
    public final androidx.recyclerview.widget.RecyclerView rvFeatured;
    public final android.widget.LinearLayout genreResultsLayout;
    public final android.widget.TextView selectedGenreText;
    /** The channels of the chosen category (genreAdapter). */
    public final androidx.recyclerview.widget.RecyclerView genreRecyclerView;
    public final android.widget.LinearLayout noResultsLayout;
    public final android.widget.TextView noResultsText;

    public FragmentStreamingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 slots cover indices 0 to 34.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, VIEW_IDS));
    }

    // Receives the mapped views; each cast names the type the callers use the view as.
    private FragmentStreamingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no observable is registered and onFieldChange never has a
        // field to handle.
        super(bindingComponent, root, 0);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.genresContainer = (android.widget.LinearLayout) bindings[2];
        this.featuredBanner = (android.widget.RelativeLayout) bindings[3];
        this.genreBanner = (android.widget.RelativeLayout) bindings[4];
        this.genresLayout = (android.widget.LinearLayout) bindings[5];
        this.genresSpinner = (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[6];
        this.noGenresView = (android.widget.TextView) bindings[7];
        this.homeContentLayout = (android.widget.LinearLayout) bindings[8];
        this.homeSection1 = (android.widget.LinearLayout) bindings[9];
        this.genreText = (android.widget.TextView) bindings[10];
        this.homeSection2 = (android.widget.LinearLayout) bindings[11];
        this.rvEpisodes = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.homeSection3 = (android.widget.LinearLayout) bindings[13];
        this.pageIndicator = (me.relex.circleindicator.CircleIndicator2) bindings[14];
        this.homeSection4 = (android.widget.LinearLayout) bindings[15];
        this.homeSection5 = (android.widget.LinearLayout) bindings[16];
        this.horizontalRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.homeSection6 = (android.widget.LinearLayout) bindings[18];
        this.homeSection7 = (android.widget.LinearLayout) bindings[19];
        this.secondRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.homeSection8 = (android.widget.LinearLayout) bindings[21];
        this.homeSection9 = (android.widget.LinearLayout) bindings[22];
        this.progressBar = (android.widget.ProgressBar) bindings[23];
        this.homeSection10 = (android.widget.LinearLayout) bindings[24];
        this.gridRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[25];
        this.homeSection11 = (android.widget.LinearLayout) bindings[26];
        this.emptyView = (android.widget.TextView) bindings[27];
        this.homeSection12 = (android.widget.LinearLayout) bindings[28];
        this.rvFeatured = (androidx.recyclerview.widget.RecyclerView) bindings[29];
        this.genreResultsLayout = (android.widget.LinearLayout) bindings[30];
        this.selectedGenreText = (android.widget.TextView) bindings[31];
        this.genreRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[32];
        this.noResultsLayout = (android.widget.LinearLayout) bindings[33];
        this.noResultsText = (android.widget.TextView) bindings[34];
        // Clears the root view's plain tag now that mapBindings has run; the binding itself is
        // stored next under the R.id.dataBinding key, where DataBindingUtil.getBinding looks.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Locked on the binding, like executeBindings and hasPendingBindings, so a flag written by
        // one is seen by the others on any thread.
        synchronized(this) {
            // Field initializers run right after super() returns, so this write comes last and
            // replaces the all-ones value.
            dirtyFlags = 0x1L;
        }
        // Schedules a pass through ViewDataBinding instead of running it inline; the flag set
        // above stays until that pass calls executeBindings.
        requestRebind();
    }

    /**
     * Replaced by 0x1 in the constructor, so hasPendingBindings is true until the first pass.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Clears every flag in one write; with no expressions to evaluate, a pass costs only the lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first pass, then false, since only the constructor sets a
     * flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: with a field count of 0, no observable is registered, so no change can call
     * for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
