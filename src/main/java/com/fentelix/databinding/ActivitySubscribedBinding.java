/*
 * Wraps the activity_subscribed layout so callers reach its ScrollView root, a nested loading-view
 * binding, a button and a text view through typed final fields instead of repeated lookups.
 * Callers either call inflate, which builds the layout and hands the new tree to bind, or call
 * bind on a tree they already have. bind resolves every required child up front and throws if any
 * is absent, so a constructed instance never holds a missing view.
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
import com.fentelix.R;

public final class ActivitySubscribedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the binding of the included loading layout rather than a raw view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final ViewHorizontalLoadingBinding loadingProgressView;

  @NonNull
  public final MaterialButton manageSubscriptionButtonView;

  @NonNull
  public final AppCompatTextView renewalDateTextView;

  private ActivitySubscribedBinding(@NonNull ScrollView rootView,
      @NonNull ViewHorizontalLoadingBinding loadingProgressView,
      @NonNull MaterialButton manageSubscriptionButtonView,
      @NonNull AppCompatTextView renewalDateTextView) {
    this.rootView = rootView;
    this.loadingProgressView = loadingProgressView;
    this.manageSubscriptionButtonView = manageSubscriptionButtonView;
    this.renewalDateTextView = renewalDateTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater take layout parameters
    // from the parent without adding the view. The add happens below only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names the first
    // view that was not found.
    missingId: {
      id = R.id.loading_progress_view;
      View loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }
      // The found view is wrapped at once, before the button and text view are checked, so this
      // nested bind runs even if a later lookup fails.
      ViewHorizontalLoadingBinding binding_loadingProgressView = ViewHorizontalLoadingBinding.bind(loadingProgressView);

      id = R.id.manage_subscription_button_view;
      MaterialButton manageSubscriptionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionButtonView == null) {
        break missingId;
      }

      id = R.id.renewal_date_text_view;
      AppCompatTextView renewalDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewalDateTextView == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ScrollView; any other root type
      // raises ClassCastException.
      return new ActivitySubscribedBinding((ScrollView) rootView, binding_loadingProgressView,
          manageSubscriptionButtonView, renewalDateTextView);
    }
    // Reached only through a break. For example, a missing button puts the resource name of
    // manage_subscription_button_view into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
