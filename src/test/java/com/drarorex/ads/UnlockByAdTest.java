/*
 * Runs the rewarded-ad unlock on the Live TV tab against the test server, with StartAppAd's
 * nextResult deciding how the ad ends. liveTv signs up a free user, writes the unlock setting and
 * the StartApp network to preferences, switches the bottom navigation to streaming and waits for
 * the test channel to be listed. watchAdFor taps that channel's row and then the sheet's watch
 * button. text finds a TextView by exact text, so rows and dialogs can be found without ids.
 */
package com.drarorex.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.home.SignUp;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.streaming.StreamingFragment;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.drarorex.AppRun;

import app.data.model.media.MediaKeyBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rewarded ads that unlock a title: with "watch ads to unlock" on and a free user, a
 * live-TV row offers the unlock sheet; the configured network's ad, watched to the end, plays the
 * channel. A skipped or failed ad plays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockByAdTest {

    @After
    public void resetAds() {
        // nextResult is static, so a SKIPPED or FAILED set by one test would otherwise carry into
        // the next one.
        StartAppAd.nextResult = StartAppAd.Result.WATCHED;
    }

    /** Signs up a free user, turns the unlock on (as settings from the server would) and opens Live TV. */
    private static BaseActivity liveTv() {
        BaseActivity shell = SignUp.newUser();
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putInt("wach_ads_to_unlock", 1).putString("default_network", "StartApp").commit();
        shell.mainBinding.mainBottomNav.setSelectedItemId(R.id.navigation_streaming);
        // A short settle lets the tab switch attach the fragment before SignUp.tab looks it up.
        AppRun.settle(Duration.ofMillis(100));
        StreamingFragment live = (StreamingFragment) SignUp.tab(shell);
        TestServer.idleUntil(() -> text(live.binding.secondRecyclerView, "City News 24") != null, 10000);
        return shell;
    }

    /** Taps the channel's row and the sheet's "watch ads to play"; returns the sheet. */
    private static Dialog watchAdFor(BaseActivity shell, String channel) {
        StreamingFragment live = (StreamingFragment) SignUp.tab(shell);
        View row = text(live.binding.secondRecyclerView, channel);
        // The match is a TextView inside the row; climbing until the parent is the RecyclerView
        // gives the item view itself, which is what gets clicked.
        while (row.getParent() != live.binding.secondRecyclerView) {
            row = (View) row.getParent();
        }
        row.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The go-pro option shows this is the unlock sheet and not some other dialog.
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.text_view_go_pro));
        sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
        AppRun.settle(Duration.ofMillis(100));
        return sheet;
    }

    private static TextView text(View root, String text) {
        // contentEquals compares against the CharSequence directly, so text that is not a String
        // still matches by its characters.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anAdWatchedToTheEndPlaysTheChannel() {
        BaseActivity shell = liveTv();
        Dialog sheet = watchAdFor(shell, "City News 24");

        // A watched ad closes the sheet and starts the player with a media key for the channel's
        // stream.
        assertFalse(sheet.isShowing());
        Intent play = shadowOf(shell).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        MediaKeyBuilder key = (MediaKeyBuilder) play.getSerializableExtra("tubi_media_key");
        assertEquals("streaming", key.streamType);
        assertEquals("City News 24", key.name);
        // Only the URL's ending is checked, since its start comes from the server's base address.
        assertTrue(key.getVideoUrl().endsWith("media/live-31.m3u8"));
    }

    @Test
    public void aSkippedAdPlaysNothing() {
        BaseActivity shell = liveTv();
        StartAppAd.nextResult = StartAppAd.Result.SKIPPED;
        watchAdFor(shell, "City News 24");

        // With the ad skipped there is no reward, so no activity may start.
        assertNull(shadowOf(shell).getNextStartedActivity());
    }

    @Test
    public void aFailedLoadSaysSoAndPlaysNothing() {
        BaseActivity shell = liveTv();
        StartAppAd.nextResult = StartAppAd.Result.FAILED;
        Dialog sheet = watchAdFor(shell, "City News 24");

        Dialog failed = ShadowDialog.getLatestDialog();
        // A dialog other than the sheet, and showing, means the failure opened its own message.
        assertTrue(failed != sheet && failed.isShowing());
        assertNotNull(text(failed.getWindow().getDecorView(), "No ad available"));
        assertNull(shadowOf(shell).getNextStartedActivity());
    }
}
