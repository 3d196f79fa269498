package com.fentelix.models;

import com.google.firebase.firestore.Exclude;

import java.util.HashMap;
import java.util.List;

/**
 * The user document users/{uid}; tokens maps an install's ANDROID_ID to its messaging token.
 */
public class UserModel {

    /**
     * The document id, set after reading, and not stored in the document.
     */
    @Exclude
    private String userId;

    /**
     * False when the document has no webUser field.
     */
    private boolean webUser;
    private String name;
    private String email;
    private String picture;
    /**
     * Null when the document has no tokens map.
     */
    private HashMap<String, String> tokens;
    /**
     * Null, not empty, when the document lacks the field, so callers must check.
     */
    private List<String> excludedNotifications;

    @Exclude
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isWebUser() {
        return webUser;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPicture() {
        return picture;
    }

    public HashMap<String, String> getTokens() {
        return tokens;
    }

    public List<String> getExcludedNotifications() {
        return excludedNotifications;
    }
}
