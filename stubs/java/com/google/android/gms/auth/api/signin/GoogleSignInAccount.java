// Stand-in for a signed-in Google account: its id token is the account's JSON
// {"id","email","name","photo"}, which the Firebase auth stand-in's GoogleAuthProvider accepts.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
