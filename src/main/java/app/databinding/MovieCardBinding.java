/*
 * Keeps final references to a card view, three texts and an action button, stored by the
 * constructor once the base class is set up. A public constant, DEFAULT_VALUE, is fixed at 0 when
 * the class initializes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

        public final androidx.cardview.widget.CardView cardView;

        public final android.widget.TextView primaryText;

        public final android.widget.TextView secondaryText;

        public final android.widget.TextView tertiaryText;

        public final android.widget.Button actionButton;


    /**
     * The three TextView parameters share a type, so a swap between primary, secondary and
     * tertiary compiles but points the fields at the wrong views.
     */
    public MovieCardBinding(Object bindingComponent, View root, int localFieldCount
         , androidx.cardview.widget.CardView cardView
         , android.widget.TextView primaryText
         , android.widget.TextView secondaryText
         , android.widget.TextView tertiaryText
         , android.widget.Button actionButton
       ) {
            super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.actionButton = actionButton;
    }

}
