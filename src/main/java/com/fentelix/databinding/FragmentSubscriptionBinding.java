/*
 * Binds the fragment_subscription layout, a ScrollView root, to typed fields. These cover cost,
 * privacy, terms and restore labels, a loading indicator, a product container and a subscribe
 * button. Every route in goes through bind, which resolves the seven children by id in a fixed
 * order. bind constructs the object only when all seven are found; otherwise it throws with the id
 * of the first missing one.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fentelix.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView costTextView;

  /**
   * Held directly as a LinearProgressIndicator, while FragmentRestoreBinding holds a field of the
   * same name as a nested binding. Code moved between the two screens must account for that
   * difference.
   */
  @NonNull
  public final LinearProgressIndicator loadingProgressView;

  @NonNull
  public final AppCompatTextView privacyTextView;

  /**
   * A container for product content; bind only finds it and does not inspect or fill its children.
   */
  @NonNull
  public final LinearLayoutCompat productLayout;

  @NonNull
  public final AppCompatTextView restoreTextView;

  @NonNull
  public final MaterialButton subscribeButtonView;

  @NonNull
  public final AppCompatTextView termsTextView;

  private FragmentSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView costTextView,
      @NonNull LinearProgressIndicator loadingProgressView,
      @NonNull AppCompatTextView privacyTextView, @NonNull LinearLayoutCompat productLayout,
      @NonNull AppCompatTextView restoreTextView, @NonNull MaterialButton subscribeButtonView,
      @NonNull AppCompatTextView termsTextView) {
    this.rootView = rootView;
    this.costTextView = costTextView;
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
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts; addView
    // handles attaching on request.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is written before its lookup so that a break leaves id on the failed view. The
      // cost label comes first, so it is the one named when several views are missing.
      id = R.id.cost_text_view;
      AppCompatTextView costTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.loading_progress_view;
      LinearProgressIndicator loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }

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

      // The ScrollView cast throws ClassCastException if bind was given a different root type.
      return new FragmentSubscriptionBinding((ScrollView) rootView, costTextView,
          loadingProgressView, privacyTextView, productLayout, restoreTextView,
          subscribeButtonView, termsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for any missing child, carrying the qualified name, for
    // example one ending in id/terms_text_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
