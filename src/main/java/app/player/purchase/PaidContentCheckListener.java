/*
 * Handles the result of a Firestore lookup for a movie and picks one of three outcomes. If the
 * document exists and its paid field equals true, it fetches the movie's document from the movies
 * collection and hands that result to PlayVideoListener on the main thread. If the document exists
 * but is not marked paid, it shows a bottom-anchored purchase dialog with SD and HD buy buttons
 * and sets the player's static premiumDialogShown flag. A missing document or a failed lookup
 * shows the generic premium dialog instead.
 */
package app.player.purchase;

import timber.log.Timber;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.common.ui.DialogFactory;
import app.data.model.episode.StreamSource;
import app.report.ReportUtils;

import java.util.Objects;

public final class PaidContentCheckListener implements OnCompleteListener {
    public final MovieServerAdapter.PlayerScreenHolder owner;
    public final Media movie;
    public final FirebaseFirestore firestore;

    public PaidContentCheckListener(MovieServerAdapter.PlayerScreenHolder playerScreenHolder, Media media,
            FirebaseFirestore firebaseFirestore) {
        this.owner = playerScreenHolder;
        this.movie = media;
        this.firestore = firebaseFirestore;
    }

    @Override
    public final void onComplete(Task task) {
        MovieServerAdapter.PlayerScreenHolder holder = this.owner;
        Media m = this.movie;
        FirebaseFirestore db = this.firestore;
        Objects.requireNonNull(holder);
        if (task.isSuccessful()) {
            DocumentSnapshot document = (DocumentSnapshot) task.getResult();
            if (document.exists()) {
                String poster = m.getBackdropPath();
                String id = m.getTmdbId();
                String quality = ((StreamSource) m.getVideos().get(0)).getServer();
                String subtitles = m.getTitle();
                // equals(true) compares against a boxed Boolean, so only a real boolean true
                // counts as paid. A string "true" or a number does not. If the paid field is
                // missing, get returns null and this call throws.
                if (document.getData().get("paid").equals(true)) {
                    // This document is passed on so that PlayVideoListener can read its hd field
                    // when it chooses which URL field to play.
                    db.collection("movies").document(m.getTmdbId()).get().addOnCompleteListener(TaskExecutors.MAIN_THREAD,
                            new PlayVideoListener(holder, document, id, quality, "0", subtitles, poster, m));
                    return;
                }
                Timber.d("Tried to access premium content");
                // Static flag shared across player instances. Here it is cleared only by the close
                // button's PremiumDismissListener; the buy buttons dismiss the dialog without
                // resetting it.
                EasyPlexMainPlayer.premiumDialogShown = true;
                Dialog dialog = new Dialog(holder.outer.context);
                WindowManager.LayoutParams params = ReportUtils.applyBackground(0,
                        ReportUtils.configureDialog(dialog, 1, R.layout.dialog_buymovies_player, false));
                ReportUtils.copyWindowAttributes(dialog, params);
                // Gravity 80 is Gravity.BOTTOM, and width and height of -1 are MATCH_PARENT, so
                // the dialog fills the window from the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                ((TextView) dialog.findViewById(R.id.moviesname)).setText(m.getTitle());
                ((Button) dialog.findViewById(R.id.buy_sd)).setText(ReportUtils.newBuilderFromString("BUY SD Rs.").append(m.getSdPrice()).toString());
                ((Button) dialog.findViewById(R.id.buy_hd)).setText(ReportUtils.newBuilderFromString("BUY HD Rs.").append(m.getHdPrice()).toString());
                // The SD and HD buttons get different listeners. PaytmLaunchListener sends sdhd 0
                // for the SD choice.
                dialog.findViewById(R.id.buy_sd).setOnClickListener(new PaytmLaunchListener(holder, m, dialog));
                dialog.findViewById(R.id.buy_hd).setOnClickListener(new PaytmClickListener(holder, m, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new PremiumDismissListener(dialog));
                dialog.show();
                // The adjusted layout params are applied to the window once the dialog is showing.
                dialog.getWindow().setAttributes(params);
                return;
            }
            // No document found: the code falls back to the shared premium dialog, not the
            // purchase dialog.
            Timber.d("No such order document found");
            DialogFactory.showPremiumDialog(holder.outer.context);
            return;
        }
        // A failed lookup is logged and also shows the premium dialog, so the user still gets a
        // response.
        Timber.e(task.getException(), "get failed with ");
        DialogFactory.showPremiumDialog(holder.outer.context);
    }

}
