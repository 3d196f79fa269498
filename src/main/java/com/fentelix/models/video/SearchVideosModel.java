/*
 * Gson-mapped page of search results: the "items" array becomes a list of SearchVideoModel, and
 * nextPageToken holds the token for fetching the following page.
 */
package com.fentelix.models.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchVideosModel {

    @SerializedName("items")
    private List<SearchVideoModel> videoItemList;

    private String nextPageToken;

    public List<SearchVideoModel> getVideoItemList() {
        return videoItemList;
    }

    public void setVideoItemList(List<SearchVideoModel> videoItemList) {
        this.videoItemList = videoItemList;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    @Override
    public String toString() {
        return "VideosModel{" +
                "videoItemList=" + videoItemList +
                ", nextPageToken='" + nextPageToken + '\'' +
                '}';
    }
}
