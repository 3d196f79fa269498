/*
 * Binds the fragment_settings_restore layout, a ScrollView holding a LinearProgressIndicator and a
 * restore button, to typed fields. Inflating and binding share one path: bind looks both views up
 * by id and either builds the object or throws, naming the first absent id.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fentelix.R;

public final class FragmentSettingsRestoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Unlike in FragmentRestoreBinding, loadingProgressView here is the LinearProgressIndicator
   * widget itself, not a nested binding.
   */
  @NonNull
  public final LinearProgressIndicator loadingProgressView;

  @NonNull
  public final MaterialButton restoreButtonView;

  private FragmentSettingsRestoreBinding(@NonNull ScrollView rootView,
      @NonNull LinearProgressIndicator loadingProgressView,
      @NonNull MaterialButton restoreButtonView) {
    this.rootView = rootView;
    this.loadingProgressView = loadingProgressView;
    this.restoreButtonView = restoreButtonView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs; addView performs
    // any requested attach.
    View root = inflater.inflate(R.layout.fragment_settings_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsRestoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked before the button, so if both are missing, the error names loading_progress_view.
      id = R.id.loading_progress_view;
      LinearProgressIndicator loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }

      id = R.id.restore_button_view;
      MaterialButton restoreButtonView = ViewBindings.findChildViewById(rootView, id);
      if (restoreButtonView == null) {
        break missingId;
      }

      // Assumes a ScrollView root; any other type throws ClassCastException at this cast.
      return new FragmentSettingsRestoreBinding((ScrollView) rootView, loadingProgressView,
          restoreButtonView);
    }
    // getResourceName resolves the id held at the break into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
