/*
 * Shows a short toast for each non-null auth update and does nothing for null. It makes no other
 * change to the session or the screen.
 */
package app.home;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.data.model.auth.AuthInfo;

import java.util.Objects;

public final class SubscriptionEndedObserver implements Observer {
    public final HomeFragment fragment;

    public SubscriptionEndedObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        AuthInfo authInfo = (AuthInfo) obj;
        Objects.requireNonNull(fragment);
        if (authInfo != null) {
            Toast.makeText(fragment.getContext(), "You Subscription has ended !", 0).show();
        }
    }
}
