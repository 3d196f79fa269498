/*
 * Binds the fragment_restore layout, rooted in a ScrollView, to typed fields. These cover a cost
 * label, a course image, an embedded loading view, privacy and terms labels, a product container,
 * a restore label and a subscribe button. Inflating and binding an existing tree both end in bind,
 * which checks the ids in a fixed order and constructs the object only after every one is found.
 * The loading view is held as a nested binding rather than a widget, so its inner views are
 * reached through it.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fentelix.R;

public final class FragmentRestoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView costTextView;

  @NonNull
  public final AppCompatImageView courseImageView;

  /**
   * Built in bind by passing the found view to ViewHorizontalLoadingBinding.bind.
   * FragmentRatingBinding uses the same type, so both screens expose its children through one
   * type.
   */
  @NonNull
  public final ViewHorizontalLoadingBinding loadingProgressView;

  @NonNull
  public final AppCompatTextView privacyTextView;

  /**
   * A LinearLayoutCompat container rather than a single widget; this class only references it and
   * adds no children.
   */
  @NonNull
  public final LinearLayoutCompat productLayout;

  @NonNull
  public final AppCompatTextView restoreTextView;

  @NonNull
  public final MaterialButton subscribeButtonView;

  @NonNull
  public final AppCompatTextView termsTextView;

  private FragmentRestoreBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView costTextView, @NonNull AppCompatImageView courseImageView,
      @NonNull ViewHorizontalLoadingBinding loadingProgressView,
      @NonNull AppCompatTextView privacyTextView,
      @NonNull LinearLayoutCompat productLayout, @NonNull AppCompatTextView restoreTextView,
      @NonNull MaterialButton subscribeButtonView, @NonNull AppCompatTextView termsTextView) {
    this.rootView = rootView;
    this.costTextView = costTextView;
    this.courseImageView = courseImageView;
    this.loadingProgressView = loadingProgressView;
    this.privacyTextView = privacyTextView;
    this.productLayout = productLayout;
    this.restoreTextView = restoreTextView;
    this.subscribeButtonView = subscribeButtonView;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root bind expects; attaching is
    // left to addView.
    View root = inflater.inflate(R.layout.fragment_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if both cost_text_view and
      // terms_text_view are missing, the message names cost_text_view.
      id = R.id.cost_text_view;
      AppCompatTextView costTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.course_image_view;
      AppCompatImageView courseImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseImageView == null) {
        break missingId;
      }

      id = R.id.loading_progress_view;
      View loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }
      // The result needs no null check of its own, because the view it wraps was checked just
      // above.
      ViewHorizontalLoadingBinding binding_loadingProgressView = ViewHorizontalLoadingBinding.bind(loadingProgressView);

      id = R.id.privacy_text_view;
      AppCompatTextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayoutCompat productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.restore_text_view;
      AppCompatTextView restoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (restoreTextView == null) {
        break missingId;
      }

      id = R.id.subscribe_button_view;
      MaterialButton subscribeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButtonView == null) {
        break missingId;
      }

      id = R.id.terms_text_view;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the given root is some other type.
      return new FragmentRestoreBinding((ScrollView) rootView, costTextView, courseImageView,
          binding_loadingProgressView, privacyTextView, productLayout, restoreTextView,
          subscribeButtonView, termsTextView);
    }
    // Reached only after a break. id still holds the id of the failed lookup, and getResourceName
    // turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
