/*
 * Handles sign-in and registration by email and password, plus sign-in with Google, Facebook and
 * Twitter. One screen switches between login and register modes through isLoginContent. For email,
 * a cloud function first reports the account's web state, and its status string decides whether
 * AuthViewModel logs in, registers, or an alert is shown. Google results come back through
 * onActivityResult, which hands every result to the view model. Twitter sign-in runs through
 * Firebase's provider flow and saves the profile through the view model. The view model reports
 * back with message strings, which the observer turns into navigation or alerts.
 */
package com.fentelix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.firestore.FieldValue;
import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.common.Constants;
import com.fentelix.databinding.ActivityAuthBinding;
import com.fentelix.fragments.ForgotPasswordBottomSheetFragment;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.CloudFunctions;
import com.fentelix.functions.Functions;
import com.fentelix.utils.AnimationUtils;
import com.fentelix.viewmodels.AuthViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public class AuthActivity extends BaseActivity {
    private ActivityAuthBinding binding;
    private AuthViewModel authViewModel;
    private GoogleSignInClient googleSignInClient;
    /**
     * True while the screen is in login mode. The two show methods flip it, and it is read to
     * choose login or registration after the cloud check and on back press.
     */
    private boolean isLoginContent = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    /**
     * Google sign-in must be set up before its button is tapped, because the click handler reads
     * googleSignInClient. subscribeToObservers creates authViewModel, which later handlers and
     * onActivityResult need.
     */
    private void init() {
        setup();
        setupGoogleSignIn();
        subscribeToObservers();
    }

    private void subscribeToObservers() {
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        // Every message first hides the progress bar and shows the button text again, so any
        // result, success or error, ends the busy state.
        authViewModel.getMessageLiveEvent().observe(this, message -> {
            binding.authProgressBar.setVisibility(View.GONE);
            binding.authTextView.setVisibility(View.VISIBLE);
            switch (message) {
                // Success keys record the login, go to the next screen and finish this one, so
                // back does not return here.
                case "main_key":
                    observeCurrentUser();
                    appModel.setUserLoggedIn(true);
                    navigationHandler.toMainActivity();
                    finish();
                    break;
                // This path leads to the extra user info screen and stores the email currently
                // typed in the field.
                case "user_info_key":
                    observeCurrentUser();
                    appModel.setUserEmail(binding.emailEditText.getText().toString().trim());
                    appModel.setUserLoggedIn(true);
                    navigationHandler.toAddUserInfoActivity();
                    finish();
                    break;
                // Social sign-in also records that the user signed in through a social account.
                case "social_logged_in":
                    observeCurrentUser();
                    appModel.setUserLoggedIn(true);
                    appModel.setUserSignInWithSocialMedia(true);
                    navigationHandler.toMainActivity();
                    finish();
                    break;
                case "invalid_email":
                    binding.emailTextInputLayout.setError(getString(R.string.auth_invalid_email));
                    AlertFunctions.showWarningAlert(this, getString(R.string.auth_invalid_email));
                    break;
                case "week_password":
                    AlertFunctions.showWarningAlert(this, getString(R.string.auth_password_week));
                    break;
                case "wrong_password":
                case "invalid_credentials":
                    AlertFunctions.showWarningAlert(this, getString(R.string.auth_invalid_credentials));
                    break;
                case "email_already_in_use":
                    // The field gets an empty error, and the message itself is shown in the alert.
                    binding.emailTextInputLayout.setError("");
                    AlertFunctions.showWarningAlert(this, getString(R.string.email_already_in_use));
                    break;
                case "email_sent":
                    AlertFunctions.showAlert(this, getString(R.string.email_sent_text));
                    // After the email is sent, the screen switches back to login mode.
                    showLoginContent();
                    break;
                case "email_verification":
                    AlertFunctions.showWarningAlert(this, getString(R.string.verify_your_email));
                    break;
                // Any key not listed here falls back to a generic error alert.
                default:
                    AlertFunctions.showWarningAlert(this, getString(R.string.something_went_wrong));
                    break;
            }

        });
    }

    private void setup() {
        binding.loginCardView.setOnClickListener(v -> authenticateUser());
        binding.createAccountTextView.setOnClickListener(v -> {
            if (isLoginContent) {
                showRegisterContent();
            } else {
                showLoginContent();
            }
        });
        binding.googleImageView.setOnClickListener(v -> {
            // The request code is passed on unchanged to AuthViewModel.onResultFromActivity,
            // which must check for the same code.
            startActivityForResult(googleSignInClient.getSignInIntent(), Constants.GOOGLE_SIGN_IN);
            binding.authProgressBar.setVisibility(View.VISIBLE);
            binding.authTextView.setVisibility(View.INVISIBLE);
        });
        // Requests the email and public_profile read permissions and shows the progress bar before
        // the login starts.
        binding.facebookImageView.setOnClickListener(v -> {
            binding.authProgressBar.setVisibility(View.VISIBLE);
            binding.authTextView.setVisibility(View.INVISIBLE);
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        });
        binding.twitterImageView.setOnClickListener(v -> loginWithTwitter());

        // The reset flow lives entirely in the bottom sheet; this screen only shows it.
        binding.forgotPasswordTextView.setOnClickListener(v -> new ForgotPasswordBottomSheetFragment().show(getSupportFragmentManager(), null));
        binding.termsTextView.setOnClickListener(v -> navigationHandler.toTextActivity(getString(R.string.terms_of_service), appModel.getTermsHtml()));
        binding.privacyTextView.setOnClickListener(v -> navigationHandler.toTextActivity(getString(R.string.privacy_policy), appModel.getPrivacyHtml()));
    }

    /**
     * Checks run in order and stop at the first failure, setting only that field's error. For
     * example, an empty email with an empty password shows only the email error.
     */
    private void authenticateUser() {
        Functions.hideKeyboard(this, binding.getRoot());
        String email = binding.emailEditText.getText().toString().trim();
        // The password is trimmed too, so spaces at either end are not part of it.
        String password = binding.passwordEditText.getText().toString().trim();

        if (email.isEmpty()) {
            binding.emailTextInputLayout.setError(getString(R.string.auth_email_is_empty));
        } else if (!functions.emailValid(email)) {
            binding.emailTextInputLayout.setError(getString(R.string.auth_invalid_email));
        } else if (password.isEmpty()) {
            binding.passwordTextInputLayout.setError(getString(R.string.auth_password_is_empty));
        } else {
            binding.authTextView.setVisibility(View.INVISIBLE);
            binding.authProgressBar.setVisibility(View.VISIBLE);
            // Old field errors are cleared only once all the checks pass.
            binding.emailTextInputLayout.setError(null);
            binding.passwordTextInputLayout.setError(null);

            // Check the web account state first, then log in or register
            CloudFunctions.getInstance().createAccountForWebUser(email, password).addOnCompleteListener(task -> {
                // The busy state ends as soon as the function answers, before loginUser or
                // registerUser start their own work.
                binding.authProgressBar.setVisibility(View.GONE);
                binding.authTextView.setVisibility(View.VISIBLE);

                if (task.isSuccessful()) {
                    // The function data is cast to a map of strings and must contain status, or
                    // requireNonNull throws inside this listener.
                    HashMap<String, String> response = (HashMap<String, String>) task.getResult().getData();
                    switch (Objects.requireNonNull(response.get("status"))) {
                        case "webUserCreated":
                            // The function has just made this account, so it is signed in, not
                            // created again.
                            authViewModel.loginUser(email, password);
                            break;
                        // For a user who is not a web user, the current mode picks login or
                        // registration.
                        case "notWebUser":
                            if (isLoginContent)
                                authViewModel.loginUser(email, password);
                            else
                                authViewModel.registerUser(email, password);
                            break;
                        // In register mode an existing account is only reported, not registered
                        // again.
                        case "userAlreadyRegistered":
                            if (isLoginContent)
                                authViewModel.loginUser(email, password);
                            else
                                AlertFunctions.showAlert(this, getString(R.string.user_already_registered));
                            break;
                        // A status outside the listed cases matches nothing in this switch and
                        // shows no message.
                        case "strongerPasswordNeeded":
                            AlertFunctions.showAlert(this, getString(R.string.stronger_password_needed));
                            break;
                        case "webServerError":
                        case "functionError":
                            AlertFunctions.showAlert(this, getString(R.string.something_went_wrong));
                            break;
                    }
                } else {
                    // A failed function call shows the generic error alert.
                    AlertFunctions.showAlert(this, getString(R.string.something_went_wrong));
                }
            });
        }
    }

    private void setupGoogleSignIn() {
        // Requests an ID token for the configured web client id and the user's email, on top of
        // the default sign-in.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void loginWithTwitter() {
        OAuthProvider.Builder provider = OAuthProvider.newBuilder("twitter.com");

        // If a Twitter sign-in is already pending, its result is used instead of starting a second
        // flow.
        Task<AuthResult> pendingResultTask = firebaseAuth.getPendingAuthResult();
        if (pendingResultTask != null) {
            pendingResultTask
                    .addOnSuccessListener(authResult -> setUserData(authResult.getAdditionalUserInfo().isNewUser()))
                    .addOnFailureListener(e -> {
                        Log.e("GEMY", "loginWithTwitter: " + e.getLocalizedMessage());
                        AlertFunctions.showWarningAlert(AuthActivity.this, getString(R.string.something_went_wrong));
                    });
        } else {
            firebaseAuth.startActivityForSignInWithProvider(this, provider.build())
                    .addOnSuccessListener(authResult -> setUserData(authResult.getAdditionalUserInfo().isNewUser()))
                    .addOnFailureListener(e -> {
                        Log.e("GEMY", "loginWithTwitter: " + e.getLocalizedMessage());
                        AlertFunctions.showWarningAlert(AuthActivity.this, getString(R.string.something_went_wrong));
                    });
        }
    }

    /**
     * Uses only the Twitter provider entry: its email, name and photo URL form the profile map.
     * The server timestamp for creationDate is added only for a new user.
     */
    private void setUserData(boolean isNewUser) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            for (UserInfo userInfo : user.getProviderData()) {
                if (userInfo.getProviderId().equals("twitter.com")) {
                    HashMap<String, Object> userMap = new HashMap<>();
                    userMap.put("platform", "android");
                    userMap.put("email", userInfo.getEmail());
                    userMap.put("name", userInfo.getDisplayName());
                    userMap.put("picture", userInfo.getPhotoUrl().toString());
                    if (isNewUser)
                        userMap.put("creationDate", FieldValue.serverTimestamp());
                    authViewModel.saveUser(user.getUid(), userMap, true);
                    // The progress bar shows again until the view model posts its message.
                    binding.authProgressBar.setVisibility(View.VISIBLE);
                    binding.authTextView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Flips isLoginContent instead of setting it, so it must only be called from login mode to
     * keep the flag matching the texts shown.
     */
    private void showRegisterContent() {
        binding.forgotPasswordTextView.setVisibility(View.GONE);
        AnimationUtils.animateCardViewColor(binding.loginCardView, ContextCompat.getColor(this, R.color.green), ContextCompat.getColor(this, R.color.red));
        binding.createAccountTextView.setTextColor(ContextCompat.getColor(this, R.color.green));
        binding.createAccountTextView.setText(getString(R.string.login));
        binding.newUserTextView.setText(getString(R.string.already_have_an_account));
        binding.authTextView.setText(getString(R.string.create_account));
        isLoginContent = !isLoginContent;
    }

    /**
     * Also flips isLoginContent, so it expects register mode to return the flag to true.
     */
    private void showLoginContent() {
        binding.forgotPasswordTextView.setVisibility(View.VISIBLE);
        AnimationUtils.animateCardViewColor(binding.loginCardView, ContextCompat.getColor(this, R.color.red), ContextCompat.getColor(this, R.color.green));
        binding.createAccountTextView.setTextColor(ContextCompat.getColor(this, R.color.red));
        binding.createAccountTextView.setText(getString(R.string.create_account));
        binding.newUserTextView.setText(getString(R.string.new_user));
        binding.authTextView.setText(getString(R.string.login));
        isLoginContent = !isLoginContent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, whatever its request code.
        authViewModel.onResultFromActivity(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // In register mode, back returns to login mode instead of leaving the screen.
        if (isLoginContent)
            super.onBackPressed();
        else
            showLoginContent();
    }
}
