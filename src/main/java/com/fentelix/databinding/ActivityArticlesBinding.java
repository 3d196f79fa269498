/*
 * Binds the view tree of R.layout.activity_articles to typed fields holding a recycler view, a
 * progress bar and a nested toolbar binding. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id and throws a NullPointerException that names the
 * first id it cannot find.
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

public final class ActivityArticlesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView postsRecyclerView;

  @NonNull
  public final ProgressBar progressView;

  /**
   * A nested binding, so the toolbar's own child views are checked and held by ViewToolbarBinding
   * rather than here.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityArticlesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView postsRecyclerView, @NonNull ProgressBar progressView,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.postsRecyclerView = postsRecyclerView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. When attaching is wanted,
    // the next step adds the root to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, after a break it still holds the id whose
      // lookup returned null.
      id = R.id.posts_recycler_view;
      RecyclerView postsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postsRecyclerView == null) {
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
      // This call runs only after all three lookups have succeeded.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityArticlesBinding((RelativeLayout) rootView, postsRecyclerView, progressView,
          binding_toolbar);
    }
    // The message carries the resource entry name, for example package:id/progress_view when the
    // progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
