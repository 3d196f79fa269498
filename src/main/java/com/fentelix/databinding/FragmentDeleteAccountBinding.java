/*
 * Wraps the fragment_delete_account layout, exposing its ScrollView root, a button, a
 * LinearProgressIndicator and a text view as typed fields. inflate builds the layout and hands it
 * to bind. bind finds the three children in order and either returns a complete binding or throws
 * naming the first missing ID.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fentelix.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton deleteButtonView;

  /**
   * Bound directly as a LinearProgressIndicator, unlike the subscribed layout, which reaches its
   * loading view through a nested binding.
   */
  @NonNull
  public final LinearProgressIndicator loadingProgressView;

  @NonNull
  public final AppCompatTextView manageSubscriptionTextView;

  private FragmentDeleteAccountBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton deleteButtonView,
      @NonNull LinearProgressIndicator loadingProgressView,
      @NonNull AppCompatTextView manageSubscriptionTextView) {
    this.rootView = rootView;
    this.deleteButtonView = deleteButtonView;
    this.loadingProgressView = loadingProgressView;
    this.manageSubscriptionTextView = manageSubscriptionTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout
    // parameters. The view is added only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break carries the failed ID out of the block. For
    // example, a missing delete_button_view ends the search before the indicator and text view are
    // sought.
    missingId: {
      id = R.id.delete_button_view;
      MaterialButton deleteButtonView = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonView == null) {
        break missingId;
      }

      id = R.id.loading_progress_view;
      LinearProgressIndicator loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }

      id = R.id.manage_subscription_text_view;
      AppCompatTextView manageSubscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionTextView == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException.
      return new FragmentDeleteAccountBinding((ScrollView) rootView, deleteButtonView,
          loadingProgressView, manageSubscriptionTextView);
    }
    // Reached only through a break from the labelled block, with id naming the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
