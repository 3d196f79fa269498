/*
 * Feedback entry holding sender identity, the message, a fixed platform tag and a server-assigned
 * time.
 */
package com.fentelix.models;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public class FeedbackModel {

    private String uid;
    private String displayName;
    private String email;
    private String feedbackMsg;
    private String platform;
    @ServerTimestamp
    private Date timestamp;

    /**
     * No-arg constructor lets Firestore build instances when reading documents back.
     */
    public FeedbackModel() {
    }

    public FeedbackModel(String uid, String displayName, String email, String feedbackMsg) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.feedbackMsg = feedbackMsg;
        // Every object built through this constructor gets the literal android here.
        this.platform = "android";
        this.timestamp = null;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getFeedbackMsg() {
        return feedbackMsg;
    }

    public String getPlatform() {
        return platform;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
