/*
 * Binds the details layout's list, progress bar and included toolbar to typed fields. inflate
 * builds the tree from R.layout.activity_details and calls bind, which checks three ids in order
 * and throws on the first one missing. The toolbar is wrapped in a nested ViewToolbarBinding, and
 * the root must be a RelativeLayout.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelix.R;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activitiesRecyclerView;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Nested binding for the included toolbar; its inner views come from ViewToolbarBinding, not
   * from this class.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activitiesRecyclerView, @NonNull ProgressBar progressView,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activitiesRecyclerView = activitiesRecyclerView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the returned view is the layout root;
    // attaching, if asked, follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. For example, with no toolbar the first two lookups
    // pass and the third breaks.
    missingId: {
      id = R.id.activities_recycler_view;
      RecyclerView activitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view has been found.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityDetailsBinding((RelativeLayout) rootView, activitiesRecyclerView,
          progressView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
