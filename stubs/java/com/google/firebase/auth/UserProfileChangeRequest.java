// Stand-in for Firebase Authentication's UserProfileChangeRequest (not served here): new name and photo.
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
    String displayName;
    Uri photoUri;
    boolean displayNameSet, photoUriSet;

    public static class Builder {
        private final UserProfileChangeRequest r = new UserProfileChangeRequest();

        public Builder setDisplayName(String displayName) {
            r.displayName = displayName;
            r.displayNameSet = true;
            return this;
        }

        public Builder setPhotoUri(Uri photoUri) {
            r.photoUri = photoUri;
            r.photoUriSet = true;
            return this;
        }

        /**
         * Unlike Firebase, build here returns one shared request, which later setter calls still
         * change.
         */
        public UserProfileChangeRequest build() {
            return r;
        }
    }
}
