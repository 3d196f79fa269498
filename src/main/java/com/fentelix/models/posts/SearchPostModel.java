package com.fentelix.models.posts;

/**
 * A result of the WordPress search endpoint, where the title is a plain string.
 */
public class SearchPostModel {

    private int id;
    /**
     * A plain string here, so it cannot share PostModel's Title type.
     */
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
