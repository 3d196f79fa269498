package com.fentelix.models;

import java.util.Date;

/**
 * An activity file (a document of activities/, its PDF named after activityId) or a course file,
 * of which only the title (the file name) is set.
 */
public class FileModel {

    /**
     * No setter: Firestore fills the field by name, and a course file leaves it 0.
     */
    private long activityId;
    private String title;
    private String description;
    /**
     * Firestore maps a stored timestamp to Date.
     */
    private Date timestamp;

    public long getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
