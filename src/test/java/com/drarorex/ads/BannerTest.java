/*
 * Checks the banner on MovieDetailsActivity for a free user and a premium user against the test
 * server. details turns on ad_banner in the shared preferences, fetches a movie's JSON from the
 * server and passes it as the movie extra. banner searches the window's view tree depth first for
 * an AdView. The premium test buys a plan with a direct POST to addPlanToUser, then reopens the
 * app so the premium flag reaches the preferences before the screen opens.
 */
package com.drarorex.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.drarorex.TestServer;
import com.drarorex.data.local.entity.Media;
import com.drarorex.home.SignUp;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The banner the movie details screen places: with the server's ad_banner on, a
 * free user gets the AdMob banner (and the Facebook one in bannerContainer); a premium user gets
 * neither.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
    }

    /** A signed-up user's movie details, with ad_banner turned on as the splash stores settings. */
    private static MovieDetailsActivity details() throws Exception {
        // commit writes before the activity is built, so the screen sees ad_banner 1 and the unit
        // id when it sets up.
        prefs().edit().putInt("ad_banner", 1).putString("ad_unit_id_banner", "banner-unit").commit();
        // The movie is the server's own JSON parsed into Media, the same type the screen reads
        // from the movie extra.
        String json = SignUp.get("movies/show/5101").toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson(json, Media.class));
        return Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
    }

    private static AdView banner(View view) {
        // Returns the first AdView found depth first, or null when the tree has none, which is
        // what the premium test expects.
        if (view instanceof AdView) {
            return (AdView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdView found = banner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void freeUserSeesTheBanner() throws Exception {
        SignUp.newUser();
        // A new user must be free: premuim is 0, and the -1 default would expose a missing key.
        assertEquals(0, prefs().getInt("premuim", -1));

        MovieDetailsActivity details = details();

        AdView shown = banner(details.getWindow().getDecorView());
        assertTrue(shown != null && shown.isLoaded());
        assertEquals(View.VISIBLE, details.binding.bannerContainer.getVisibility());
        assertEquals(1, details.binding.bannerContainer.getChildCount());
    }

    @Test
    public void premiumUserSeesNoBanner() throws Exception {
        SignUp.newUser();
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("drarorex.base_url") + "addPlanToUser").openConnection();
        http.setRequestMethod("POST");
        // The bearer token is the access token the sign-up stored, so the plan is added to that
        // user.
        http.setRequestProperty("Authorization", "Bearer " + prefs().getString("ACCESS_TOKEN", ""));
        http.setDoOutput(true);
        http.getOutputStream().write("stripe_token=tok_test&stripe_plan_id=plan_monthly&stripe_plan_price=4.99"
                .getBytes(StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
        // The purchase reaches the preferences only through the app, so it is reopened and the
        // test waits for premuim to become 1.
        SignUp.reopen();
        TestServer.idleUntil(() -> prefs().getInt("premuim", 0) == 1, 10000);

        MovieDetailsActivity details = details();

        // For a premium user there must be no AdView anywhere in the tree and no visible
        // container.
        assertNull(banner(details.getWindow().getDecorView()));
        assertEquals(View.GONE, details.binding.bannerContainer.getVisibility());
    }
}
