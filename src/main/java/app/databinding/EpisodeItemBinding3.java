package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBinding3 extends ViewDataBinding {

    /**
     * Assigned in a static block, so it is not a compile-time constant; other classes read it at
     * run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

        public final android.widget.RelativeLayout episodeLayout;

        public final android.widget.ImageView episodeCover;

        public final android.widget.TextView episodeNumber;

        public final android.widget.TextView episodeOverview;

        public final android.widget.TextView episodeTitle;


    /**
     * Order matches EpisodeItemBindingImpl2's casts; the three TextViews share a type, so a swap
     * compiles silently.
     */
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

}
