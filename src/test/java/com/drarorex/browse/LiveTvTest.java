/*
 * Robolectric tests of the live TV tab: its three channel rows, the category picker that replaces
 * them with one category's channels, and the VIP gate. A tap on a VIP channel, here or in Discover
 * search, must open the subscription dialog. liveTv switches to the tab and waits until all three
 * row adapters hold items. tap lays a row out wide enough to bind the wanted card and clicks it.
 * started and assertPremiumOffered read Robolectric's queue of started activities and its latest
 * dialog. started consumes the entry it reads, so a check only sees starts after the previous
 * read.
 */
package com.drarorex.browse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.AppRun;
import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.data.model.genres.Genre;
import com.drarorex.home.SignUp;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.search.DiscoverFragment;
import com.drarorex.ui.streaming.StreamingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ads.reward.StreamingGenreAdapter;
import app.data.model.media.MediaKeyBuilder;
import app.discover.DiscoverAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live TV: the featured, latest and most-watched rows, the category filter, and
 * the VIP gate on a channel, there and for a live title found in Discover. The server's settings
 * keep "watch ads to unlock" off; the new user is free.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    private static StreamingFragment liveTv(BaseActivity shell) {
        shell.mainBinding.mainBottomNav.setSelectedItemId(R.id.navigation_streaming);
        AppRun.settle(Duration.ofMillis(100));
        StreamingFragment live = (StreamingFragment) SignUp.tab(shell);
        // All three rows load separately, so the wait needs every adapter non-empty; it has a
        // longer bound than the other waits.
        TestServer.idleUntil(() -> live.itemAdapter.getItemCount() > 0 && live.episodeAdapter.getItemCount() > 0
                && live.seasonAdapter.getItemCount() > 0, 10000);
        return live;
    }

    /** Lays the row out and taps its card at position. */
    private static void tap(RecyclerView row, int position) {
        // Measuring 4000 wide with an exact spec, then laying out, gives a horizontal row room to
        // bind cards far from the start; findViewHolderForAdapterPosition returns only bound
        // holders.
        row.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 4000, row.getMeasuredHeight());
        TestServer.idleUntil(() -> row.findViewHolderForAdapterPosition(position) != null, 5000);
        View card = row.findViewHolderForAdapterPosition(position).itemView;
        // Follows only the first child at each level until it reaches a view with a listener or a
        // view that is not a group.
        while (!card.hasOnClickListeners() && card instanceof ViewGroup) {
            card = ((ViewGroup) card).getChildAt(0);
        }
        card.performClick();
    }

    private static String started(BaseActivity shell) {
        Intent next = shadowOf(shell).getNextStartedActivity();
        // Consumes the queued intent; null means no screen was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void assertPremiumOffered(BaseActivity shell) {
        Dialog offer = ShadowDialog.getLatestDialog();
        // The dialog must be showing; with the settings above, a VIP channel for a free user must
        // offer the subscription.
        assertTrue(offer != null && offer.isShowing());
        // The get-code button identifies the subscription dialog.
        assertNotNull(offer.findViewById(R.id.bt_getcode));
        // No start may be queued, so the gate must hold playback back.
        assertNull(started(shell));
    }

    @Test
    public void rowsShowFeaturedLatestAndMostWatchedChannels() {
        StreamingFragment live = liveTv(SignUp.newUser());

        assertEquals(live.itemAdapter, live.binding.rvEpisodes.getAdapter());
        // Each row is checked for its adapter and for the server's titles under that row's key:
        // featured under "streaming", latest under "horizontal", most watched under "second".
        assertEquals(SignUp.titles("livetv/featured", "streaming"), SignUp.labels(live.itemAdapter.items));
        assertEquals(live.episodeAdapter, live.binding.horizontalRecyclerView.getAdapter());
        assertEquals(SignUp.titles("livetv/latest/x", "horizontal"), SignUp.labels(live.episodeAdapter.items));
        assertEquals(live.seasonAdapter, live.binding.secondRecyclerView.getAdapter());
        assertEquals(SignUp.titles("livetv/mostwatched", "second"), SignUp.labels(live.seasonAdapter.items));
        // Without a picked category the rows show and the category results stay hidden.
        assertEquals(View.VISIBLE, live.binding.homeContentLayout.getVisibility());
        assertEquals(View.GONE, live.binding.genreResultsLayout.getVisibility());
    }

    @Test
    public void aCategoryListsItsChannelsInPlaceOfTheRows() {
        StreamingFragment live = liveTv(SignUp.newUser());
        // Tapping the featured banner must bring up the category picker.
        live.binding.featuredBanner.performClick();
        TestServer.idleUntil(() -> live.binding.genresSpinner.getCount() > 0, 5000);
        assertEquals(View.VISIBLE, live.binding.genresLayout.getVisibility());
        // The picker holds one entry per genre in the server's categories list.
        assertEquals(SignUp.get("categories/list/x").getAsJsonObject().getAsJsonArray("genres").size(),
                live.binding.genresSpinner.getCount());
        // The picker shows its hint until a category is picked: the rows stay.
        AppRun.settle(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, live.binding.homeContentLayout.getVisibility());

        int sports = 0;
        // Finds the picker position whose genre is named Sports.
        while (!((Genre) live.binding.genresSpinner.getItemAtPosition(sports)).getName().equals("Sports")) {
            sports++;
        }
        live.binding.genresSpinner.setSelection(sports);
        TestServer.idleUntil(() -> live.binding.genreRecyclerView.getAdapter() != null
                && live.binding.genreRecyclerView.getAdapter().getItemCount() > 0, 5000);
        // Once a category has channels, the rows are hidden and the results layout shows in their
        // place.
        assertEquals(View.GONE, live.binding.homeContentLayout.getVisibility());
        assertEquals(View.VISIBLE, live.binding.genreResultsLayout.getVisibility());
        assertEquals("Sports", live.binding.selectedGenreText.getText().toString());
        // Sports is category 102 on the server; its "data" titles must match the adapter's list in
        // order.
        assertEquals(SignUp.titles("categories/streaming/show/102/x", "data"), SignUp.labels(live.genreAdapter.mediaList));
        assertEquals(View.GONE, live.binding.noResultsLayout.getVisibility());
        // Only a VIP channel's card shows the VIP label.
        for (int i = 0; i < live.genreAdapter.mediaList.size(); i++) {
            StreamingGenreAdapter.GenreViewHolder card = (StreamingGenreAdapter.GenreViewHolder)
                    live.binding.genreRecyclerView.findViewHolderForAdapterPosition(i);
            // A vip value of 1 maps to VISIBLE; any other value maps to GONE.
            assertEquals(live.genreAdapter.mediaList.get(i).getVip() == 1 ? View.VISIBLE : View.GONE,
                    card.binding.cardSubtitle.getVisibility());
        }
    }

    @Test
    public void aFreeChannelPlaysAndAVipChannelOffersTheSubscription() {
        BaseActivity shell = SignUp.newUser();
        StreamingFragment live = liveTv(shell);
        // Positions come from the server's latest-row order, so the test does not depend on where
        // each channel sits.
        int free = SignUp.titles("livetv/latest/x", "horizontal").indexOf("World Desk");
        int vip = SignUp.titles("livetv/latest/x", "horizontal").indexOf("Arena Premium");

        tap(live.binding.horizontalRecyclerView, free);
        // Taking the player intent here also empties the queue, so the VIP check below starts from
        // nothing.
        Intent play = shadowOf(shell).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        // The player gets its media through the "tubi_media_key" extra; the name and stream path
        // must be the free channel's.
        MediaKeyBuilder key = (MediaKeyBuilder) play.getSerializableExtra("tubi_media_key");
        assertEquals("World Desk", key.name);
        assertTrue(key.getVideoUrl().endsWith("media/live-34.m3u8"));

        tap(live.binding.horizontalRecyclerView, vip);
        assertPremiumOffered(shell);
    }

    @Test
    public void aVipLiveTitleInDiscoverOffersTheSubscription() {
        BaseActivity shell = SignUp.newUser();
        shell.mainBinding.mainBottomNav.setSelectedItemId(R.id.navigation_discover);
        AppRun.settle(Duration.ofMillis(100));
        DiscoverFragment discover = (DiscoverFragment) SignUp.tab(shell);
        // A search for the VIP channel's title should give exactly one result.
        discover.binding.etSearch.setText("Arena Premium");
        // Waits for that single visible result before tapping it.
        TestServer.idleUntil(() -> discover.binding.rvSearch.getAdapter() != null
                && ((DiscoverAdapter) discover.binding.rvSearch.getAdapter()).getItemCount() == 1
                && discover.binding.rvSearch.getVisibility() == View.VISIBLE, 5000);

        tap(discover.binding.rvSearch, 0);
        assertPremiumOffered(shell);
    }
}
