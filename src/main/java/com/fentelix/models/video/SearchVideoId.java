package com.fentelix.models.video;

/**
 * The id object of a search result; kind tells a video ("youtube#video") from a playlist or a
 * channel, and videoId is set only for videos.
 */
public class SearchVideoId {

    private String kind;
    /**
     * Null for playlists and channels, so check kind before reading it.
     */
    private String videoId;

    public String getKind() {
        return kind;
    }

    public String getVideoId() {
        return videoId;
    }
}
