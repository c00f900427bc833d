/*
 * Starts the DownloadList screen from SettingsActivity on click. Settings stays on the back stack,
 * so pressing back returns to it.
 */
package app.settings.callbacks;

import android.content.Intent;
import android.view.View;

import com.drarorex.ui.download.DownloadList;
import com.drarorex.ui.settings.SettingsActivity;

public final class OpenDownloadsListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public OpenDownloadsListener(final SettingsActivity activity) { this.activity = activity;}

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, DownloadList.class));
    }
}
