/*
 * Runs a forgot-password bottom sheet in which PasswordViewModel requests a reset for an entered
 * email. init caches the view model and the binding's views. setup registers this fragment as both
 * the submit card's click listener and the email field's text watcher, then subscribes to two
 * events. Each edit dims or undims the submit card by email validity, and a tap checks again,
 * switches to loading and calls forgotPassword. A true result closes the sheet with a success
 * alert, false restores the button, and error messages appear as warnings over this dialog.
 */
package com.fentelix.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.fentelix.R;
import com.fentelix.base.BaseBottomSheetFragment;
import com.fentelix.databinding.FragmentForgotPasswordBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.viewmodels.PasswordViewModel;

public class ForgotPasswordBottomSheetFragment extends BaseBottomSheetFragment implements View.OnClickListener, TextWatcher {
    private PasswordViewModel passwordViewModel;
    private FragmentForgotPasswordBinding forgetPasswordBinding;
    private View progressbarView;
    private CardView submitCV;
    private TextView submitTV;
    private EditText emailET;


    public ForgotPasswordBottomSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        forgetPasswordBinding = FragmentForgotPasswordBinding.inflate(inflater, container, false);
        init();
        setup();
        return forgetPasswordBinding.getRoot();
    }

    private void init() {
        passwordViewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
        progressbarView = forgetPasswordBinding.progressView;
        submitCV = forgetPasswordBinding.submitCardView;
        submitTV = forgetPasswordBinding.submitText;
        emailET = forgetPasswordBinding.emailEditText;
    }

    private void setup() {
        submitCV.setOnClickListener(this);
        emailET.addTextChangedListener(this);
        subscribeToObservers();
    }

    private void subscribeToObservers() {
        passwordViewModel.getForgotPasswordLiveEvent().observe(getViewLifecycleOwner(), sent -> {
            if (sent) {
                dismiss();
                AlertFunctions.showAlert(getBaseActivity(), getString(R.string.forget_password_sent_success));
            } else
                setLoading(false);
        });
        // An empty error message falls back to the generic error string.
        passwordViewModel.getResponseErrorLiveEvent().observe(getViewLifecycleOwner(), message ->
                AlertFunctions.showWarningAlert(getBaseActivity(), getDialog(), message.isEmpty() ? getString(R.string.something_went_wrong) : message));
    }

    @Override
    public void onClick(View view) {
        if (view == submitCV) {
            String email = forgetPasswordBinding.emailEditText.getText().toString().trim();
            // Validation runs again on tap because the dimmed card stays clickable. Only a valid
            // address starts loading; otherwise the error text tells an empty field apart from a
            // malformed one.
            if (getFunctions().emailValid(email)) {
                setLoading(true);
                passwordViewModel.forgotPassword(email);
            } else
                forgetPasswordBinding.emailInputLayout.setError(email.isEmpty() ?
                        getString(R.string.forget_password_email_validation_empty) :
                        getString(R.string.forget_password_email_validation));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the look changes here: a valid address gives full opacity and anything else half,
        // as a hint, while onClick does the real check.
        submitCV.setAlpha(getFunctions().emailValid(emailET.getText().toString().trim()) ? 1 : 0.5f);
    }

    private void setLoading(boolean isLoading) {
        // Removing the listener while loading blocks duplicate requests, and passing false
        // re-attaches this fragment, which the false-result path relies on. When hidden, the
        // progress view is GONE but the label is INVISIBLE, so the label keeps its space.
        submitCV.setOnClickListener(isLoading ? null : this);
        submitTV.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        progressbarView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

}
