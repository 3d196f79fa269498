/*
 * Binds the fragment_send_feedback_bottom_sheet layout, whose root is a LinearLayoutCompat, to
 * typed fields. These are a message field with its input layout and a send control made of a
 * CardView, a ProgressBar and a text label. Both inflate overloads delegate to bind. bind resolves
 * each child by id in declaration order and throws with the first missing id instead of returning
 * a partial object.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentelix.R;

public final class FragmentSendFeedbackBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TextInputLayout messageInputLayout;

  /**
   * The card, progress bar and label are found independently; bind does not check that the
   * progress bar or label sits inside the card.
   */
  @NonNull
  public final CardView sendCardView;

  @NonNull
  public final ProgressBar sendProgressBar;

  @NonNull
  public final AppCompatTextView sendTextView;

  private FragmentSendFeedbackBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText messageEditText,
      @NonNull TextInputLayout messageInputLayout, @NonNull CardView sendCardView,
      @NonNull ProgressBar sendProgressBar, @NonNull AppCompatTextView sendTextView) {
    this.rootView = rootView;
    this.messageEditText = messageEditText;
    this.messageInputLayout = messageInputLayout;
    this.sendCardView = sendCardView;
    this.sendProgressBar = sendProgressBar;
    this.sendTextView = sendTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching to
    // the parent, if requested, is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_send_feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The edit text is looked up before its input layout, so if both are missing, the error
      // names message_edit_text.
      id = R.id.message_edit_text;
      TextInputEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      TextInputLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.send_card_view;
      CardView sendCardView = ViewBindings.findChildViewById(rootView, id);
      if (sendCardView == null) {
        break missingId;
      }

      id = R.id.send_progress_bar;
      ProgressBar sendProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendProgressBar == null) {
        break missingId;
      }

      id = R.id.send_text_view;
      AppCompatTextView sendTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendTextView == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat fails with ClassCastException for any other root type.
      return new FragmentSendFeedbackBottomSheetBinding((LinearLayoutCompat) rootView,
          messageEditText, messageInputLayout, sendCardView, sendProgressBar, sendTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the qualified resource name from getResourceName; for example, it ends
    // in id/send_progress_bar when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
