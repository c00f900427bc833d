package com.drarorex.player;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.data.model.media.MediaKeyBuilder;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the player as every "play" in the app does (an intent with "tubi_media_key" and, where the
 * caller has it, "movie"), and reads titles from the content server.
 */
final class PlayerRun {

    private PlayerRun() {
    }

    static ActivityController<EasyPlexMainPlayer> start(MediaKeyBuilder key, Media media) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key", key);
        if (media != null) {
            intent.putExtra("movie", media);
        }
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
    }

    static EasyPlexMainPlayer play(MediaKeyBuilder key, Media media) {
        return start(key, media).get();
    }

    /** A URL on the content server. */
    static String url(String path) {
        return System.getProperty("drarorex.base_url") + path;
    }

    /** The server's answer to a GET, or null when it refuses. */
    static String get(String path) {
        try (InputStream in = new URL(url(path)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** A title as the server's movies/show/{tmdb} answers it. */
    static Media movie(String tmdb) {
        return new Gson().fromJson(get("movies/show/" + tmdb), Media.class);
    }

    /** The uri of what the player's ExoPlayer was handed. */
    static String playing(EasyPlexMainPlayer player) {
        return player.exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    /** A serie as the server's series/show answers it. */
    static Media serie(String id) {
        return new Gson().fromJson(get("series/show/" + id + "/x"), Media.class);
    }

    /**
     * The key of episode index of a season as SeasonsAdapter.playEpisode builds it (link slot 3,
     * server slot 6, season id slot 12, position slot 15, premium slot 17).
     */
    static MediaKeyBuilder episodeKey(Media serie, int season, int index) {
        app.data.model.season.Season s = serie.getSeasons().get(season);
        app.data.model.series.Episode e = s.getEpisodes().get(index);
        return MediaKeyBuilder.build(serie.getId(), null, e.getVideos().get(0).getLink(), "1",
                "S0" + s.getSeasonNumber() + "E" + e.getEpisodeNumber() + " : " + e.getName(),
                e.getVideos().get(0).getServer(), e.getStillPath(), null,
                Integer.valueOf(e.getEpisodeNumber()), s.getSeasonNumber(), String.valueOf(e.getTmdbId()),
                String.valueOf(s.getId()), e.getName(), s.getName(), index, String.valueOf(e.getTmdbId()),
                serie.getPremium(), serie.getName());
    }

    /**
     * Opens the screen of a serie ("series") or anime ("animes") as its card does, taps the row of
     * episode index in the first season, and starts the player with the intent that row sends.
     */
    static EasyPlexMainPlayer fromRow(String type, String tmdb, int index) {
        Intent open = new Intent().putExtra("movie", new Gson().fromJson(get(type + "/show/" + tmdb + "/x"), Media.class));
        android.app.Activity screen;
        androidx.recyclerview.widget.RecyclerView list;
        if ("series".equals(type)) {
            com.drarorex.ui.vallevo.ValleVoActivity serie = Robolectric.buildActivity(
                    com.drarorex.ui.vallevo.ValleVoActivity.class, open).setup().get();
            await(() -> serie.binding.scrollView.getVisibility() == View.VISIBLE);
            serie.binding.planetsSpinner.setSelection(0);
            await(() -> serie.loader != null);
            screen = serie;
            list = serie.binding.episodesRecycler;
        } else {
            com.drarorex.ui.animes.AnimeDetailsActivity anime = Robolectric.buildActivity(
                    com.drarorex.ui.animes.AnimeDetailsActivity.class, open).setup().get();
            await(() -> anime.binding.scrollView.getVisibility() == View.VISIBLE);
            anime.binding.planetsSpinner.setSelection(0);
            await(() -> anime.episodeAdapter != null);
            screen = anime;
            list = anime.binding.episodesRecyclerView;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(index);
        (row instanceof app.vallevo.SeasonsAdapter.SeasonViewHolder ? ((app.vallevo.SeasonsAdapter.SeasonViewHolder) row).binding
                : ((app.anime.details.listeners.EpisodeAdapter.EpisodeViewHolder) row).binding).rootRipple.getChildAt(0).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(screen).getNextStartedActivity())
                .setup().get();
    }

    /** Signs a new user up through the app's sign-up and code screens, then stores the account. */
    static void signUp() {
        String phone = "97" + String.format("%08d", System.nanoTime() % 100000000L);
        android.app.Activity register = com.drarorex.AppRun.launch();
        type(register, com.drarorex.R.id.til_name, "Viewer");
        type(register, com.drarorex.R.id.til_email, phone);
        register.findViewById(com.drarorex.R.id.btn_register).performClick();
        com.drarorex.TestServer.idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null, 10000);
        android.app.Activity login = Robolectric.buildActivity(com.drarorex.ui.login.LoginActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        com.drarorex.TestServer.idleUntil(() -> com.google.firebase.auth.PhoneAuthProvider
                .lastSentCode("+91" + phone) != null, 10000);
        type(login, com.drarorex.R.id.til_password,
                com.google.firebase.auth.PhoneAuthProvider.lastSentCode("+91" + phone));
        login.findViewById(com.drarorex.R.id.btn_login).performClick();
        com.drarorex.TestServer.idleUntil(login::isFinishing, 10000);
    }

    private static void type(android.app.Activity screen, int id, String text) {
        View view = screen.findViewById(id);
        ((view instanceof android.widget.EditText) ? (android.widget.EditText) view
                : ((com.google.android.material.textfield.TextInputLayout) view).getEditText()).setText(text);
    }

    /** The row of a list that shows this text (the child of the list holding it), or null. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Waits as idleUntil does, letting the main looper's clock run at about the pace of real time
     * (layout, short delays). A title plays on that clock, so it ends only when a test runs it on.
     */
    static void await(java.util.function.BooleanSupplier condition) {
        com.drarorex.TestServer.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, 20000);
    }

    /** Runs the clock on: the playing title and the countdowns move with it. */
    static void pass(java.time.Duration time) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(time);
    }

    /** Lets the playing title, once it is ready, run to its end (60 s). */
    static void toEnd(EasyPlexMainPlayer player) {
        await(() -> player.exoPlayer.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY);
        pass(java.time.Duration.ofSeconds(61));
    }

    /** Lets the player's own thread take what it was asked, and the screen take its answer. */
    static void settle(EasyPlexMainPlayer player) {
        shadowOf(player.exoPlayer.getPlaybackLooper()).idle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The dialog shown last, once one with this text shows. */
    static android.app.Dialog dialogWith(String text) {
        await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && text(d.getWindow().getDecorView(), text) != null;
        });
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The first shown TextView under root with this text, or null. */
    static TextView text(View root, String text) {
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
}
