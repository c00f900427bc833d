/*
 * Each test signs in a fresh account through Account, opens Settings from the app's start and
 * checks one area. The checks go against the "Preferences" file, the media and history DAOs
 * reached through the activity's view model, the cache directory, or the dialogs, toasts and
 * intents Robolectric records. Dialogs are found as the latest shown, and confirm buttons are
 * clicked through clickInDialog, so each check follows the dialog it has just opened.
 */
package com.drarorex.settings;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;

import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.data.local.entity.History;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.settings.SettingsActivity;

import app.repository.MediaViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;

import static com.drarorex.settings.Account.clickInDialog;
import static com.drarorex.settings.Account.prefs;
import static com.drarorex.settings.Account.shown;
import static com.drarorex.settings.Account.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings: the account card, the switches, the subtitle size, the three clear
 * actions behind their dialogs, and about / privacy policy / support.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void accountCardShowsNamePhonePlanAndExpiryOfTheStoredUser() {
        Account user = Account.signIn("Ada Card");
        // The plan is added on the server before Settings opens, so the account card loads a
        // subscribed user.
        user.subscribeOnServer();

        SettingsActivity settings = Account.openSettings();

        assertEquals("Ada Card", text(settings, R.id.auth_name));
        assertEquals(user.phone, text(settings, R.id.auth_email));
        assertEquals("Monthly", text(settings, R.id.btn_premuim));
        // The expected expiry is 30 days from today, matching the pack_duration "30" that
        // subscribeOnServer sends.
        assertEquals("Valid until : " + LocalDate.now().plusDays(30), text(settings, R.id.membership_expire_in));
    }

    @Test
    public void switchesStartAtTheReadersDefaultsAndAreStoredAndReadBack() {
        Account.signIn("Ben Switch");
        SettingsActivity settings = Account.openSettings();
        CompoundButton push = settings.findViewById(R.id.switch_push_notification);
        CompoundButton wifiOnly = settings.findViewById(R.id.wifi_switch);
        CompoundButton autoplay = settings.findViewById(R.id.autoplay_switch);
        // Unset: push on (BaseActivity subscribes), Wi-Fi only off (every play gate), autoplay on.
        assertTrue(push.isChecked());
        assertFalse(wifiOnly.isChecked());
        assertTrue(autoplay.isChecked());

        push.performClick();
        wifiOnly.performClick();
        autoplay.performClick();
        // Each read uses the opposite of the expected value as its default, so the assertion
        // passes only if the click really wrote the key.
        assertFalse(prefs().getBoolean("switch_push_notification", true));
        assertTrue(prefs().getBoolean("wifi_check", false));
        assertFalse(prefs().getBoolean("autoplay_check", true));

        // A new Settings activity must read the stored values back instead of using the defaults.
        SettingsActivity again = Account.openSettings();
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_push_notification)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.wifi_switch)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.autoplay_switch)).isChecked());
    }

    @Test
    public void subtitleSizeIsChosenFromThePickerAndStored() {
        Account.signIn("Cy Subs");
        SettingsActivity settings = Account.openSettings();
        assertEquals("current size : 16f", text(settings, R.id.current_size));

        settings.findViewById(R.id.substitle_size).performClick();
        androidx.appcompat.app.AlertDialog picker =
                (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The item at list position 4 is expected to store "20f" and update the label at once.
        shadowOf(picker.getListView()).performItemClick(4);

        assertEquals("20f", prefs().getString("subs_size", "16f"));
        assertEquals("Current Size : 20f", text(settings, R.id.current_size));
    }

    @Test
    public void clearMyListHistoryAndCacheEachAskFirst() throws IOException {
        Account.signIn("Di Clear");
        SettingsActivity settings = Account.openSettings();
        // One My List entry, one history row and one cache file are created so each clear action
        // has something to remove.
        MediaViewModel store = settings.moviesListViewModel.repository;
        Media saved = new Media();
        saved.setId("550");
        store.mediaDao.insert(saved);
        store.historyDao.insert(new History("550", "550", "/p.jpg", "Fight Club", "/b.jpg", "http://v"));
        File cached = new File(settings.getCacheDir(), "poster.jpg");
        assertTrue(cached.createNewFile());

        settings.findViewById(R.id.ClearMyList).performClick();
        // The click only opens the confirm dialog; the entry still being there shows nothing is
        // cleared before confirmation.
        assertEquals(1, store.mediaDao.getMyList().blockingFirst().size());
        clickInDialog(R.id.bt_getcode);
        // Clearing runs asynchronously, so the list is polled until it is empty before the toast
        // is checked.
        TestServer.idleUntil(() -> store.mediaDao.getMyList().blockingFirst().isEmpty(), 5000);
        assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.clearMyWatchHistory).performClick();
        assertEquals(1, store.historyDao.getHistory().blockingFirst().size());
        clickInDialog(R.id.bt_getcode);
        TestServer.idleUntil(() -> store.historyDao.getHistory().blockingFirst().isEmpty(), 5000);
        assertEquals("History has been cleared !", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.linear_layout_clea_cache).performClick();
        // Cache clearing is checked right after the confirm click, with no wait: the file must be
        // gone and the dialog dismissed.
        assertTrue(cached.exists());
        Dialog cacheDialog = clickInDialog(R.id.bt_getcode);
        assertFalse(cached.exists());
        assertFalse(cacheDialog.isShowing());
        assertEquals("The App cache has been cleared !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutPrivacyPolicyAndSupportOpen() {
        Account user = Account.signIn("Eve About");
        SettingsActivity settings = Account.openSettings();

        settings.findViewById(R.id.privacy_policy).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        // The policy text is the one served by the content server.
        assertEquals("This server keeps accounts, resume positions and reports in memory only.",
                ((android.widget.TextView) policy.findViewById(R.id.tv_content)).getText().toString());
        policy.findViewById(R.id.bt_accept).performClick();

        settings.findViewById(R.id.aboutus).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertTrue(((android.widget.TextView) about.findViewById(R.id.tv_version)).getText().toString().endsWith("1.0"));
        // The support button wraps a SENDTO mail intent in a chooser; the mail intent is read from
        // the chooser's EXTRA_INTENT, and its subject ends with the user's phone.
        about.findViewById(R.id.bt_getcode).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@streambox.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(user.phone));
    }
}
