package app.data.model.media;

import java.io.Serializable;

/**
 * The media key handed to the player under the intent extra "tubi_media_key": what to play and the
 * labels the player shows. Every caller fills the same positional slots:
 * 1 id, 2 external id (tmdb id or subtitle language), 3 episode link (types "1" and "anime") or
 * server, 4 type ("0" movie, "1" episode, "anime", "streaming", null for a local file), 5 name,
 * 6 video url (movies, streams, files) or server (episodes), 7 image, 8 subtitle url,
 * 9 episode number, 10 season number, 11 episode id, 12 season id or serie title, 13 episode name,
 * 14 season name, 15 episode index, 16 current episode id, 17 premium flag, 18 tag carried over
 * from the key playing before, 19 stream key from getWxml.
 */
public class MediaKeyBuilder implements Serializable {

    public String id;
    public String externalId;
    public String link;
    public String streamType;
    public String name;
    public String mediaUrl;
    public String artworkUrl;
    public String subtitles;
    public Integer episodeNumber;
    public String seasonNumber;
    public String episodeId;
    public String seasonId;
    public String episodeName;
    public String seasonName;
    public Integer position;
    public String currentEpisodeId;
    public Integer premium;
    public String tag;
    public String streamKey;
    public String serieTitle;
    public String serieBackdrop;

    // Shown by TubiExoPlayerView.setMediaModel; no builder fills them, so they stay empty.
    public boolean isAd;
    public String adText;
    public String category;
    public Integer rating;
    public String description;
    public String language;
    public String director;
    public String cast;
    public String country;
    public String studio;
    public Integer year;
    public String releaseDate;
    public Integer duration;
    public String ageRating;
    public String trailer;

    public static MediaKeyBuilder build(String id, String externalId, String link, String type,
                                        String name, String mediaUrl, String image, String subtitles,
                                        Integer episodeNumber, String seasonNumber, String episodeId,
                                        String seasonId, String episodeName, String seasonName,
                                        Integer position, String currentEpisodeId, Integer premium,
                                        String tag) {
        MediaKeyBuilder key = new MediaKeyBuilder();
        key.id = id;
        key.externalId = externalId;
        key.link = link;
        key.streamType = type;
        key.name = name;
        key.mediaUrl = mediaUrl;
        key.artworkUrl = image;
        key.subtitles = subtitles;
        key.episodeNumber = episodeNumber;
        key.seasonNumber = seasonNumber;
        key.episodeId = episodeId;
        key.seasonId = seasonId;
        key.episodeName = episodeName;
        key.seasonName = seasonName;
        key.position = position;
        key.currentEpisodeId = currentEpisodeId;
        key.premium = premium;
        key.tag = tag;
        return key;
    }

    /** The 18 slots plus the stream key handed out by getWxml. */
    public static MediaKeyBuilder build(String id, String externalId, String link, String type,
                                        String name, String mediaUrl, String image, String subtitles,
                                        Integer episodeNumber, String seasonNumber, String episodeId,
                                        String seasonId, String episodeName, String seasonName,
                                        Integer position, String currentEpisodeId, Integer premium,
                                        String tag, String streamKey) {
        MediaKeyBuilder key = build(id, externalId, link, type, name, mediaUrl, image, subtitles,
                episodeNumber, seasonNumber, episodeId, seasonId, episodeName, seasonName, position,
                currentEpisodeId, premium, tag);
        key.streamKey = streamKey;
        return key;
    }

    public static MediaKeyBuilder create(String id, String externalId, String link, String type,
                                         String name, String mediaUrl, String image, String subtitles,
                                         Integer episodeNumber, String seasonNumber, String episodeId,
                                         String seasonId, String episodeName, String seasonName,
                                         Integer position, String currentEpisodeId, Integer premium,
                                         String tag) {
        return build(id, externalId, link, type, name, mediaUrl, image, subtitles, episodeNumber,
                seasonNumber, episodeId, seasonId, episodeName, seasonName, position,
                currentEpisodeId, premium, tag);
    }

    /** The 18 slots, a backdrop (slot 19) and the stream key handed out by getWxml (slot 20). */
    public static MediaKeyBuilder create(String id, String externalId, String link, String type,
                                         String name, String mediaUrl, String image, String subtitles,
                                         Integer episodeNumber, String seasonNumber, String episodeId,
                                         String seasonId, String episodeName, String seasonName,
                                         Integer position, String currentEpisodeId, Integer premium,
                                         String tag, String backdrop, String streamKey) {
        MediaKeyBuilder key = build(id, externalId, link, type, name, mediaUrl, image, subtitles,
                episodeNumber, seasonNumber, episodeId, seasonId, episodeName, seasonName, position,
                currentEpisodeId, premium, tag, streamKey);
        key.serieBackdrop = backdrop;
        return key;
    }

    public static MediaKeyBuilder buildWithToken(String id, String externalId, String link, String type,
                                                 String name, String mediaUrl, String image,
                                                 String subtitles, Integer episodeNumber,
                                                 String seasonNumber, String episodeId, String seasonId,
                                                 String episodeName, String seasonName, Integer position,
                                                 String currentEpisodeId, Integer premium, String tag,
                                                 String token) {
        return build(id, externalId, link, type, name, mediaUrl, image, subtitles, episodeNumber,
                seasonNumber, episodeId, seasonId, episodeName, seasonName, position,
                currentEpisodeId, premium, tag, token);
    }

    public static MediaKeyBuilder createMovieMedia(String id, String externalId, String server,
                                                   String type, String name, String videoUrl,
                                                   String image, String subtitles,
                                                   Integer episodeNumber, String seasonNumber,
                                                   String episodeId, String seasonId,
                                                   String episodeName, String seasonName,
                                                   Integer position, String currentEpisodeId,
                                                   Integer premium, String tag, String streamKey) {
        return build(id, externalId, server, type, name, videoUrl, image, subtitles, episodeNumber,
                seasonNumber, episodeId, seasonId, episodeName, seasonName, position,
                currentEpisodeId, premium, tag, streamKey);
    }

    /** An episode key that also carries the serie title and backdrop (slots 17 and 18). */
    public static MediaKeyBuilder createEpisodeMedia(String serieId, String externalId, String link,
                                                     String type, String name, String server,
                                                     String image, String subtitles,
                                                     Integer episodeNumber, String seasonNumber,
                                                     String episodeId, String seasonId,
                                                     String episodeName, String seasonName,
                                                     Integer position, String currentEpisodeId,
                                                     String serieTitle, String serieBackdrop) {
        MediaKeyBuilder key = build(serieId, externalId, link, type, name, server, image, subtitles,
                episodeNumber, seasonNumber, episodeId, seasonId, episodeName, seasonName, position,
                currentEpisodeId, null, serieTitle);
        key.serieTitle = serieTitle;
        key.serieBackdrop = serieBackdrop;
        return key;
    }

    /** Episodes carry their link in slot 3 and the server in slot 6; every other key the reverse. */
    public boolean isEpisode() {
        return "1".equals(streamType) || "anime".equals(streamType);
    }

    public String getVideoUrl() {
        // A subtitle switch (StreamSelectClickListener) keeps the playing url in slot 3 and puts
        // the season number in slot 6.
        if (!isEpisode() && !isUrl(mediaUrl) && isUrl(link)) {
            return link;
        }
        return isEpisode() ? link : mediaUrl;
    }

    private static boolean isUrl(String value) {
        return value != null && value.contains("/");
    }

    public String getServer() {
        return isEpisode() ? mediaUrl : link;
    }

    public String getArtwork() {
        return artworkUrl;
    }

    public String getTrailer() {
        return trailer;
    }
}
