/*
 * Keeps one SharedPreferences editor, taken from the given preferences once at construction.
 */
package app.prefs;

import android.content.SharedPreferences;

public class PrefsEditorHolder {
    public SharedPreferences.Editor editor;

    public PrefsEditorHolder(SharedPreferences preferences) {
        editor = preferences.edit();
    }
}
