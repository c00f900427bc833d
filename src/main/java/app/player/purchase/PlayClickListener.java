/*
 * Handles a play tap on the player screen. It first flags that a payment flow has begun, then
 * either shows a blocking dialog or queries Firestore. With wifi_check on and no Wi-Fi, the Wi-Fi
 * dialog shows; with an empty video list, the no-stream dialog shows. Otherwise a movie with
 * premium == 1 reads its confirmorder document, and any other movie reads its movies document.
 * Results arrive on the main thread at PaidContentCheckListener or MovieStatusListener.
 */
package app.player.purchase;

import android.view.View;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import app.report.ReportUtils;

import java.util.Objects;

public final class PlayClickListener implements View.OnClickListener {
    public final PlayerScreenAdapter.PlayerScreenHolder a;
    public final Media b;

    @Override
    public final void onClick(View view) {
        PlayerScreenAdapter.PlayerScreenHolder holder = a;
        Media movie = this.b;
        Objects.requireNonNull(holder);
        // Set before any check, so it stays true even when a dialog ends the tap.
        EasyPlexMainPlayer.paymentStarted = true;
        if (holder.adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(holder.adapter.context))
            DialogFactory.showWifiDialog(holder.adapter.context);
        else if (movie.getVideos().isEmpty())
            DialogFactory.showNoStreamDialog(holder.adapter.context);
        else {
            holder.adapter.configHolder.load();
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            // Throws NullPointerException when no user is signed in. The phone number becomes the
            // start of the order document key.
            String uid = Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getPhoneNumber();
            // The order key is the phone number with the tmdb id appended, for example the phone
            // number followed by 550.
            if (movie.getPremium() == 1)
                firestore.collection("confirmorder").document(ReportUtils.newBuilderFromString(uid).append(movie.getTmdbId()).toString())
                        .get().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new PaidContentCheckListener(holder, movie, firestore));
            else
                firestore.collection("movies").document(movie.getTmdbId().toString()).get()
                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new MovieStatusListener(holder, movie));
        }
    }

    public PlayClickListener(PlayerScreenAdapter.PlayerScreenHolder holder, Media movie) {
        a = holder;
        b = movie;
    }
}
