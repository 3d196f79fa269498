// Stand-in for Firebase Authentication's FacebookAuthProvider (not served here): a credential from the
// Facebook login stand-in's access token (JSON {"id","email","name","photo"}).
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken, null);
    }
}
