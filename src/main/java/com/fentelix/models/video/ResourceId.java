package com.fentelix.models.video;

/**
 * The video a playlist item points to.
 */
public class ResourceId {

    private String videoId;

    /**
     * No-argument form for deserialisation; the other builds ids for search results.
     */
    public ResourceId() {
    }

    public ResourceId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
