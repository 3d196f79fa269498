/*
 * Gives typed access to every view of the activity_settings layout that callers use: profile row,
 * email, language, separators, subscription area, action texts, a mode switch and the version
 * label. All of these sit below a LinearLayoutCompat root. The inflate overloads create the tree
 * and pass it to bind. Bind runs 28 id lookups in the same order as the constructor's parameters
 * and builds the binding only if all succeed. A single missing view aborts the whole bind with an
 * exception naming that id, and nothing partial is returned. The class holds only final references
 * and has no behaviour beyond lookup.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fentelix.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is assigned once from a lookup that bind has already checked for null,
   * so none is null on a built binding.
   */
  @NonNull
  public final SwitchCompat changeModeSwitch;

  @NonNull
  public final AppCompatTextView changePassTextView;

  /**
   * Because this field is typed ConstraintLayout, the view with this id must be a ConstraintLayout
   * or a ConstraintLayout subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout changeProfileCardView;

  @NonNull
  public final AppCompatTextView changeProfileTextView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Separator fields are plain View, so any widget class with the matching id is accepted.
   */
  @NonNull
  public final View darkModeSeparator;

  @NonNull
  public final View deleteAccountSeparator;

  @NonNull
  public final AppCompatTextView deleteAccountTextView;

  @NonNull
  public final ConstraintLayout emailConstraintLayout;

  @NonNull
  public final View emailSeparator;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final AppCompatTextView feedbackTextView;

  @NonNull
  public final AppCompatImageView languageArrow;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final View languageSeparator;

  @NonNull
  public final AppCompatTextView languageTextView;

  @NonNull
  public final AppCompatTextView logoutTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final View notificationSeparator;

  @NonNull
  public final AppCompatTextView notificationsTextView;

  @NonNull
  public final AppCompatImageView profileArrowImageView;

  /**
   * Typed ShapeableImageView from the Material library, so a plain ImageView with this id fails
   * the cast in bind.
   */
  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final AppCompatTextView restorePurchaseTextView;

  /**
   * Declared as LinearLayoutCompat, so whatever view carries this id must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat subscriptionConstraintLayout;

  @NonNull
  public final LinearLayoutCompat subscriptionLinearLayout;

  @NonNull
  public final View subscriptionSeparatorView;

  @NonNull
  public final AppCompatTextView subscriptionStatusTextView;

  @NonNull
  public final AppCompatTextView versionTextView;

  /**
   * The arguments are positional, and most share the AppCompatTextView or View type. Swapping two
   * of them in the call inside bind still compiles but wires views to the wrong fields.
   */
  private ActivitySettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchCompat changeModeSwitch, @NonNull AppCompatTextView changePassTextView,
      @NonNull ConstraintLayout changeProfileCardView,
      @NonNull AppCompatTextView changeProfileTextView, @NonNull LinearLayoutCompat contentLayout,
      @NonNull View darkModeSeparator, @NonNull View deleteAccountSeparator,
      @NonNull AppCompatTextView deleteAccountTextView,
      @NonNull ConstraintLayout emailConstraintLayout, @NonNull View emailSeparator,
      @NonNull AppCompatTextView emailTextView, @NonNull AppCompatTextView feedbackTextView,
      @NonNull AppCompatImageView languageArrow, @NonNull ConstraintLayout languageLayout,
      @NonNull View languageSeparator, @NonNull AppCompatTextView languageTextView,
      @NonNull AppCompatTextView logoutTextView, @NonNull AppCompatTextView nameTextView,
      @NonNull View notificationSeparator, @NonNull AppCompatTextView notificationsTextView,
      @NonNull AppCompatImageView profileArrowImageView,
      @NonNull ShapeableImageView profileImageView,
      @NonNull AppCompatTextView restorePurchaseTextView,
      @NonNull LinearLayoutCompat subscriptionConstraintLayout,
      @NonNull LinearLayoutCompat subscriptionLinearLayout,
      @NonNull View subscriptionSeparatorView,
      @NonNull AppCompatTextView subscriptionStatusTextView,
      @NonNull AppCompatTextView versionTextView) {
    this.rootView = rootView;
    this.changeModeSwitch = changeModeSwitch;
    this.changePassTextView = changePassTextView;
    this.changeProfileCardView = changeProfileCardView;
    this.changeProfileTextView = changeProfileTextView;
    this.contentLayout = contentLayout;
    this.darkModeSeparator = darkModeSeparator;
    this.deleteAccountSeparator = deleteAccountSeparator;
    this.deleteAccountTextView = deleteAccountTextView;
    this.emailConstraintLayout = emailConstraintLayout;
    this.emailSeparator = emailSeparator;
    this.emailTextView = emailTextView;
    this.feedbackTextView = feedbackTextView;
    this.languageArrow = languageArrow;
    this.languageLayout = languageLayout;
    this.languageSeparator = languageSeparator;
    this.languageTextView = languageTextView;
    this.logoutTextView = logoutTextView;
    this.nameTextView = nameTextView;
    this.notificationSeparator = notificationSeparator;
    this.notificationsTextView = notificationsTextView;
    this.profileArrowImageView = profileArrowImageView;
    this.profileImageView = profileImageView;
    this.restorePurchaseTextView = restorePurchaseTextView;
    this.subscriptionConstraintLayout = subscriptionConstraintLayout;
    this.subscriptionLinearLayout = subscriptionLinearLayout;
    this.subscriptionSeparatorView = subscriptionSeparatorView;
    this.subscriptionStatusTextView = subscriptionStatusTextView;
    this.versionTextView = versionTextView;
  }

  /**
   * Returns the root that bind received, narrowed from View to LinearLayoutCompat through a
   * covariant return.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. The addView below then does
    // the attaching, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind does all the lookups, so one failure there means no binding comes back from either
    // inflate overload.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, to be reported below.
    int id;
    missingId: {
      // Each step reassigns id before its lookup, so a break leaves id pointing at the view that
      // failed and not at an earlier one.
      id = R.id.change_mode_switch;
      // findChildViewById is generic, so the result is cast to SwitchCompat on assignment. A
      // non-switch view with this id throws ClassCastException, not the missing-view exception.
      SwitchCompat changeModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (changeModeSwitch == null) {
        break missingId;
      }

      id = R.id.change_pass_text_view;
      AppCompatTextView changePassTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePassTextView == null) {
        break missingId;
      }

      id = R.id.change_profile_card_view;
      ConstraintLayout changeProfileCardView = ViewBindings.findChildViewById(rootView, id);
      if (changeProfileCardView == null) {
        break missingId;
      }

      id = R.id.change_profile_text_view;
      AppCompatTextView changeProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeProfileTextView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Since the separators are fetched as plain View, their checks can only fail on a missing
      // id, never on a wrong class.
      id = R.id.dark_mode_separator;
      View darkModeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSeparator == null) {
        break missingId;
      }

      id = R.id.delete_account_separator;
      View deleteAccountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSeparator == null) {
        break missingId;
      }

      id = R.id.delete_account_text_view;
      AppCompatTextView deleteAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTextView == null) {
        break missingId;
      }

      id = R.id.email_constraint_layout;
      ConstraintLayout emailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.email_separator;
      View emailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (emailSeparator == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.feedback_text_view;
      AppCompatTextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.language_arrow;
      AppCompatImageView languageArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageArrow == null) {
        break missingId;
      }

      id = R.id.language_layout;
      ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.language_separator;
      View languageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (languageSeparator == null) {
        break missingId;
      }

      id = R.id.language_text_view;
      AppCompatTextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.logout_text_view;
      AppCompatTextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.notification_separator;
      View notificationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (notificationSeparator == null) {
        break missingId;
      }

      id = R.id.notifications_text_view;
      AppCompatTextView notificationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextView == null) {
        break missingId;
      }

      id = R.id.profile_arrow_image_view;
      AppCompatImageView profileArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileArrowImageView == null) {
        break missingId;
      }

      // This is the only lookup typed as a Material class. A layout change that replaces the
      // widget with another image view class breaks here.
      id = R.id.profile_image_view;
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.restore_purchase_text_view;
      AppCompatTextView restorePurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchaseTextView == null) {
        break missingId;
      }

      // Like subscription_linear_layout next, this result is cast to LinearLayoutCompat whatever
      // its id suggests.
      id = R.id.subscription_constraint_layout;
      LinearLayoutCompat subscriptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subscription_linear_layout;
      LinearLayoutCompat subscriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.subscription_separator_view;
      View subscriptionSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSeparatorView == null) {
        break missingId;
      }

      id = R.id.subscription_status_text_view;
      AppCompatTextView subscriptionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatusTextView == null) {
        break missingId;
      }

      // This is the last of the 28 lookups. Passing it means every field value is non-null.
      id = R.id.version_text_view;
      AppCompatTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayoutCompat. A different root
      // type throws ClassCastException even though every child was found.
      return new ActivitySettingsBinding((LinearLayoutCompat) rootView, changeModeSwitch,
          changePassTextView, changeProfileCardView, changeProfileTextView, contentLayout,
          darkModeSeparator, deleteAccountSeparator, deleteAccountTextView, emailConstraintLayout,
          emailSeparator, emailTextView, feedbackTextView, languageArrow, languageLayout,
          languageSeparator, languageTextView, logoutTextView, nameTextView, notificationSeparator,
          notificationsTextView, profileArrowImageView, profileImageView, restorePurchaseTextView,
          subscriptionConstraintLayout, subscriptionLinearLayout, subscriptionSeparatorView,
          subscriptionStatusTextView, versionTextView);
    }
    // This is only reached through a break. For example, if only version_text_view is missing, the
    // 27 earlier lookups succeed, id ends on version_text_view, and the views already found are
    // discarded along with the failed binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
