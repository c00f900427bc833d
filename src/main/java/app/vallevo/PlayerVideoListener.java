/*
 * Launches the player for an episode once a StartApp rewarded video finishes. It builds the same
 * "tubi_media_key" extra as SeasonsAdapter.playEpisode, from the same adapter fields, but records
 * no history.
 */
package app.vallevo;

import android.content.Intent;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.VideoListener;

import app.data.model.series.Episode;
import app.data.model.media.MediaKeyBuilder;
import app.report.ReportUtils;

public final class PlayerVideoListener implements VideoListener {

    /**
     * The Adapter.
     */
    public final SeasonsAdapter adapter;
    /**
     * The Episode.
     */
    public final Episode episode;
    /**
     * The Position.
     */
    public final int position;

    /**
     * Instantiates a new Player video listener.
     *
     * @param adapter  the adapter
     * @param episode  the episode
     * @param position the position
     */
    public PlayerVideoListener(SeasonsAdapter adapter, Episode episode, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.position = position;
    }


    /**
     * On video completed.
     */
    @Override
    public final void onVideoCompleted() {

        SeasonsAdapter adapter = this.adapter;
        Episode current = this.episode;
        int position = this.position;
        String posterPath = adapter.posterPath;
        Integer episodeNumber = ReportUtils.parseIntegerOf(current);
        String animetitle = current.getName();
        String animeCurrentId = String.valueOf(current.getTmdbId());
        // In SeasonSelectedListener the adapter's serieTitle is built from the season number and
        // genre from the season name, so these locals carry season data despite their names.
        String seasonNumber = adapter.serieTitle;
        String seasonName = adapter.genre;
        String episodeId = String.valueOf(current.getTmdbId());
        String animePoster = current.getStillPath();
        // Only the first video of the episode is used for link and server; an episode with an
        // empty video list throws IndexOutOfBoundsException.
        String link = current.getVideos().get(0).getLink();
        String episodeLabel = ReportUtils.appendEpisodeLabel(ReportUtils.newBuilder("S0"), adapter.serieTitle, "E", current, " : ");
        String server = current.getVideos().get(0).getServer();
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        // The list position from the click is passed through so the player gets the episode's
        // place in the season.
        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(adapter.serieId,null, link,"1",episodeLabel,server,animePoster,null,episodeNumber,seasonNumber,episodeId,posterPath,animetitle,seasonName,position,animeCurrentId,adapter.isTvShow,adapter.seasonPrefix));


        adapter.context.startActivity(intent);
    }
}
