/*
 * Decides what a tap on a history row does. With the wifi_check preference on and the device off
 * Wi-Fi, it only shows the Wi-Fi dialog. A premium item (type 1) calls loadingDialog.load(), reads
 * the user's confirmorder document and continues in ConfirmOrderListener, while any other item
 * reads its movies document and continues in MovieVideoUrlListener; both callbacks run on the main
 * thread.
 */
package app.history.ui;

import android.view.View;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.drarorex.data.local.entity.History;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import app.history.ui.HistoryAdapter.HistoryViewHolder;

import java.util.Objects;

public final class HistoryItemClickListener implements View.OnClickListener
{
    public final HistoryViewHolder holder;

    public final History history;

    @Override
    public final void onClick(final View view) {
        final HistoryViewHolder holder = this.holder;
        final History history = this.history;
        // wifi_check defaults to false, so the Wi-Fi test is skipped until the preference is set.
        if (holder.outer().preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi((holder).outer().context)) {
            DialogFactory.showWifiDialog((holder).outer().context);
        }
        else if (history.getPremiumType() == 1) {
            (holder).outer().loadingDialog.load();
            final FirebaseAuth instance = FirebaseAuth.getInstance();
            final FirebaseUser user = instance.getCurrentUser();
            // Throws NullPointerException if no user is signed in, after loadingDialog.load() has
            // already been called.
            Objects.requireNonNull(user);
            // The order document id is the phone number followed directly by the movie id with no
            // separator; a number P and id 550 give the key P550.
            final String uid = user.getPhoneNumber();
            (holder).outer().firestore.collection("confirmorder").document(new StringBuilder().append(uid).append(history.getTmdbId()).toString()).get().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ConfirmOrderListener(holder, history));

        }
        else {

            (holder).outer().firestore.collection("movies").document(history.getTmdbId()).get().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new MovieVideoUrlListener(holder, history));

        }
    }

    public HistoryItemClickListener(final HistoryViewHolder holder, final History history) {
        this.holder = holder;
        this.history = history;
    }
}
