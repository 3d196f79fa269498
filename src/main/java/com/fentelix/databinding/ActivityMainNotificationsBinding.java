/*
 * Binds the notifications-list layout's RecyclerView, progress bar and included toolbar to final
 * fields. inflate builds the tree from R.layout.activity_main_notifications and calls bind, which
 * resolves three ids in order and throws on the first one absent. The toolbar becomes a nested
 * ViewToolbarBinding, and the root must be a RelativeLayout.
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

public final class ActivityMainNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Nested binding, so the toolbar's own views come from ViewToolbarBinding rather than from
   * separate fields here.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityMainNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView notificationsRecyclerView, @NonNull ProgressBar progressView,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; attaching happens next only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_main_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are resolved within rootView, so progress_view and toolbar here refer to this layout's
    // views. A missing one leaves id set to it when the block breaks.
    missingId: {
      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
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
      // Runs only once the toolbar view is known to exist.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new ActivityMainNotificationsBinding((RelativeLayout) rootView,
          notificationsRecyclerView, progressView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
