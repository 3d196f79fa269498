// Stand-in for Firebase Authentication's AuthCredential (not served here): a provider id with its token
// (email, or the social sign-in stand-ins' JSON) and the password for email credentials.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider, token, secret;

    AuthCredential(String provider, String token, String secret) {
        this.provider = provider;
        this.token = token;
        this.secret = secret;
    }
}
