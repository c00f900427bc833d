/*
 * Holds final references to an episode row's layout, cover image and number, title and overview
 * texts. Its static inflate() builds the row view and wraps it at once in EpisodeItemBindingImpl2
 * with the default component. That constructor maps the views, feeds them back into the
 * constructor here in a fixed order, and requests a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

public abstract class EpisodeItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

        public final android.widget.RelativeLayout episodeLayout;

        public final android.widget.ImageView episodeCover;

        public final android.widget.TextView episodeNumber;

        public final android.widget.TextView episodeOverview;

        public final android.widget.TextView episodeTitle;


    public EpisodeItemBinding3(Object bindingComponent, View root, int localFieldCount
         , android.widget.ImageView PlayButtonIcon
         , android.widget.RelativeLayout episodeLayout
         , android.widget.ImageView episodeCover
         , android.widget.TextView episodeNumber
         , android.widget.TextView episodeOverview
         , android.widget.TextView episodeTitle
         , android.widget.LinearLayout playButton
       ) {
            super(bindingComponent, root, localFieldCount);
        this.episodeLayout = episodeLayout;
        this.episodeCover = episodeCover;
        this.episodeNumber = episodeNumber;
        this.episodeOverview = episodeOverview;
        this.episodeTitle = episodeTitle;
    }

    /**
     * Inflates a row_player_episodes row. The layout's mapped binding is EpisodeItemBindingImpl
     * (EpisodeHost's rows), so this copy binds the inflated row itself.
     */
    public static EpisodeItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new row view is
        // returned unattached.
        View view = inflater.inflate(R.layout.row_player_episodes, root, attachToRoot);
        // The new binding tags the view and requests a rebind in its constructor, so the caller
        // receives it ready to use.
        return new EpisodeItemBindingImpl2(DataBindingUtil.getDefaultComponent(), view);
    }

}
