/*
 * Gson target for a response whose "items" array fills videoItems; without that key the list stays
 * null.
 */
package com.fentelix.models.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodayVideo {


    @SerializedName("items")
    @Expose
    private List<VideoItem> videoItems = null;

    public List<VideoItem> getVideoItems() {
        return videoItems;
    }
}
