/*
 * Shows a bottom sheet where the signed-in user types feedback and sends it through
 * FeedbackViewModel. onCreateView inflates the binding, init gets the view model, and setup wires
 * the send card before subscribing to the sent-result LiveData, so the observer exists before any
 * request goes out. A tap checks the trimmed text, swaps the label for a progress bar and sends a
 * FeedbackModel built from the user's token, full name and email held in the activity's appModel.
 * The result closes the sheet and reports success or failure in an alert.
 */
package com.fentelix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.fentelix.R;
import com.fentelix.base.BaseBottomSheetFragment;
import com.fentelix.databinding.FragmentSendFeedbackBottomSheetBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.models.FeedbackModel;
import com.fentelix.viewmodels.FeedbackViewModel;

public class FeedbackBottomSheetFragment extends BaseBottomSheetFragment {
    private FeedbackViewModel viewModel;
    private FragmentSendFeedbackBottomSheetBinding feedbackBinding;

    public FeedbackBottomSheetFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        feedbackBinding = FragmentSendFeedbackBottomSheetBinding.inflate(inflater, container, false);
        init();
        setup();
        return feedbackBinding.getRoot();
    }

    private void init() {
        // Scoped to this fragment, so the view model and its pending result last as long as the
        // sheet does.
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
    }

    private void setup() {
        feedbackBinding.sendCardView.setOnClickListener(view -> {
            String message = feedbackBinding.messageEditText.getText().toString().trim();
            // Trimming first means input of only spaces, such as three blanks, counts as empty and
            // shows the error instead of sending.
            if (message.isEmpty()) {
                feedbackBinding.messageInputLayout.setError(getString(R.string.feedback_cant_be_empty));
            } else {
                sendFeedback(message);
            }
        });
        subscribeToObservers();
    }

    private void subscribeToObservers() {
        viewModel.getSentFeedback().observe(getViewLifecycleOwner(), sent -> {
            // The sheet closes on either outcome. The boolean only picks which message the alert
            // shows, and the alert is attached to the activity because the dialog is being
            // dismissed.
            dismiss();
            feedbackBinding.sendTextView.setVisibility(View.VISIBLE);
            feedbackBinding.sendProgressBar.setVisibility(View.INVISIBLE);
            AlertFunctions.showAlert(getBaseActivity(), getString(sent ? R.string.feedback_sent : R.string.something_went_wrong));
        });
    }

    private void sendFeedback(String feedback) {
        // The progress bar replaces the send label, and the card loses its listener until the
        // result closes the sheet, so one request is sent.
        feedbackBinding.sendCardView.setOnClickListener(null);
        feedbackBinding.sendProgressBar.setVisibility(View.VISIBLE);
        feedbackBinding.sendTextView.setVisibility(View.INVISIBLE);
        viewModel.sendFeedback(new FeedbackModel(getBaseActivity().appModel.getUserToken(), getBaseActivity().appModel.getUserFullName(),
                getBaseActivity().appModel.getUserEmail(), feedback));
    }
}
