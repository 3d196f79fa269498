package com.fentelix.models.categories;

/**
 * A WordPress category; thumbnail is not in the JSON and is set to the gs:// icon reference. The
 * id -100 marks the paging placeholder.
 */
public class CategoryModel {

    /**
     * WordPress ids are positive, so the placeholder id -100 cannot clash with a real category.
     */
    private int id;
    /**
     * The number of posts in the category, as WordPress reports it.
     */
    private int count;
    private String name;
    private String thumbnail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
