/*
 * Handles the download button of an episode row. It first makes sure storage write permission is
 * granted, then lists the episode's video servers in a quality chooser. The pick is passed to a
 * QualityChoiceListener, which starts the real download.
 */
package app.vallevo;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.drarorex.R;
import com.drarorex.data.local.entity.Download;
import com.drarorex.ui.vallevo.ValleVoActivity;

import app.common.ui.DialogFactory;
import app.data.model.series.Episode;

public class DownloadClickListener implements View.OnClickListener {
    public final SeasonsAdapter.SeasonViewHolder holder;
    public final Episode sources;
    public final Download download;

    public DownloadClickListener(SeasonsAdapter.SeasonViewHolder holder, Episode sources, Download download) {
        this.holder = holder;
        this.sources = sources;
        this.download = download;
    }

    @Override
    public void onClick(View view) {
        int permission = ContextCompat.checkSelfPermission(holder.adapter.context, WRITE_EXTERNAL_STORAGE);

        // When permission is missing, the permission is only requested with request code 0 and the
        // click ends there, so the user must tap again after granting it.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Throws ClassCastException unless the host context is a ValleVoActivity.
            androidx.core.app.ActivityCompat.requestPermissions((ValleVoActivity) holder.adapter.context, new String[]{WRITE_EXTERNAL_STORAGE}, 0);

        } else {
            if (sources.getVideos() != null && !sources.getVideos().isEmpty()) {
                // Labels are built in the same order as getVideos(), so the index the chooser
                // returns selects the matching video in QualityChoiceListener.
                String[] links = new String[sources.getVideos().size()];

                for (int i = 0; i < sources.getVideos().size(); ++i) {
                    links[i] = String.valueOf(sources.getVideos().get(i).getServer());
                }

                // The chooser appears only when the premium setting is 1 and an access token is
                // stored. Otherwise a tap on an episode with videos does nothing visible.
                if (holder.adapter.adSettings.load().getPremium() == 1) {
                    if (holder.adapter.sessionInfo.load().getAccessToken() != null) {
                        AlertDialog.Builder b = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                        b.setTitle("Select Source Quality");
                        b.setCancelable(true);
                        QualityChoiceListener listener = new QualityChoiceListener(this, this.sources, this.download);
                        b.setItems(links, listener);
                        b.show();
                    }
                }
            } else {
                // A null or empty video list shows the no-download dialog instead of a chooser.
                DialogFactory.showNoDownloadEpisodeDialog(holder.adapter.context);
            }
        }
    }
}
