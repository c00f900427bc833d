// Stand-in for the app-update checker library's background check task (not served by Maven
// Central). The latest version is already known from the app settings, so no request is made.
package h.o.a.a;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs the update check off the main thread and hands the result to the callback.
 */
public class i_2 extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final Boolean showUpToDate;
    public final int source;
    public final String url;
    public final a_2 callback;

    public i_2(Context context, Boolean showUpToDate, int source, String url, a_2 callback) {
        this.context = context;
        this.showUpToDate = showUpToDate;
        this.source = source;
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        callback.a();
    }
}
