/*
 * Shows an "about" dialog when clicked. It inflates the about layout, loads the logo with Glide,
 * fills in the version line from the host's settings, and wires the two buttons to open support
 * contact or to close the dialog. Each click builds a new Dialog, so nothing carries over between
 * clicks.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.drarorex.R;
import com.drarorex.ui.settings.SettingsActivity;

import app.report.ReportUtils;

public final class AboutClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public AboutClickListener(SettingsActivity activity) {
        this.activity = activity;
    }


    /**
     * The version label is the build_version string followed directly by the settings version,
     * with no separator, so parts "A" and "B" display as "AB".
     */
    public final void onClick(final View view) {
        SettingsActivity host = this.activity;
        Dialog dialog = new Dialog(host);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_about);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ImageView logoView = (ImageView) dialog.findViewById(R.id.logo_aboutus);
        // Glide is tied to the application context rather than the activity. The image is cached
        // on disk but skips the memory cache, and it cross-fades in when ready.
        Glide.with(host.getApplicationContext())
                .asBitmap()
                .load(R.drawable.logo2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(logoView);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Width and height are assigned after this call, so their values are the ones that
        // setAttributes applies below.
        ReportUtils.copyWindowAttributes(dialog, params);
        params.width = -2;
        params.height = -2;
        ((TextView) dialog.findViewById(R.id.tv_version)).setText(String.format("%s%s", host.getText(R.string.build_version), (Object) host.configHolder.getSettings().getVersion()));
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ContactSupportListener(host));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog));
        dialog.show();
        // Attributes are applied only after show(), once the window is displayed, using the sizes
        // set above.
        dialog.getWindow().setAttributes(params);
    }
}
