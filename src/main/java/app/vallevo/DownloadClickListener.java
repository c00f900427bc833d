package app.vallevo;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.content.ContextCompat;

import com.drarorex.R;
import com.drarorex.data.local.entity.Download;
import com.drarorex.ui.vallevo.ValleVoActivity;

import app.common.ui.DialogFactory;
import app.data.episode.Episode;

public class DownloadClickListener implements View.OnClickListener {
    public final EpisodeHost.SeasonViewHolder holder;
    public final Episode sources;
    public final Download download;

    public DownloadClickListener(EpisodeHost.SeasonViewHolder holder, Episode sources, Download download) {
        this.holder = holder;
        this.sources = sources;
        this.download = download;
    }

    @Override
    public void onClick(View view) {
        // Without write permission the tap only requests it, with request code 0; the user must
        // tap again after granting.
        int permission = ContextCompat.checkSelfPermission(holder.host.context, WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Throws ClassCastException unless the host context is a ValleVoActivity.
            e.i.e.a_2.a((ValleVoActivity) holder.host.context, new String[]{WRITE_EXTERNAL_STORAGE}, 0);

        } else {
            String[] links = new String[sources.getVideos().size()];

            for (int i = 0; i < sources.getVideos().size(); ++i) {
                // One label per video, taken from its server; a null server reads "null".
                links[i] = String.valueOf(sources.getVideos().get(i).getServer());
            }

            if (sources.getVideos() != null && !sources.getVideos().isEmpty()) {
                // Only premium users (value 1) with an access token get the picker; anyone else
                // gets nothing from the tap.
                if (holder.host.adSettings.getUserInfo().getPremium() == 1) {
                    if (holder.host.dataHolder.getToken().getAccessToken() != null) {
                        e.b.k.c_2.a_2 b = new e.b.k.c_2.a_2(holder.host.context, R.style.MyAlertDialogTheme);
                        AlertController.b_2 p = b.a;
                        p.d = "Select Source Quality";
                        p.k = true;
                        // The listener maps the chosen index back to getVideos(), so links must
                        // keep that order.
                        QualityChoiceListener listener = new QualityChoiceListener(this, this.sources, this.download);
                        p.n = links;
                        p.p = listener;
                        b.d();
                    }
                }
            } else {
                // An empty video list shows the no-download dialog instead.
                DialogFactory.showNoDownloadEpisodeDialog(holder.host.context);
            }
        }
    }
}
