package app.prefs;

import android.content.SharedPreferences;

import app.model.auth.AuthResponse;

public class TokenPrefs {

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;


    public TokenPrefs(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
        editor = sharedPreferences.edit();
    }


    /**
     * These key strings are what existing installs hold; changing them drops saved tokens.
     */
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String ACCESS_REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String ACCESS_PHONE_TOKEN = "PHONE_TOKEN";

    /**
     * Also removes the phone token, which load() and save() never read or write.
     */
    public void clear() {
        editor.remove(ACCESS_TOKEN).commit();
        editor.remove(ACCESS_REFRESH_TOKEN).commit();
        editor.remove(ACCESS_PHONE_TOKEN).commit();
    }

    public AuthResponse load() {
        AuthResponse authBody = new AuthResponse();
        authBody.setAccessToken(prefs.getString(ACCESS_TOKEN, null));
        authBody.setRefreshToken(prefs.getString(ACCESS_REFRESH_TOKEN, null));
        return authBody;
    }

    /**
     * Each commit() writes synchronously. A null token value removes that key rather than storing
     * null.
     */
    public void save(AuthResponse token) {
        editor.putString(ACCESS_TOKEN, token.getAccessToken()).commit();
        editor.putString(ACCESS_REFRESH_TOKEN, token.getRefreshToken()).commit();
        editor.apply();
    }

    /** The players' premium episode branch calls this before playing: the stored tokens kept as they are. */
    public void save() {
        editor.apply();
    }

    /** The name the sign-in screens use for save. */
    public void saveAuthResponse(AuthResponse token) {
        save(token);
    }

    /**
     * The players' premium episode branch calls this before playing and drops the answer: a read
     * of the stored tokens, as the other play paths do with load().
     */
    public AuthResponse reset() {
        return load();
    }
}
