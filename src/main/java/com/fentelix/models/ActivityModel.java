/*
 * Holds one activity category as a plain mutable bean whose every field has a getter and a setter,
 * so it can be filled field by field. Until set, the strings stay null and count stays zero.
 */
package com.fentelix.models;

/**
 * One activity category, built from the maps of shared/activities; iconUrl is a gs:// reference.
 */
public class ActivityModel {

    private String id;
    private String title;
    private long count;
    private String iconUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
