/*
 * Wraps the view_horizontal_loading layout, whose root is itself a LinearProgressIndicator with no
 * children to look up. bind does no id lookup: it only checks for null and casts, so rootView and
 * loadingProgressView always refer to the same object.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fentelix.R;

public final class ViewHorizontalLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearProgressIndicator rootView;

  @NonNull
  public final LinearProgressIndicator loadingProgressView;

  private ViewHorizontalLoadingBinding(@NonNull LinearProgressIndicator rootView,
      @NonNull LinearProgressIndicator loadingProgressView) {
    this.rootView = rootView;
    this.loadingProgressView = loadingProgressView;
  }

  @Override
  @NonNull
  public LinearProgressIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the indicator itself is returned; a parent is required if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_horizontal_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalLoadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is the only thing that keeps a null root
    // from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only view is the root, so the progress field is the root itself; any other root
    // type throws ClassCastException here.
    LinearProgressIndicator loadingProgressView = (LinearProgressIndicator) rootView;

    return new ViewHorizontalLoadingBinding((LinearProgressIndicator) rootView,
        loadingProgressView);
  }
}
