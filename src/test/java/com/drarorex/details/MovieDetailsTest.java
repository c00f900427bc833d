/*
 * Drives the movie details screen and its neighbours under Robolectric against the test server and
 * the seeded Firestore data. It checks the texts, the play gate for free and paid titles, the
 * Razorpay purchase, trailers, my list, share and report. Every test signs up first, then opens a
 * screen through details(), which returns only once the play button shows, so later clicks hit a
 * loaded title. Firestore reads go through document(), and a paid order is looked up under the
 * phone number followed by the TMDB id. Checkout.approvedPaymentId is static, so it is set only
 * inside a test and cleared after each one.
 */
package com.drarorex.details;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.razorpay.RazorpayActivity;
import com.drarorex.ui.trailer.TrailerPreviewActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.razorpay.Checkout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import app.data.model.media.MediaKeyBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The movie details screen, its play gate, trailer, my list, share, report and Razorpay. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    /**
     * Resets the static approval after every test. The cancelled-payment test sets no id and
     * expects Razorpay to report a cancel, so a leftover id from the paid test could change its
     * outcome.
     */
    @After
    public void declinePaymentsAgain() {
        Checkout.approvedPaymentId = null;
    }

    /**
     * Opens movies/show/<tmdb> and treats the visible play container as the sign that the title
     * has loaded, so every click made afterwards runs against a filled screen.
     */
    private static MovieDetailsActivity details(String tmdb) {
        MovieDetailsActivity screen = Details.open(MovieDetailsActivity.class, Details.media("movies/show/" + tmdb));
        TestServer.idleUntil(() -> screen.binding.playContainer.getVisibility() == View.VISIBLE, 10000);
        return screen;
    }

    /**
     * Reads a document given as collection/document, using only the first two path parts:
     * confirmorder/<phone><tmdb> names document <phone><tmdb> in collection confirmorder. It waits
     * for the task to complete, and the snapshot it returns may have exists() false.
     */
    private static DocumentSnapshot document(String path) {
        String[] parts = path.split("/");
        Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection(parts[0]).document(parts[1]).get();
        TestServer.idleUntil(task::isComplete, 10000);
        return task.getResult();
    }

    @Test
    public void detailsShowTheTitleWithCastRelatedAndResume() {
        Details.signUp();
        // Stores a resume point before the screen opens so the details load can find it: 1800000
        // ms watched of a 7680000 ms film.
        Details.post("movies/sendResume", "user_resume_id=" + Details.prefs().getInt("id", 0)
                + "&tmdb=5102&resumeWindow=0&resumePosition=1800000&movieDuration=7680000");
        MovieDetailsActivity screen = details("5102");
        TestServer.idleUntil(() -> screen.castAdapter != null && screen.relatedAdapter != null, 10000);
        assertEquals("Orbit Nine", screen.binding.movieTitle.getText().toString());
        assertEquals("2023", screen.binding.releaseDate.getText().toString());
        assertEquals("Action, Science Fiction", screen.binding.genres.getText().toString());
        assertEquals("8.4", screen.binding.movieRating.getText().toString());
        assertEquals(3, screen.castAdapter.getItemCount());
        assertTrue(screen.relatedAdapter.getItemCount() > 0);
        // The remaining time fills in after the other texts, so it is awaited on its own. 7680000
        // - 1800000 = 5880000 ms, which is 98 minutes, and 1800000 / 7680000 is 23.4 percent,
        // which the bar holds as 23.
        TestServer.idleUntil(() -> screen.binding.timeRemaining.getText().length() > 0, 10000);
        assertEquals(View.VISIBLE, screen.binding.timeRemaining.getVisibility());
        assertEquals("98 min remaining", screen.binding.timeRemaining.getText().toString());
        assertEquals(23, screen.binding.resumeProgressBar.getProgress());
    }

    @Test
    public void unpaidPremiumTitleOffersTheBuyDialogWhichOpensRazorpay() {
        Details.signUp();
        MovieDetailsActivity screen = details("5102");
        // The new user has no order for 5102, so play must show the buy dialog instead of starting
        // the player.
        screen.binding.playContainer.performClick();
        Dialog buy = Details.shownDialog();
        assertEquals("Orbit Nine", ((TextView) buy.findViewById(R.id.moviesname)).getText().toString());
        // buy_hd must start Razorpay with sdhd 1 and the Media as the movie extra, the same two
        // extras the next test hands to RazorpayActivity directly.
        buy.findViewById(R.id.buy_hd).performClick();
        Intent pay = Details.started(screen);
        assertEquals(RazorpayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("sdhd", 0));
        assertEquals("5102", ((Media) pay.getParcelableExtra("movie")).getTmdbId());
    }

    @Test
    public void paidOrderWrittenByRazorpayLetsPlayOpenThePlayerWithTheHdLink() {
        String phone = Details.signUp();
        // With an approved id set, the checkout the Razorpay screen starts ends in success, so the
        // purchase can be checked without going through the buy dialog.
        Checkout.approvedPaymentId = "pay_test_1";
        Intent pay = new Intent().putExtra("movie", Details.media("movies/show/5102")).putExtra("sdhd", 1);
        RazorpayActivity razorpay = Details.open(RazorpayActivity.class, pay);
        TestServer.idleUntil(() -> "Payment Success".contentEquals(razorpay.app_top.getText()), 10000);
        // The order is written after the success text appears, so its existence is awaited before
        // its hd flag is read; sdhd 1 must store hd true.
        TestServer.idleUntil(() -> document("confirmorder/" + phone + "5102").exists(), 10000);
        assertEquals(Boolean.TRUE, document("confirmorder/" + phone + "5102").getBoolean("hd"));

        // A fresh details screen reads the paid order, so play now skips the buy dialog and hands
        // the player the title's hdvideo_url.
        MovieDetailsActivity screen = details("5102");
        screen.binding.playContainer.performClick();
        Intent player = Details.started(screen);
        assertEquals("com.drarorex.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        MediaKeyBuilder key = (MediaKeyBuilder) player.getSerializableExtra("tubi_media_key");
        assertEquals(document("movies/5102").getString("hdvideo_url"), key.mediaUrl);
    }

    @Test
    public void cancelledRazorpayPaymentIsShownAndWritesNoPaidOrder() {
        String phone = Details.signUp();
        // No approved id is set, so the checkout is cancelled; the failure texts must show and no
        // order may exist for this phone and 5105.
        Intent pay = new Intent().putExtra("movie", Details.media("movies/show/5105")).putExtra("sdhd", 0);
        RazorpayActivity razorpay = Details.open(RazorpayActivity.class, pay);
        TestServer.idleUntil(() -> "Payment Failed".contentEquals(razorpay.app_top.getText()), 10000);
        assertEquals("Transaction Cancel.", razorpay.app_update_message.getText().toString());
        assertFalse(document("confirmorder/" + phone + "5105").exists());
    }

    @Test
    public void freeTitlePlaysWithItsVideoLink() {
        Details.signUp();
        MovieDetailsActivity screen = details("5101");
        screen.binding.playContainer.performClick();
        Intent player = Details.started(screen);
        // resolveActivity checks that the started intent targets an activity the app declares, not
        // only some class name; the key must carry free title 5101's plain video_url.
        assertNotNull(screen.getPackageManager().resolveActivity(player, 0));
        MediaKeyBuilder key = (MediaKeyBuilder) player.getSerializableExtra("tubi_media_key");
        assertEquals(document("movies/5101").getString("video_url"), key.mediaUrl);
    }

    @Test
    public void trailerPreviewHandsTheTrailerToThePlayer() {
        Details.signUp();
        // The preview starts the player by itself when opened with a title. The link comes from
        // the trailers document keyed movie-<tmdb>-preview.png, and the preview finishes once it
        // has handed the trailer over.
        TrailerPreviewActivity preview = Details.open(TrailerPreviewActivity.class, Details.media("movies/show/5103"));
        Intent player = Details.started(preview);
        MediaKeyBuilder key = (MediaKeyBuilder) player.getSerializableExtra("tubi_media_key");
        assertEquals(document("trailers/movie-5103-preview.png").getString("video_url"), key.mediaUrl);
        assertTrue(preview.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void titleWithoutTrailerShowsTheNoTrailerDialog() throws Exception {
        Details.signUp();
        // Reads the map FirebaseFirestore keeps its documents in by reflection and removes 5104's
        // trailer so the screen finds none. The finally block puts it back because getInstance
        // shares the instance with the other tests.
        Field field = FirebaseFirestore.class.getDeclaredField("documents");
        field.setAccessible(true);
        Map<String, Map<String, Object>> documents = (Map<String, Map<String, Object>>) field.get(FirebaseFirestore.getInstance());
        Map<String, Object> trailer = documents.remove("trailers/movie-5104-preview.png");
        try {
            MovieDetailsActivity screen = details("5104");
            screen.binding.buttonPlayTrailer.performClick();
            Dialog dialog = Details.shownDialog();
            // bt_getcode marks the no-trailer dialog, and no activity may have been started.
            assertTrue(dialog.findViewById(R.id.bt_getcode) != null);
            assertNull(org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
        } finally {
            documents.put("trailers/movie-5104-preview.png", trailer);
        }
    }

    @Test
    public void myListAddsAndRemovesTheTitleAndTheButtonFollows() {
        Details.signUp();
        MovieDetailsActivity screen = details("5103");
        // A new user starts with 5103 outside the watch list, so the icon is not activated.
        assertFalse(screen.binding.favoriteIcon.isActivated());
        screen.binding.favoriteIcon.performClick();
        assertEquals("Added: Second Helpings", ShadowToast.getTextOfLatestToast());
        // The watch-list write reaches the local database after the click returns, so it is
        // awaited before a second screen must read it back and activate its icon.
        TestServer.idleUntil(() -> screen.viewModel.repository.mediaDao.isInWatchList(5103), 10000);
        MovieDetailsActivity stored = details("5103");
        TestServer.idleUntil(stored.binding.favoriteIcon::isActivated, 10000);
        stored.binding.favoriteIcon.performClick();
        assertEquals("Removed: Second Helpings", ShadowToast.getTextOfLatestToast());
        // Removal is checked both in the database and on the icon, and a third screen confirms
        // that the removal was stored.
        TestServer.idleUntil(() -> !stored.viewModel.repository.mediaDao.isInWatchList(5103)
                && !stored.binding.favoriteIcon.isActivated(), 10000);
        MovieDetailsActivity again = details("5103");
        assertFalse(again.binding.favoriteIcon.isActivated());
    }

    @Test
    public void shareSendsTheTitleWithItsLink() {
        Details.signUp();
        MovieDetailsActivity screen = details("5106");
        screen.binding.shareIcon.performClick();
        Intent share = Details.started(screen);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is passed as the assertion message, so a failure prints what was
        // actually sent.
        assertTrue(text, text.contains("Paper Kites") && text.contains("https://share.example"));
    }

    @Test
    public void reportSendsTheTypedText() {
        Details.signUp();
        MovieDetailsActivity screen = details("5101");
        screen.binding.reportIcon.performClick();
        Dialog report = Details.shownDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("Sound is out of sync");
        report.findViewById(R.id.bt_submit).performClick();
        // A non-blank report closes the dialog once the send succeeds, and the success toast
        // follows.
        TestServer.idleUntil(() -> !report.isShowing(), 10000);
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyReportIsNotSent() {
        Details.signUp();
        MovieDetailsActivity screen = details("5101");
        screen.binding.reportIcon.performClick();
        Dialog report = Details.shownDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("   ");
        report.findViewById(R.id.bt_submit).performClick();
        // Runs the tasks already posted to the main looper, so any send the click queued would
        // have happened before the checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(report.isShowing());
        assertNull(screen.viewModel.report.getValue());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
