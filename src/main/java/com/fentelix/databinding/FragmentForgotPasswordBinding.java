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

/**
 * Binding class for layout: R.layout.fragment_forgot_password.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final CardView submitCardView;

  @NonNull
  public final AppCompatTextView submitText;

  /**
   * Only bind() calls this constructor, and only after every view lookup returned non-null, so all
   * fields are always set and never null.
   */
  private FragmentForgotPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull ProgressBar progressView, @NonNull CardView submitCardView,
      @NonNull AppCompatTextView submitText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.progressView = progressView;
    this.submitCardView = submitCardView;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view hierarchy from the given {@link LayoutInflater}.
   *
   * @param inflater the layout inflater
   * @return the descriptor of the inflated layout
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and optionally attaches a new instance of this view hierarchy from the given
   * {@link LayoutInflater}.
   *
   * <p> If {@code parent} is non-null and {@code attachToParent} is true, the inflated
   * hierarchy is added to the parent with addView. Otherwise, the caller is responsible for the
   * attachment, if appropriate.
   *
   * @param inflater the layout inflater
   * @param parent optional parent view for the inflated hierarchy
   * @param attachToParent whether to attach the hierarchy to the parent
   * @return the descriptor of the inflated layout
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed only so the root's layout params
    // are built from it. Attaching is done separately below so that the root, not the parent, is
    // what gets bound.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    // Callers that want attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs for both the attached and the detached case, so the binding's rules are the same
    // either way.
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to this view. Throws if a {@code null} or non-conforming
   * view is given.
   *
   * @param rootView Root view of the hierarchy to bind, must not be {@code null}.
   * @return the view binding for the provided view hierarchy.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // This holds the ID of the lookup in progress. When the labeled block is left early, it still
    // names the view that was not found, and the error message uses it.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Only the return inside the
    // block avoids that throw.
    missingId: {
      // Lookups run in field order, and the first absent ID stops the scan. If email_edit_text and
      // submit_text are both missing, only email_edit_text is reported.
      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.submit_card_view;
      CardView submitCardView = ViewBindings.findChildViewById(rootView, id);
      if (submitCardView == null) {
        break missingId;
      }

      id = R.id.submit_text;
      AppCompatTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat. A layout whose top element is another type
      // passes every lookup above but fails here with a ClassCastException instead of the
      // missing-view error.
      return new FragmentForgotPasswordBinding((LinearLayoutCompat) rootView, emailEditText,
          emailInputLayout, progressView, submitCardView, submitText);
    }
    // The resource name is included so the failure names the absent view rather than showing a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
