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
