/*
 * One course episode holding a title, video URL, free flag and int order; getters only, so unset
 * values read as null, false or 0.
 */
package com.fentelix.models;

public class CourseEpisodeModel {

    private String title;
    private String videoUrl;
    private boolean free;
    private int order;

    public int getOrder() {
        return order;
    }

    public boolean isFree() {
        return free;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
