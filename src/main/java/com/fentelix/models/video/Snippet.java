package com.fentelix.models.video;

/**
 * The snippet part of a YouTube item; resourceId is only sent for playlist items and is added to
 * search results by the app.
 */
public class Snippet {

    private String title;
    private String description;
    /**
     * Kept as ISO 8601 text; Functions.getDateTime can convert it to epoch milliseconds.
     */
    private String publishedAt;
    private Thumbnails thumbnails;
    /**
     * Null for playlists and videos until setResourceId fills it for search results.
     */
    private ResourceId resourceId;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public ResourceId getResourceId() {
        return resourceId;
    }

    public void setResourceId(ResourceId resourceId) {
        this.resourceId = resourceId;
    }
}
