/*
 * Exercises the Paytm purchase that starts from the player's buy dialog, under Robolectric.
 * buyFromPlayer builds the player intent, forces the premium-check failure to get the dialog,
 * picks SD and builds PaytmActivity from the intent the player started. shown() then waits for the
 * result text, and confirmOrder() reads the order stored under phone plus TMDB id.
 * TransactionManager.approvedTxnId is static: only the approving test sets it, and it is cleared
 * after each test.
 */
package com.drarorex.details;

import android.content.Intent;
import android.widget.TextView;

import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.paytm.PaytmActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.paytm.pgsdk.TransactionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.model.media.MediaKeyBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Paytm pay-per-title, from the player's buy dialog: the server's transaction
 * token, the transaction, and the paid order only once the server's status check confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaytmTest {

    @After
    public void declineAgain() {
        // Cleared after every test so the unpaid test, which sets no id, sees no approved
        // transaction.
        TransactionManager.approvedTxnId = null;
    }

    /** Signs up, opens the player on a pay-per-title movie, and buys SD from its buy dialog. */
    private static PaytmActivity buyFromPlayer(Media movie) {
        // The key gets the TMDB id, the first video's server, "0", the title, link and backdrop,
        // with the rest null; getVideos() must not be empty or get(0) throws.
        Intent play = new Intent().putExtra("movie", movie).putExtra("tubi_media_key",
                MediaKeyBuilder.create(movie.getTmdbId(), null, movie.getVideos().get(0).getServer(), "0",
                        movie.getTitle(), movie.getLink(), movie.getBackdropPath(), null, null, null, null, null,
                        null, null, null, null, null, null, null, null));
        EasyPlexMainPlayer player = Details.open(EasyPlexMainPlayer.class, play);
        // Calls the failure path directly so the buy dialog appears without the player running its
        // own premium check.
        EasyPlexMainPlayer.onPremiumCheckFailed(player, movie);
        Details.shownDialog().findViewById(R.id.buy_sd).performClick();
        // The Paytm screen is built from the intent the player started, so it receives exactly the
        // extras the buy_sd click put there; setup() takes it through create, start and resume.
        return Robolectric.buildActivity(PaytmActivity.class, Details.started(player)).setup().get();
    }

    private static String shown(PaytmActivity paytm) {
        // app_ver holds the outcome text and stays empty until the transaction finishes.
        Details.await(() -> ((TextView) paytm.findViewById(R.id.app_ver)).getText().length() > 0);
        return ((TextView) paytm.findViewById(R.id.app_ver)).getText().toString();
    }

    private static DocumentSnapshot confirmOrder(String phone, Media movie) {
        Task<DocumentSnapshot> get = FirebaseFirestore.getInstance().collection("confirmorder")
                .document(phone + movie.getTmdbId()).get();
        TestServer.idleUntil(get::isComplete, 5000);
        return get.getResult();
    }

    @Test
    public void unpaidTransactionWritesNothing() {
        String phone = Details.signUp();
        Media movie = Details.media("movies/show/5102");

        PaytmActivity paytm = buyFromPlayer(movie);

        // No approved id is set, so the result reads Payment Failed and no order may exist.
        assertEquals("Payment Failed", shown(paytm));
        assertFalse(confirmOrder(phone, movie).exists());
    }

    @Test
    public void approvedTransactionConfirmedByTheServerMarksTheTitlePaid() {
        String phone = Details.signUp();
        Media movie = Details.media("movies/show/5102");
        TransactionManager.approvedTxnId = "TXN-5102-1";

        PaytmActivity paytm = buyFromPlayer(movie);

        assertEquals("Payment Success", shown(paytm));
        // The order is written only after the server's status check, so it is awaited. Buying SD
        // must store hd false, and the ids must match the approved transaction and the view
        // model's order id.
        Details.await(() -> confirmOrder(phone, movie).exists());
        DocumentSnapshot order = confirmOrder(phone, movie);
        assertEquals(Boolean.TRUE, order.getBoolean("paid"));
        assertEquals(Boolean.FALSE, order.getBoolean("hd"));
        assertEquals("TXN-5102-1", order.getString("txnid"));
        assertEquals(paytm.paymentViewModel.orderId, order.getString("orderid"));
    }
}
