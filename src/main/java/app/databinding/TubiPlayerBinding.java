/*
 * Binds the player screen's inflated layout to the fields of its DetailLayoutBinding superclass
 * and tracks three observable fields: the media, its release year and its description. The public
 * constructor has the library map sixty-four ids into a sixty-eight-slot array. The private
 * constructor casts every slot into the superclass's parameter order, clears the tags of four
 * views, tags the root with this binding and requests the first rebind. Each field-change callback
 * sets one dirty bit. executeBindings reads and clears the bits under a lock, then updates the
 * registrations and text only for the views whose masks match.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

public class TubiPlayerBinding extends DetailLayoutBinding  {

    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // Indices here start at 4; slots 0 to 3 are not in this map. mapBindings is asked for 68
        // slots, one more than the highest index, 67.
        VIEW_IDS.put(R.id.tubitv_player, 4);
        VIEW_IDS.put(R.id.main_nav_host_fragment, 5);
        VIEW_IDS.put(R.id.exo_track_selection_init_view, 6);
        VIEW_IDS.put(R.id.view_media_is_premuim, 7);
        VIEW_IDS.put(R.id.back_is_premuim, 8);
        VIEW_IDS.put(R.id.close_premuim, 9);
        VIEW_IDS.put(R.id.view_status, 10);
        VIEW_IDS.put(R.id.movie_image, 11);
        VIEW_IDS.put(R.id.movietitle, 12);
        VIEW_IDS.put(R.id.restartApp, 13);
        VIEW_IDS.put(R.id.close_status, 14);
        VIEW_IDS.put(R.id.frame_substitles, 15);
        VIEW_IDS.put(R.id.close_substitle, 16);
        VIEW_IDS.put(R.id.substitle_scroll, 17);
        VIEW_IDS.put(R.id.rv_substitles, 18);
        VIEW_IDS.put(R.id.frame_qualities, 19);
        VIEW_IDS.put(R.id.close_qualities, 20);
        VIEW_IDS.put(R.id.qualities_scroll, 21);
        VIEW_IDS.put(R.id.rv_qualites, 22);
        VIEW_IDS.put(R.id.frame_layout_movies_list, 23);
        VIEW_IDS.put(R.id.close_movies_list, 24);
        VIEW_IDS.put(R.id.movie_list_btn, 25);
        VIEW_IDS.put(R.id.view_text_movie_list_genre_name, 26);
        VIEW_IDS.put(R.id.movies_list_spinner, 27);
        VIEW_IDS.put(R.id.rv_featured, 28);
        VIEW_IDS.put(R.id.noResults, 29);
        VIEW_IDS.put(R.id.view_text_genre_name_selected, 30);
        VIEW_IDS.put(R.id.frame_layout_seasons, 31);
        VIEW_IDS.put(R.id.filter_btn, 32);
        VIEW_IDS.put(R.id.current_selected_seasons, 33);
        VIEW_IDS.put(R.id.scrollView, 34);
        VIEW_IDS.put(R.id.close_episode, 35);
        VIEW_IDS.put(R.id.planets_spinner, 36);
        VIEW_IDS.put(R.id.recycler_view_episodes, 37);
        VIEW_IDS.put(R.id.frame_layout_streaming, 38);
        VIEW_IDS.put(R.id.closeStreaming, 39);
        VIEW_IDS.put(R.id.genreStreamRelative, 40);
        VIEW_IDS.put(R.id.currentStreamingGenre, 41);
        VIEW_IDS.put(R.id.spinnerMediaStreaming, 42);
        VIEW_IDS.put(R.id.recyclerViewStreaming, 43);
        VIEW_IDS.put(R.id.noResultsStream, 44);
        VIEW_IDS.put(R.id.viewTextGenreNameSelectedStream, 45);
        VIEW_IDS.put(R.id.framlayout_media_ended, 46);
        VIEW_IDS.put(R.id.filter_btn_ended, 47);
        VIEW_IDS.put(R.id.selected_season_ended, 48);
        VIEW_IDS.put(R.id.close_media_ended, 49);
        VIEW_IDS.put(R.id.spinner_media_ended, 50);
        VIEW_IDS.put(R.id.rv_episodes_ended, 51);
        VIEW_IDS.put(R.id.nextPlayLayout, 52);
        VIEW_IDS.put(R.id.image_view_movie_next, 53);
        VIEW_IDS.put(R.id.text_view_video_next_name, 54);
        VIEW_IDS.put(R.id.text_view_video_release, 55);
        VIEW_IDS.put(R.id.text_view_video_next_release_date, 56);
        VIEW_IDS.put(R.id.view_media_substitle_support, 57);
        VIEW_IDS.put(R.id.rating_bar, 58);
        VIEW_IDS.put(R.id.vpaid_webview, 59);
        VIEW_IDS.put(R.id.webview_player, 60);
        VIEW_IDS.put(R.id.cuepoint_indictor, 61);
        VIEW_IDS.put(R.id.frame_layout_ads_remaining, 62);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_left, 63);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_right, 64);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_bottom, 65);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_left, 66);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_right, 67);
    }

    public TubiPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private TubiPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves the observable-field ids 0, 1 and 2 that onFieldChange
        // dispatches on. Every cast takes a slot by its index in the map above and places it in
        // the superclass's parameter order. Adding or moving a view therefore means changing the
        // map, the array size and this list together.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[16]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[41]
                , (com.google.android.exoplayer2.ui.TrackSelectionView) bindings[6]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.FrameLayout) bindings[62]
                , (android.widget.FrameLayout) bindings[23]
                , (android.widget.FrameLayout) bindings[31]
                , (android.widget.FrameLayout) bindings[38]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[46]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[25]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[27]
                , (android.widget.TextView) bindings[12]
                , (android.widget.FrameLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[44]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[36]
                , (androidx.core.widget.NestedScrollView) bindings[21]
                , (android.widget.RatingBar) bindings[58]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (android.widget.Button) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[51]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[34]
                , (android.widget.TextView) bindings[48]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[50]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[42]
                , (androidx.core.widget.NestedScrollView) bindings[17]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[65]
                , (androidx.constraintlayout.widget.Guideline) bindings[63]
                , (androidx.constraintlayout.widget.Guideline) bindings[64]
                , (androidx.constraintlayout.widget.Guideline) bindings[66]
                , (androidx.constraintlayout.widget.Guideline) bindings[67]
                , (com.drarorex.ui.player.views.TubiExoPlayerView) bindings[4]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[26]
                , (android.webkit.WebView) bindings[59]
                , (android.webkit.WebView) bindings[60]
        );
        this.octogallery.setTag(null);
        this.textTen.setTag(null);
        this.textNine.setTag(null);
        this.textEleven.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the library's lookup by
        // view return it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 0x10 is set, and every mask in executeBindings includes it. The first pass
            // therefore refreshes all three registrations and all three text views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change callback that arrives
        // during the pass sets its bit in the fresh field, and that bit is kept for the next pass
        // rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1f is the union of all five bits, so this block is skipped only when no bit is set.
        // Worked case: after onChangeMediaReleaseYear the flags are 0x2, which matches 0x1a but
        // neither 0x19 nor 0x1c, so only registration slot 1 is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // updateRegistration with null drops any observer held for local field 0. Slots 1
                // and 2 follow the same pattern below.
                updateRegistration(0, null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                updateRegistration(1, null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                updateRegistration(2, null);
            }
        }
        // Each mask is 0x18 plus one field bit, e.g. 0x1c = 0x10 | 0x08 | 0x04. So the description
        // field (0x4) drives textTen, the media field (0x1) drives textNine and the
        // release-year field (0x2) drives textEleven.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each setText runs only when its field's bit or a shared refresh bit is set. In the
            // same 0x2 example, only textEleven is reached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTen, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNine, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEleven, null);
        }
    }
    // Pending-change bits; 0x10 forces every binding to refresh.
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending. The read takes the same lock that executeBindings and
        // the change callbacks use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which observable changed: 0 is the media, 1 the release year and
        // 2 the description, matching the three registration slots in executeBindings. Any other
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
        case 0 :
            return onChangeMedia((androidx.databinding.ObservableField) object, fieldId);
        case 1 :
            return onChangeMediaReleaseYear((androidx.databinding.ObservableField) object, fieldId);
        case 2 :
            return onChangeMediaDescription((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedia(androidx.databinding.ObservableField Media, int fieldId) {
        // Only a notification with fieldId 0 marks the bit. Returning true tells the library to
        // request a rebind, while other property ids return false and are dropped.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already pending from other fields. Two changes before a
                    // rebind, such as 0x1 then 0x4, give 0x5, which refreshes both textNine and
                    // textTen in one pass but not textEleven.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaReleaseYear(androidx.databinding.ObservableField MediaModelReleaseYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the 0x1a mask, so a release-year change refreshes
                    // registration slot 1 and textEleven alone.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaDescription(androidx.databinding.ObservableField MediaModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is tested only by the 0x1c mask, so it reaches registration slot 2
                    // and textTen.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
