package com.fentelix.models.posts;

import com.google.gson.annotations.SerializedName;

/**
 * A WordPress post; title and content share the {"rendered": ...} shape, and the image comes from
 * the better_featured_image field of the featured-images plugin.
 */
public class PostModel {

    private Title title;
    private Title content;
    /**
     * The post's public permalink.
     */
    private String link;

    /**
     * Null when the post has no featured image or the response lacks the field, so check before
     * getSourceUrl.
     */
    @SerializedName("better_featured_image")
    private FeaturedImage betterFeaturedImage;

    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public Title getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public FeaturedImage getBetterFeaturedImage() {
        return betterFeaturedImage;
    }

    public static class FeaturedImage {

        @SerializedName("source_url")
        private String sourceUrl;

        public String getSourceUrl() {
            return sourceUrl;
        }
    }
}
