package com.fentelix.models.video;

/**
 * One thumbnail size; only its URL is used.
 */
public class Standard {

    /**
     * Null when the response omits this thumbnail size.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
