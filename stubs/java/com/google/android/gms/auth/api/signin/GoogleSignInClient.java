// Stand-in for the Google sign-in client: its intent opens the local account chooser.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import stubs.SignInChooserActivity;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return SignInChooserActivity.intent(activity, "google");
    }
}
