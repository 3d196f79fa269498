/*
 * Handles four sign-in routes against Firebase Auth: email and password login, email registration,
 * Google, and Facebook. Each route ends by posting a string key on messageLiveEvent, such as
 * "main_key", "email_sent" or an error key, which observers read to decide what comes next. Google
 * and Facebook results arrive through onResultFromActivity, which the hosting screen must call
 * with its activity results; Facebook then continues through the callback registered in the
 * constructor. Registration and both social routes write the user document through saveUser with a
 * merge.
 */
package com.fentelix.repositories;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.SetOptions;
import com.fentelix.common.Constants;
import com.fentelix.models.AppModel;
import com.fentelix.models.UserModel;

import java.util.HashMap;

public class AuthRepository extends BaseRepository {

    private static final String TAG = "Rowan";

    // Facebook callback manager
    private final CallbackManager callbackManager;

    /**
     * The callback is tied to this instance's callbackManager, so only results passed in through
     * onResultFromActivity reach it.
     */
    public AuthRepository() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Facebook Login success
                        Log.d(TAG, "facebook:onSuccess:" + loginResult);
                        // Hands the Facebook token to Firebase; the rest of the flow continues in
                        // firebaseAuthWithFacebook.
                        firebaseAuthWithFacebook(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                        // Facebook Login cancelled
                        Log.d(TAG, "facebook:onCancel");
                        // A cancel is reported with the same key as an error.
                        messageLiveEvent.setValue("something_went_wrong");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        // Facebook Login error
                        Log.d(TAG, "facebook:onError", error);
                        messageLiveEvent.setValue("something_went_wrong");
                    }
                });
    }

    /**
     * A verified user whose document has a non-empty name gets "main_key", and a verified user
     * without a name gets "user_info_key". An unverified user gets "email_verification", and a
     * failed sign-in goes through setErrorMessage.
     */
    public void loginUser(String email, String password) {
        firebaseAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Unverified accounts never reach the user document read.
                        if (firebaseAuth.getCurrentUser().isEmailVerified()) {
                            // The uid is stored as the user token before the document read, so it
                            // is set even if that read fails.
                            AppModel.getInstance().setUserToken(firebaseAuth.getCurrentUser().getUid());
                            //Read the user document to decide which screen comes next; only its
                            //first result does, so the listener is removed with it
                            ListenerRegistration[] userListener = new ListenerRegistration[1];
                            // The one-element array lets the lambda reach the registration it is
                            // returned from, since a lambda can only capture effectively final
                            // locals.
                            userListener[0] = firebaseFirestore.collection("users/")
                                    .document(firebaseAuth.getCurrentUser().getUid())
                                    .addSnapshotListener((documentSnapshot, e) -> {
                                        userListener[0].remove();
                                        // A null snapshot comes with an error. A missing document
                                        // instead gives a snapshot whose toObject returns null,
                                        // which is handled below.
                                        if (documentSnapshot != null) {
                                            UserModel userModel =
                                                    documentSnapshot.toObject(UserModel.class);
                                            if (userModel != null) {
                                                userModel.setUserId(firebaseAuth.getCurrentUser().getUid());
                                                // An empty name counts as missing, so name "" leads
                                                // to user_info_key.
                                                if (userModel.getName() != null && !userModel.getName().isEmpty()) {
                                                    messageLiveEvent.setValue("main_key");
                                                } else {
                                                    messageLiveEvent.setValue("user_info_key");
                                                }
                                            } else messageLiveEvent.setValue("something_went_wrong");
                                        } else messageLiveEvent.setValue("something_went_wrong");
                                    });
                        } else {
                            messageLiveEvent.setValue("email_verification");
                        }
                    } else {
                        // Exceptions that are not FirebaseAuthException skip the code lookup and
                        // fall to the generic key.
                        setErrorMessage(task.getException() instanceof FirebaseAuthException ?
                                ((FirebaseAuthException) task.getException()).getErrorCode() : "something_went_wrong");
                    }
                });
    }

    /**
     * After the account is created, a verification mail is sent without waiting for its result and
     * the user document is merged. "email_sent" follows once that write succeeds.
     */
    public void registerUser(String email, String password) {
        firebaseAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        if (firebaseAuth.getCurrentUser() != null) {
                            //Send new verification mail
                            firebaseAuth.getCurrentUser().sendEmailVerification();
                        }
                        // This route writes no name or picture, so loginUser later sends such a
                        // user to user_info_key.
                        HashMap<String, Object> userInfo = new HashMap<>();
                        userInfo.put("platform", "android");
                        userInfo.put("email", firebaseAuth.getCurrentUser().getEmail());
                        if (task.getResult() != null && task.getResult().getAdditionalUserInfo() != null &&
                                task.getResult().getAdditionalUserInfo().isNewUser()) {
                            // Firestore resolves the server timestamp at write time instead of
                            // taking it from the device clock.
                            userInfo.put("creationDate", FieldValue.serverTimestamp());
                        }
                        // isSocial false makes saveUser post email_sent rather than
                        // social_logged_in.
                        saveUser(task.getResult().getUser().getUid(), userInfo, false);
                    } else {
                        setErrorMessage(task.getException() instanceof FirebaseAuthException ?
                                ((FirebaseAuthException) task.getException()).getErrorCode() : "something_went_wrong");
                    }

                });
    }

    /**
     * Exchanges a Google ID token for a Firebase credential, with no access token, and stores the
     * provider's email, name and picture on the user document.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        HashMap<String, Object> userInfo = new HashMap<>();
                        userInfo.put("platform", "android");
                        userInfo.put("email", firebaseAuth.getCurrentUser() == null ? "" : firebaseAuth.getCurrentUser().getEmail());
                        userInfo.put("name", firebaseAuth.getCurrentUser().getDisplayName());
                        // A missing photo is stored as an empty string rather than null, so the
                        // picture key is present in every write from this route.
                        userInfo.put("picture", firebaseAuth.getCurrentUser().getPhotoUrl() == null ? "" :
                                firebaseAuth.getCurrentUser().getPhotoUrl().toString());

                        // creationDate is added only on the first sign-in. With the merge in
                        // saveUser, a returning user keeps the original value while name, email
                        // and picture are refreshed.
                        if (task.getResult() != null && task.getResult().getAdditionalUserInfo() != null &&
                                task.getResult().getAdditionalUserInfo().isNewUser()) {
                            userInfo.put("creationDate", FieldValue.serverTimestamp());
                        }
                        saveUser(firebaseAuth.getCurrentUser().getUid(), userInfo, true);
                    } else {
                        messageLiveEvent.setValue("something_went_wrong");
                    }
                });
    }

    /**
     * Same flow as the Google route, but with a credential built from the Facebook access token;
     * failures are logged and posted as the generic key.
     */
    private void firebaseAuthWithFacebook(AccessToken token) {
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        HashMap<String, Object> userInfo = new HashMap<>();
                        userInfo.put("platform", "android");
                        userInfo.put("email", firebaseAuth.getCurrentUser() == null ? "" : firebaseAuth.getCurrentUser().getEmail());
                        userInfo.put("name", firebaseAuth.getCurrentUser().getDisplayName());
                        userInfo.put("picture", firebaseAuth.getCurrentUser().getPhotoUrl() == null ? "" :
                                firebaseAuth.getCurrentUser().getPhotoUrl().toString());

                        if (task.getResult() != null && task.getResult().getAdditionalUserInfo() != null &&
                                task.getResult().getAdditionalUserInfo().isNewUser()) {
                            userInfo.put("creationDate", FieldValue.serverTimestamp());
                        }
                        saveUser(firebaseAuth.getCurrentUser().getUid(), userInfo, true);
                    } else {
                        // If sign in fails, display a message to the user.
                        Log.w(TAG, "signInWithCredential:failure", task.getException());
                        messageLiveEvent.setValue("something_went_wrong");
                    }
                });
    }

    /**
     * Must be fed from the hosting screen's activity results. Request codes other than the Google
     * one and the Facebook login offset are ignored without any message.
     */
    public void onResultFromActivity(int requestCode, int resultCode, @Nullable Intent data) {
        // Result returned from the Google sign-in intent
        if (requestCode == Constants.GOOGLE_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // getResult(ApiException.class) rethrows a failed Google sign-in as ApiException,
            // which the catch below turns into the generic key.
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);

                if (account != null) {
                    firebaseAuthWithGoogle(account.getIdToken());
                } else {
                    messageLiveEvent.setValue("something_went_wrong");
                }
            } catch (ApiException e) {
                // Google Sign In failed
                messageLiveEvent.setValue("something_went_wrong");
            }
        } else if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            // Pass the activity result to the Facebook SDK
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Merge write: keys in userInfo overwrite, other fields already on the document stay, and the
     * document is created if it is absent. isSocial picks the success key, and any write failure
     * gives the generic key.
     */
    public void saveUser(String userId, HashMap<String, Object> userInfo, boolean isSocial) {
        firebaseFirestore.collection("users/")
                .document(userId)
                .set(userInfo, SetOptions.merge())
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        if (!isSocial) {
                            messageLiveEvent.setValue("email_sent");
                        } else {
                            messageLiveEvent.setValue("social_logged_in");
                        }
                    } else {
                        messageLiveEvent.setValue("something_went_wrong");
                    }
                });
    }

    /**
     * Maps Firebase Auth error codes to message keys; for example, ERROR_USER_NOT_FOUND becomes
     * invalid_credentials, and any code not listed becomes something_went_wrong.
     */
    private void setErrorMessage(String errorCode) {
        switch (errorCode) {
            case "ERROR_WEAK_PASSWORD":
                messageLiveEvent.setValue("week_password");
                break;
            case "ERROR_INVALID_EMAIL":
                messageLiveEvent.setValue("invalid_email");
                break;
            case "ERROR_WRONG_PASSWORD":
                messageLiveEvent.setValue("wrong_password");
                break;
            case "ERROR_USER_NOT_FOUND":
                messageLiveEvent.setValue("invalid_credentials");
                break;
            case "ERROR_EMAIL_ALREADY_IN_USE":
            case "ERROR_CREDENTIAL_ALREADY_IN_USE":
                // The email address is already used for login with other method
                messageLiveEvent.setValue("email_already_in_use");
                break;
            default:
                messageLiveEvent.setValue("something_went_wrong");
                break;
        }
    }

}
