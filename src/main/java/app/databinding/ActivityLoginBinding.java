/*
 * Gives typed, final access to a login screen's button, top logo image and toolbar.
 * ActivityLoginBindingImpl finds these views in the inflated tree and passes them in, and the
 * constructor stores them once the base class has recorded the root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {

        public final android.widget.Button loginButton;

        public final android.widget.ImageView logoImageTop;

        public final Toolbar toolbar;


    public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount
         , AppBarLayout appBarLayout
         , android.widget.Button loginButton
         , android.widget.ImageView logoImageTop
         , Toolbar toolbar
       ) {
            super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.logoImageTop = logoImageTop;
        this.toolbar = toolbar;
    }

}
