// Stand-in for Firebase Authentication's FirebaseUser (not served here): one account of the stand-in's table.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;

import java.util.Collections;
import java.util.List;

public class FirebaseUser {
    final String uid, providerId, providerUid;
    final String email;
    String password, displayName, photoUrl;
    boolean emailVerified;

    FirebaseUser(String uid, String providerId, String providerUid, String email, String password,
                 String displayName, String photoUrl, boolean emailVerified) {
        this.uid = uid;
        this.providerId = providerId;
        this.providerUid = providerUid;
        this.email = email;
        this.password = password;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.emailVerified = emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    /**
     * This gives one entry only, for the sign-in provider, while Firebase's list also holds a
     * firebase entry.
     */
    public List<UserInfo> getProviderData() {
        return Collections.singletonList(new UserInfo(providerId, email, displayName, getPhotoUrl()));
    }

    public Task<Void> sendEmailVerification() {
        FirebaseAuth.getInstance().sendMail("verify:" + email);
        return FirebaseStandIn.done(null);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        try {
            if (FirebaseAuth.getInstance().find(credential) != this) throw new FirebaseAuthException("ERROR_USER_MISMATCH",
                    "The supplied credentials do not correspond to the previously signed in user.");
            return FirebaseStandIn.done(null);
        } catch (FirebaseAuthException e) {
            return FirebaseStandIn.failed(e);
        }
    }

    /**
     * There is no recent sign-in check here; Firebase fails with ERROR_REQUIRES_RECENT_LOGIN when
     * the last sign-in is too old.
     */
    public Task<Void> updatePassword(String password) {
        if (password == null || password.length() < 6) return FirebaseStandIn.failed(FirebaseAuth.weakPassword());
        this.password = password;
        return FirebaseStandIn.done(null);
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.displayNameSet) displayName = request.displayName;
        // As in Firebase, setPhotoUri(null) removes the photo.
        if (request.photoUriSet) photoUrl = request.photoUri == null ? null : request.photoUri.toString();
        return FirebaseStandIn.done(null);
    }
}
