/*
 * Bottom sheet for deleting the account or opening the store's subscription management page. A
 * delete tap shows progress, detaches the delete listener and asks the SettingsViewModel to delete
 * the account. Two observed events report the outcome: success ends the chat session, logs out,
 * opens the auth screen and finishes the host, while a failure or an error message puts the delete
 * listener back and hides the progress. Both buttons share this fragment's onClick, which tells
 * them apart by reference.
 */
package com.fentelix.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fentelix.BuildConfig;
import com.fentelix.R;
import com.fentelix.base.BaseBottomSheetFragment;
import com.fentelix.databinding.FragmentDeleteAccountBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.viewmodels.SettingsViewModel;

import im.crisp.sdk.Crisp;

public class DeleteAccountBottomSheetFragment extends BaseBottomSheetFragment implements View.OnClickListener {

    private FragmentDeleteAccountBinding deleteAccountBinding;
    private SettingsViewModel settingsViewModel;
    private TextView manageSubscriptionTV;
    private TextView deleteTV;


    public DeleteAccountBottomSheetFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        deleteAccountBinding = FragmentDeleteAccountBinding.inflate(inflater, container, false);
        init();
        setup();
        return deleteAccountBinding.getRoot();
    }

    private void init() {
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        // The views are kept in fields so onClick can compare the clicked view against them by
        // reference.
        deleteTV = deleteAccountBinding.deleteButtonView;
        manageSubscriptionTV = deleteAccountBinding.manageSubscriptionTextView;
    }

    private void setup() {
        deleteTV.setOnClickListener(this);
        manageSubscriptionTV.setOnClickListener(this);
        subscribeToObservers();
    }

    private void subscribeToObservers() {
        settingsViewModel.getDeleteAccountLiveEvent().observe(getViewLifecycleOwner(), delete -> {
            // On success the Crisp session is reset and the user logged out before the auth screen
            // opens, and then the host activity is finished so it cannot be returned to.
            if (delete) {
                Crisp.Session.reset();
                getBaseActivity().appModel.logout();
                getBaseActivity().navigationHandler.toAuthActivity(true);
                getBaseActivity().finish();
            } else deleteTV.setOnClickListener(this);
            deleteAccountBinding.loadingProgressView.setVisibility(View.INVISIBLE);
        });
        settingsViewModel.getResponseErrorLiveEvent().observe(getViewLifecycleOwner(), error -> {
            // An empty error message falls back to the generic something-went-wrong text.
            AlertFunctions.showWarningAlert(getBaseActivity(), getDialog(), error.isEmpty() ? getString(R.string.something_went_wrong) : error);
            deleteTV.setOnClickListener(this);
            deleteAccountBinding.loadingProgressView.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void onClick(View v) {
        if (v == deleteTV) {
            deleteAccount();
        } else if (v == manageSubscriptionTV) {
            // Opens the store's subscription management page for this app, with the package name
            // filled in from BuildConfig.APPLICATION_ID.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/account/subscriptions?package=%s",  BuildConfig.APPLICATION_ID)));
            startActivity(intent);
        }
    }



    private void deleteAccount() {
        deleteAccountBinding.loadingProgressView.setVisibility(View.VISIBLE);
        // The delete listener is removed so the request cannot be sent twice; a failure restores
        // it for a retry.
        deleteTV.setOnClickListener(null);
        settingsViewModel.deleteAccount();
    }
}
