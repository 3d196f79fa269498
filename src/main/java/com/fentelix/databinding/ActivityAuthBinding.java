/*
 * Gives typed access to every view in the authentication layout R.layout.activity_auth: text
 * fields with their input layouts, clickable text views, image views and a progress bar. inflate
 * produces the view tree and hands its root to bind. bind resolves each field by id, one after
 * another, and builds the binding only when all of them are found. The first absent id stops the
 * search and is reported through a NullPointerException that carries its resource name. No nested
 * bindings are involved, so every field here is a direct view reference found under the root.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentelix.R;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayoutCompat type, so callers can use its
   * LinearLayoutCompat methods without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar authProgressBar;

  @NonNull
  public final AppCompatTextView authTextView;

  @NonNull
  public final AppCompatTextView createAccountTextView;

  /**
   * The edit text and its TextInputLayout wrapper are looked up under separate ids, so the layout
   * must define both, and each has its own field.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final AppCompatImageView facebookImageView;

  @NonNull
  public final AppCompatTextView forgotPasswordTextView;

  @NonNull
  public final AppCompatImageView googleImageView;

  /**
   * Filled from a lookup whose id name does not match this field name, so check the id used in
   * bind, not the field name, when editing the layout.
   */
  @NonNull
  public final AppCompatTextView fenteLixTextView;

  @NonNull
  public final CardView loginCardView;

  @NonNull
  public final AppCompatTextView newUserTextView;

  @NonNull
  public final AppCompatTextView orTextView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final AppCompatTextView privacyTextView;

  @NonNull
  public final AppCompatTextView quickLoginTextView;

  @NonNull
  public final AppCompatTextView termsTextView;

  @NonNull
  public final AppCompatImageView twitterImageView;

  /**
   * Only bind calls this, once every lookup has succeeded, so none of the arguments can be null.
   */
  private ActivityAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar authProgressBar, @NonNull AppCompatTextView authTextView,
      @NonNull AppCompatTextView createAccountTextView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull AppCompatImageView facebookImageView,
      @NonNull AppCompatTextView forgotPasswordTextView,
      @NonNull AppCompatImageView googleImageView, @NonNull AppCompatTextView fenteLixTextView,
      @NonNull CardView loginCardView, @NonNull AppCompatTextView newUserTextView,
      @NonNull AppCompatTextView orTextView, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull AppCompatTextView privacyTextView, @NonNull AppCompatTextView quickLoginTextView,
      @NonNull AppCompatTextView termsTextView, @NonNull AppCompatImageView twitterImageView) {
    this.rootView = rootView;
    this.authProgressBar = authProgressBar;
    this.authTextView = authTextView;
    this.createAccountTextView = createAccountTextView;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.facebookImageView = facebookImageView;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.googleImageView = googleImageView;
    this.fenteLixTextView = fenteLixTextView;
    this.loginCardView = loginCardView;
    this.newUserTextView = newUserTextView;
    this.orTextView = orTextView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.privacyTextView = privacyTextView;
    this.quickLoginTextView = quickLoginTextView;
    this.termsTextView = termsTextView;
    this.twitterImageView = twitterImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives the root a parent nor attaches it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in declaration order, so adding a new view means adding a field, a constructor
      // parameter and a lookup here, which keeps the three lists aligned.
      id = R.id.auth_progress_bar;
      ProgressBar authProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (authProgressBar == null) {
        break missingId;
      }

      id = R.id.auth_text_view;
      AppCompatTextView authTextView = ViewBindings.findChildViewById(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.create_account_text_view;
      AppCompatTextView createAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTextView == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.facebook_image_view;
      AppCompatImageView facebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.forgot_password_text_view;
      AppCompatTextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.google_image_view;
      AppCompatImageView googleImageView = ViewBindings.findChildViewById(rootView, id);
      if (googleImageView == null) {
        break missingId;
      }

      id = R.id.kenz_and_mom_text_view;
      AppCompatTextView fenteLixTextView = ViewBindings.findChildViewById(rootView, id);
      if (fenteLixTextView == null) {
        break missingId;
      }

      id = R.id.login_card_view;
      CardView loginCardView = ViewBindings.findChildViewById(rootView, id);
      if (loginCardView == null) {
        break missingId;
      }

      id = R.id.new_user_text_view;
      AppCompatTextView newUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (newUserTextView == null) {
        break missingId;
      }

      id = R.id.or_text_view;
      AppCompatTextView orTextView = ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      // Worked case: if the layout lacks this view, every earlier lookup succeeds, this one
      // returns null, and the break leaves id pointing at password_text_input_layout, so the
      // thrown message ends in id/password_text_input_layout.
      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.privacy_text_view;
      AppCompatTextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.quick_login_text_view;
      AppCompatTextView quickLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickLoginTextView == null) {
        break missingId;
      }

      id = R.id.terms_text_view;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.twitter_image_view;
      AppCompatImageView twitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterImageView == null) {
        break missingId;
      }

      // The root view must actually be a LinearLayoutCompat. This cast is checked only after all
      // the child lookups succeed.
      return new ActivityAuthBinding((LinearLayoutCompat) rootView, authProgressBar, authTextView,
          createAccountTextView, emailEditText, emailTextInputLayout, facebookImageView,
          forgotPasswordTextView, googleImageView, fenteLixTextView, loginCardView, newUserTextView,
          orTextView, passwordEditText, passwordTextInputLayout, privacyTextView, quickLoginTextView,
          termsTextView, twitterImageView);
    }
    // Turns the numeric id left over from the failed lookup into its package:type/entry name, so
    // the error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
