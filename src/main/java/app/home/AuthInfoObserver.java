/*
 * Each auth update either saves the user's premium flag, name, id and expiry into the session
 * preferences editor, or, when the update is null, shows a short toast.
 */
package app.home;

import android.widget.Toast;

import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.data.model.auth.AuthInfo;
import app.prefs.UserSessionPrefs;

public final class AuthInfoObserver implements Observer {
    public final HomeFragment fragment;

    public AuthInfoObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        AuthInfo authInfo = (AuthInfo) obj;
        if (authInfo != null) {
            UserSessionPrefs userSessionPrefs = homeFragment.genreAdapter;
            // Each put is committed right away and synchronously. Readers of these values must use
            // these exact keys, the spelling premuim included.
            userSessionPrefs.editor.putInt("premuim", authInfo.getPremium()).commit();
            userSessionPrefs.editor.putString("name", authInfo.getName()).commit();
            userSessionPrefs.editor.putInt("id", authInfo.getId()).commit();
            userSessionPrefs.editor.putString("expired_in", authInfo.getExpiredIn()).commit();
            userSessionPrefs.editor.apply();
            return;
        }
        Toast.makeText(homeFragment.getContext(), "Unable to get Auth Informations", 0).show();
    }
}
