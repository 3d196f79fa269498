/*
 * Wraps the fragment_activities layout, exposing a FrameLayout root with a RecyclerView and a
 * ProgressBar. inflate creates the tree and passes it to bind. bind looks up both children, the
 * RecyclerView first, and throws with the resource name of whichever is missing first.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelix.R;

public final class FragmentActivitiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activitiesRecyclerView;

  @NonNull
  public final ProgressBar progressView;

  private FragmentActivitiesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activitiesRecyclerView, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.activitiesRecyclerView = activitiesRecyclerView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false uses the parent only for layout parameters. The
    // optional addView below attaches the view, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the failed lookup. If both
    // children are absent, the message names activities_recycler_view because the search stops
    // there.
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

      // The cast needs the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new FragmentActivitiesBinding((FrameLayout) rootView, activitiesRecyclerView,
          progressView);
    }
    // Only reached through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
