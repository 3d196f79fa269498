package com.fentelix.models.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of playlists or playlist items; nextPageToken is null on the last page.
 */
public class VideosModel {

    /**
     * Maps the JSON key "items"; null if the response has none.
     */
    @SerializedName("items")
    private List<VideoItem> videoItemList;

    /**
     * Sent back as pageToken to fetch the next page.
     */
    private String nextPageToken;

    public List<VideoItem> getVideoItemList() {
        return videoItemList;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }
}
