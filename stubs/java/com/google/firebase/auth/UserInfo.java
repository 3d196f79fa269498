// Stand-in for Firebase Authentication's UserInfo (not served here): a user as one sign-in provider knows it.
package com.google.firebase.auth;

import android.net.Uri;

/**
 * A class here; Firebase declares UserInfo as an interface.
 */
public class UserInfo {
    private final String providerId, email, displayName;
    private final Uri photoUrl;

    UserInfo(String providerId, String email, String displayName, Uri photoUrl) {
        this.providerId = providerId;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
