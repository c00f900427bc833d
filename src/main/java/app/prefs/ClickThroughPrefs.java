/*
 * Reads and clears the "link" and "clickThroughUrl" settings in a SharedPreferences store. load
 * returns a new AdLinkInfo on each call, with null for a missing key. clear commits each removal
 * separately on the editor taken once in the constructor.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.data.model.ads.AdLinkInfo;

public class ClickThroughPrefs {

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;


    public ClickThroughPrefs(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
        editor = sharedPreferences.edit();
    }


    private static final String LINK =
            "link";
    private static final String CLICKTHROUGHURL =
            "clickThroughUrl";

    public void clear() {
        editor.remove(LINK).commit();
        editor.remove(CLICKTHROUGHURL).commit();
    }


    public AdLinkInfo load() {
        AdLinkInfo info = new AdLinkInfo();
        info.setLink(prefs.getString(LINK, null));
        info.setClickThroughUrl(prefs.getString(CLICKTHROUGHURL, null));
        return info;
    }

}
