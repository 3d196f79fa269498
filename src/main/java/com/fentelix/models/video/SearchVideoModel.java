/*
 * Gson-mapped search result item that pairs a snippet with an id object; toString prints both for
 * logging.
 */
package com.fentelix.models.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchVideoModel {

    @Expose
    @SerializedName("snippet")
    private Snippet snippet;

    @SerializedName("id")
    private SearchVideoId id;

    public Snippet getSnippet() {
        return snippet;
    }

    public void setSnippet(Snippet snippet) {
        this.snippet = snippet;
    }

    public SearchVideoId getId() {
        return id;
    }

    public void setId(SearchVideoId id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "SearchVideoModel{" +
                "snippet=" + snippet +
                ", id=" + id +
                '}';
    }
}
