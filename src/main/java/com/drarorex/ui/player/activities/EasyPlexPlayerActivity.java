package com.drarorex.ui.player.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.cast.framework.CastSession;

import com.drarorex.ui.player.views.UIControllerView;

import app.databinding.TubiPlayerBinding;

/**
 * The base of the player screen: its binding, the ExoPlayer with its track selector, and the ad,
 * cast and user-id overlay state the listeners read.
 */
public class EasyPlexPlayerActivity extends AppCompatActivity {

    /** While set, UserIdWatermarkThread keeps moving the user id over the video. */
    public static boolean showUserId;

    public TubiPlayerBinding binding;
    public SimpleExoPlayer exoPlayer;
    public DefaultTrackSelector trackSelector;
    public boolean adsEnabled;
    public AdsManager adsManager;
    public CastSession castSession;
    public String userId;
    /** The controls over the video (tubi_player_view). */
    public UIControllerView controllerView;
}
