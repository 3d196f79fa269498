package com.fentelix.models.video;

/**
 * One item of a YouTube list: a playlist, a playlist item or a video, so the id means one of
 * those. The id "loading..." marks the paging placeholder.
 */
public class VideoItem {

    private String id;
    private Snippet snippet;

    public String getId() {
        return id;
    }

    /**
     * setId and setSnippet let the app build items, such as the placeholder, outside JSON parsing.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public void setSnippet(Snippet snippet) {
        this.snippet = snippet;
    }
}
