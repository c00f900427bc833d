// Stand-in for the app-update checker library (not served by Maven Central) that BaseActivity
// configures under these scrambled names. Only the fields BaseActivity sets are here.
package h.o.a.a;

import android.content.Context;

/**
 * Update prompt settings: dialog layout and view ids, check URL, latest version and message.
 */
public class b_2 {
    /** Context the dialog is shown in. */
    public final Context a;
    /** Display mode and update source as the caller sets them; kept, not interpreted. */
    public int c;
    public int d;
    /** Address the check was configured with. */
    public String f;
    /** Latest version name and the message shown with it. */
    public String i;
    public String j;
    /** Running check task. */
    public i_2 m;
    /** Whether to tell the user when no update is found. */
    public Boolean q;
    /** Dialog layout and the ids of its update button, close button, message and version views. */
    public int r;
    public int s;
    public int t;
    public int u;
    public int v;

    public b_2(Context context) {
        this.a = context;
    }
}
