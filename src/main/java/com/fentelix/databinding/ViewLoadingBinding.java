/*
 * Binds the view_loading layout, a FrameLayout root containing a ProgressBar. bind looks the bar
 * up by id and throws with its resource name when it is missing. The root is exposed twice,
 * through getRoot and as the public viewLoading field, and both point at the same FrameLayout.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelix.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final FrameLayout viewLoading;

  private ViewLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressView,
      @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned for bind. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.progress_view;
      // progress_view is the same id the row_loading binding uses; the search covers only this
      // rootView.
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // No lookup is needed for viewLoading because it is the root. This cast fails with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout viewLoading = (FrameLayout) rootView;

      return new ViewLoadingBinding((FrameLayout) rootView, progressView, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
