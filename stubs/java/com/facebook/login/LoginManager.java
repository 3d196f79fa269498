// Stand-in for Facebook's LoginManager: login opens the local account chooser
// (stubs.SignInChooserActivity) for a result; CallbackManager.onActivityResult then calls back.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;

import stubs.SignInChooserActivity;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                (resultCode, data) -> {
                    String account = data == null ? null : data.getStringExtra(SignInChooserActivity.EXTRA_ACCOUNT);
                    if (resultCode == Activity.RESULT_CANCELED) callback.onCancel();
                    else if (resultCode == Activity.RESULT_OK && account != null) callback.onSuccess(new LoginResult(new AccessToken(account)));
                    else callback.onError(new FacebookException("Login failed"));
                });
    }

    /**
     * The permissions are ignored in this stub, unlike Facebook's LoginManager, which requests
     * them at login.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = SignInChooserActivity.intent(activity, "facebook");
        activity.startActivityForResult(intent, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
    }
}
