// Stand-in for the app-update checker library's result callback (not served by Maven Central).
package h.o.a.a;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

/**
 * Shows the configured update dialog when the latest version differs from the installed one.
 */
public class a_2 {
    public final b_2 updater;

    public a_2(b_2 updater) {
        this.updater = updater;
    }

    public void a() {
        String installed;
        try {
            installed = updater.a.getPackageManager()
                    .getPackageInfo(updater.a.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (updater.i == null || updater.i.trim().isEmpty() || updater.i.equals(installed)) {
            return;
        }
        final Dialog dialog = new Dialog(updater.a);
        dialog.setContentView(updater.r);
        TextView version = dialog.findViewById(updater.v);
        if (version != null) {
            version.setText(updater.i);
        }
        TextView message = dialog.findViewById(updater.u);
        if (message != null) {
            message.setText(updater.j);
        }
        if (dialog.findViewById(updater.s) != null) {
            dialog.findViewById(updater.s).setOnClickListener(v -> {
                dialog.dismiss();
                updater.a.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + updater.a.getPackageName())));
            });
        }
        if (dialog.findViewById(updater.t) != null) {
            dialog.findViewById(updater.t).setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }
}
