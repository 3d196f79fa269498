// Stand-in for Firebase Authentication's GoogleAuthProvider (not served here): a credential from the Google
// sign-in stand-in's id token (JSON {"id","email","name","photo"}).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    /**
     * accessToken is ignored here; Firebase keeps it in the credential.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken, null);
    }
}
