// Stand-in for Google sign-in (play-services-auth, not served here): the sign-in intent opens the
// local account chooser (stubs.SignInChooserActivity); its result carries the chosen account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import stubs.SignInChooserActivity;

public class GoogleSignIn {
    /**
     * The options are ignored; every client opens the same chooser.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String account = data == null ? null : data.getStringExtra(SignInChooserActivity.EXTRA_ACCOUNT);
        if (account == null) return Tasks.forException(new ApiException(new Status(12501))); // SIGN_IN_CANCELLED
        return Tasks.forResult(new GoogleSignInAccount(account));
    }
}
