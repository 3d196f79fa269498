/*
 * Lets the signed-in user change their password or ask for a reset mail, both keyed by the email
 * held in appModel. A tap on submit first runs local checks on the three fields and only then
 * calls the view model; the forgot-password link calls it directly. Each request shows the loading
 * bar and detaches both click listeners through setLoading, and each of the three view-model
 * events turns them back on, so one request runs at a time. A successful change closes the screen
 * with a toast, a sent reset mail shows an alert, and failures show a warning.
 */
package com.fentelix.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityChangePasswordBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.viewmodels.PasswordViewModel;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    private TextView forgetPasswordTV;
    private MaterialButton submitMB;
    private View horizontalLoadingView;
    private ToolbarFunctions toolbarFunctions;
    private PasswordViewModel passwordViewModel;
    private ActivityChangePasswordBinding changePasswordBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changePasswordBinding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(changePasswordBinding.getRoot());

        initialize();
        setup();
    }

    private void initialize() {
        // Scoped to this activity, so the same view model and its pending events survive a
        // configuration change such as rotation.
        passwordViewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
        horizontalLoadingView = changePasswordBinding.loadingProgressView.loadingProgressView;
        forgetPasswordTV = changePasswordBinding.forgetPasswordTextView;
        submitMB = changePasswordBinding.submitButtonView;
        toolbarFunctions = new ToolbarFunctions(this, true);
    }

    private void setup() {
        forgetPasswordTV.setOnClickListener(this);
        submitMB.setOnClickListener(this);

        setToolbarFunctions();
        subscribeToObservers();
    }

    private void setToolbarFunctions() {
        toolbarFunctions.setupTitle(getString(R.string.change_password_title), true);
        toolbarFunctions.setupActionStart();
    }

    private void subscribeToObservers() {
        // Only true closes the screen; a false value just ends loading and leaves the typed fields
        // in place so the user can try again.
        passwordViewModel.getChangedPasswordLiveEvent().observe(this, success -> {
            setLoading(false);
            if (success) {
                Toast.makeText(this, getString(R.string.change_password_changed_success), Toast.LENGTH_LONG).show();
                finish();
            }
        });

        passwordViewModel.getForgotPasswordLiveEvent().observe(this, success -> {
            setLoading(false);
            if (success) {
                AlertFunctions.showAlert(this, getString(R.string.forget_password_sent_success));
            }
        });

        // Failures of both the change and the reset request arrive here; an empty message is
        // replaced by the generic error string.
        passwordViewModel.getResponseErrorLiveEvent().observe(this, message -> {
            setLoading(false);
            AlertFunctions.showWarningAlert(this, message.isEmpty() ?
                    getString(R.string.something_went_wrong) :
                    message);
        });
    }


    @Override
    public void onClick(View v) {
        // Views are told apart by identity against the cached fields; clicks from any other view
        // are ignored.
        if (v == forgetPasswordTV) {
            setLoading(true);
            passwordViewModel.forgotPassword(appModel.getUserEmail());
        } else if (v == submitMB) {
            submitPassword();
        }
    }


    private void submitPassword() {
        // Trimmed values are both checked and sent, so spaces typed at either end never become
        // part of a password.
        var oldPassword = changePasswordBinding.oldPasswordEditText.getText().toString().trim();
        var newPassword = changePasswordBinding.newPasswordEditText.getText().toString().trim();
        var newConfirmPassword = changePasswordBinding.newConfirmPasswordEditText.getText().toString().trim();
        // Errors of an earlier submit are cleared first, so only this check's error shows.
        changePasswordBinding.oldPasswordInputLayout.setError(null);
        changePasswordBinding.newPasswordInputLayout.setError(null);
        changePasswordBinding.newConfirmPasswordInputLayout.setError(null);

        // validation
        if (oldPassword.isEmpty()) {
            // Checks stop at the first failure, so at most one rule's error shows per submit, e.g.
            // empty old and new fields mark only the old one.
            changePasswordBinding.oldPasswordInputLayout.setError(
                    getString(R.string.change_password_old_empty));

        } else if (newPassword.isEmpty()) {
            changePasswordBinding.newPasswordInputLayout.setError(
                    getString(R.string.change_password_new_empty));

        } else if (newConfirmPassword.isEmpty()) {
            changePasswordBinding.newConfirmPasswordInputLayout.setError(
                    getString(R.string.change_password_new_confirm_empty));

        } else if (!newPassword.equals(newConfirmPassword)) {
            // A mismatch marks both new fields with the same message, since either one could hold
            // the typo.
            changePasswordBinding.newPasswordInputLayout.setError(
                    getString(R.string.change_password_passwords_not_matched));
            changePasswordBinding.newConfirmPasswordInputLayout.setError(
                    getString(R.string.change_password_passwords_not_matched));

        } else {
            // Reached only when all three fields are filled and the two new values match exactly.
            setLoading(true);
            passwordViewModel.changePassword(appModel.getUserEmail(), oldPassword, newPassword);
        }
    }


    /**
     * Clearing the listeners rather than disabling the views blocks repeat taps while a request
     * runs; passing false attaches this activity again as the listener for both.
     */
    private void setLoading(boolean loading) {
        forgetPasswordTV.setOnClickListener(loading ? null : this);
        submitMB.setOnClickListener(!loading ? this : null);
        horizontalLoadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
