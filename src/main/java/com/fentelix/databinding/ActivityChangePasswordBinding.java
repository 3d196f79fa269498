/*
 * Binds the change-password layout's views to typed, final fields so callers skip repeated id
 * lookups. Both inflate overloads build the tree from R.layout.activity_change_password and pass
 * its root to bind. bind resolves nine children by id in a fixed order and stops at the first one
 * that is absent. The root must be a ScrollView, and the included loading view is wrapped in its
 * own nested binding. An instance exists only after every lookup has succeeded, and it holds no
 * other state.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentelix.R;

/**
 * The private constructor means each instance comes from bind, the one place where all fields are
 * checked non-null.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView forgetPasswordTextView;

  @NonNull
  public final ViewHorizontalLoadingBinding loadingProgressView;

  @NonNull
  public final TextInputEditText newConfirmPasswordEditText;

  @NonNull
  public final TextInputLayout newConfirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextInputEditText oldPasswordEditText;

  @NonNull
  public final TextInputLayout oldPasswordInputLayout;

  @NonNull
  public final MaterialButton submitButtonView;

  private ActivityChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView forgetPasswordTextView,
      @NonNull ViewHorizontalLoadingBinding loadingProgressView,
      @NonNull TextInputEditText newConfirmPasswordEditText,
      @NonNull TextInputLayout newConfirmPasswordInputLayout,
      @NonNull TextInputEditText newPasswordEditText,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull TextInputEditText oldPasswordEditText,
      @NonNull TextInputLayout oldPasswordInputLayout,
      @NonNull MaterialButton submitButtonView) {
    this.rootView = rootView;
    this.forgetPasswordTextView = forgetPasswordTextView;
    this.loadingProgressView = loadingProgressView;
    this.newConfirmPasswordEditText = newConfirmPasswordEditText;
    this.newConfirmPasswordInputLayout = newConfirmPasswordInputLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.submitButtonView = submitButtonView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view that bind received, which is the inflated layout itself even when inflate
    // attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent still supplies layout
    // params, but LayoutInflater then returns the layout's root instead of the parent, and that
    // root is what bind must get.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and falls to the error path, with id naming the failed
    // lookup. If only new_password_edit_text were absent, four lookups pass and the fifth breaks,
    // leaving the later views unchecked.
    missingId: {
      id = R.id.forget_password_text_view;
      AppCompatTextView forgetPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTextView == null) {
        break missingId;
      }

      id = R.id.loading_progress_view;
      View loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }
      // Reached only once the included view exists; its inner views are resolved by the nested
      // class's own bind.
      ViewHorizontalLoadingBinding binding_loadingProgressView = ViewHorizontalLoadingBinding.bind(loadingProgressView);

      id = R.id.new_confirm_password_edit_text;
      TextInputEditText newConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newConfirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_confirm_password_input_layout;
      TextInputLayout newConfirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newConfirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.old_password_edit_text;
      TextInputEditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.old_password_input_layout;
      TextInputLayout oldPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.submit_button_view;
      MaterialButton submitButtonView = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; otherwise a ClassCastException is
      // thrown here even though every child was found.
      return new ActivityChangePasswordBinding((ScrollView) rootView, forgetPasswordTextView,
          binding_loadingProgressView, newConfirmPasswordEditText, newConfirmPasswordInputLayout,
          newPasswordEditText, newPasswordInputLayout, oldPasswordEditText, oldPasswordInputLayout,
          submitButtonView);
    }
    // Converts the numeric id to its full package:type/entry resource name so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException at bind time rather than
    // left as a null field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
