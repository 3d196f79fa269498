// Stand-in for a Facebook access token: the token is the account's JSON {"id","email","name","photo"},
// which the Firebase auth stand-in's FacebookAuthProvider accepts.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
