package com.fentelix.models;

import java.util.Date;

/**
 * A document of notifications/; which of the fields are set depends on the type.
 */
public class NotificationModel {

    /**
     * No setters: Firestore fills these private fields by name, and fields absent for a type stay
     * null.
     */
    private String type;
    private String title;
    private String videoId;
    private String videoTitle;
    /**
     * Kept as text, not a number.
     */
    private String duration;
    /**
     * Stored as a string holding the WordPress post id.
     */
    private String postId;
    private String url;
    private String liveStreamTopic;
    /**
     * Firestore maps a stored timestamp to Date.
     */
    private Date timestamp;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getDuration() {
        return duration;
    }

    public String getPostId() {
        return postId;
    }

    public String getUrl() {
        return url;
    }

    public String getLiveStreamTopic() {
        return liveStreamTopic;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
