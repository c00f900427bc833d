/*
 * Reads and clears the signed-in user's session data: premium flag, name, id and expiry. load
 * builds a new AuthInfo from those four keys on each call. clear, or its alias reset, removes all
 * four, committing each removal separately on the editor created in the constructor.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.data.model.auth.AuthInfo;

public class UserSessionPrefs {

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;


    public UserSessionPrefs(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
        editor = sharedPreferences.edit();
    }


    private static final String USER_PREMIUM = "premuim";
    private static final String USER_NAME = "name";
    private static final String USER_ID = "id";
    private static final String USER_EXPIRED_IN = "expired_in";

    public void clear() {
        editor.remove(USER_PREMIUM).commit();
        editor.remove(USER_NAME).commit();
        editor.remove(USER_ID).commit();
        editor.remove(USER_EXPIRED_IN).commit();
    }

    /** The name the sign-in screens use for clear. */
    public void reset() {
        clear();
    }


    public AuthInfo load() {
        AuthInfo authBody = new AuthInfo();
        // A missing premium flag reads as 0, the same as a stored 0.
        authBody.setPremium(prefs.getInt(USER_PREMIUM, 0));
        authBody.setName(prefs.getString(USER_NAME, null));
        // A missing id also reads as 0, so callers comparing ids cannot tell "no user" from a
        // stored id of 0.
        authBody.setId(prefs.getInt(USER_ID, 0));
        authBody.setExpiredIn(prefs.getString(USER_EXPIRED_IN, null));
        return authBody;
    }

}
