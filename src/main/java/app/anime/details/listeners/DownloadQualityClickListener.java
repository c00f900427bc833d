/*
 * Starts an episode download from its list row. Write-storage permission is checked first and
 * requested when missing. Otherwise the episode's video quality labels are collected, and only a
 * premium user who has an access token gets a picker, whose choice DownloadQualityDialogListener
 * handles. Other users see the premium dialog, and an episode with a null or empty video list gets
 * the no-download dialog.
 */
package app.anime.details.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.data.model.series.Episode;
import app.common.ui.DialogFactory;

import com.drarorex.R;
import com.drarorex.data.local.entity.Download;
import com.drarorex.ui.animes.AnimeDetailsActivity;

public class DownloadQualityClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder host;
    public final Episode streams;
    public final Download download;
    public DownloadQualityClickListener(EpisodeAdapter.EpisodeViewHolder host, Episode streams, Download download) {
        this.host = host;
        this.download = download;
        this.streams = streams;
    }

    @Override
    public void onClick(View v) {
        int PermissionCheckResult = ContextCompat.checkSelfPermission(host.adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The click ends after the permission request, so the user has to tap again once
        // permission is granted.
        final int REQUEST_CODE = 0;
        if (PermissionCheckResult != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions((AnimeDetailsActivity) host.adapter.context, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_CODE);
        } else {
            if (streams.getVideos() != null) {
                if (!streams.getVideos().isEmpty()) {
                    // Labels keep the order of getVideos(), so the index the picker returns
                    // selects the same video in the dialog listener; for example, qualities 720
                    // and 1080 give {"720", "1080"}, and which = 1 picks the second video.
                    final String[] stringArray = new String[streams.getVideos().size()];
                    for (int i = 0; i < streams.getVideos().size(); i++) {
                        stringArray[i] = String.valueOf(streams.getVideos().get(i).getQuality());
                    }
                    // Both conditions are needed: premium must equal 1 and the stored access token
                    // must be non-null.
                    if (host.adapter.navigator.load().getPremium() == 1 && host.adapter.eventSource.load().getAccessToken() != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(host.adapter.context, R.style.MyAlertDialogTheme);
                        builder.setTitle("Select Source Quality");
                        builder.setCancelable(true);
                        builder.setItems(stringArray, new DownloadQualityDialogListener(this, streams, download));
                        builder.show();
                    } else {
                        DialogFactory.showPremiumDialog(host.adapter.context);
                    }
                } else {
                    DialogFactory.showNoDownloadEpisodeDialog(host.adapter.context);
                }
            } else {
                DialogFactory.showNoDownloadEpisodeDialog(host.adapter.context);
            }
        }
    }
}
