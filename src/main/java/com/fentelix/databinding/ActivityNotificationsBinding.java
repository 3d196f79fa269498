/*
 * Binds the views of R.layout.activity_notifications to final fields: five SwitchCompat toggles,
 * an included loading view and a save button. inflate builds the tree and calls bind, which checks
 * seven ids in a fixed order and throws, naming the first one missing. The loading view is wrapped
 * in a nested ViewHorizontalLoadingBinding, and the root must be a LinearLayoutCompat. The class
 * only holds references; reading or setting the switches is left to callers.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fentelix.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchCompat liveStreamSwitch;

  /**
   * Nested binding for the included loading view; its children are reached through it.
   */
  @NonNull
  public final ViewHorizontalLoadingBinding loadingProgressView;

  @NonNull
  public final SwitchCompat newArticleSwitch;

  @NonNull
  public final SwitchCompat newCourseSwitch;

  @NonNull
  public final SwitchCompat newPostSwitch;

  @NonNull
  public final SwitchCompat newVideoSwitch;

  @NonNull
  public final MaterialButton saveButtonView;

  private ActivityNotificationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchCompat liveStreamSwitch,
      @NonNull ViewHorizontalLoadingBinding loadingProgressView,
      @NonNull SwitchCompat newArticleSwitch, @NonNull SwitchCompat newCourseSwitch,
      @NonNull SwitchCompat newPostSwitch, @NonNull SwitchCompat newVideoSwitch,
      @NonNull MaterialButton saveButtonView) {
    this.rootView = rootView;
    this.liveStreamSwitch = liveStreamSwitch;
    this.loadingProgressView = loadingProgressView;
    this.newArticleSwitch = newArticleSwitch;
    this.newCourseSwitch = newCourseSwitch;
    this.newPostSwitch = newPostSwitch;
    this.newVideoSwitch = newVideoSwitch;
    this.saveButtonView = saveButtonView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root that bind received, typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root that bind expects; until addView
    // below, the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    // If parent is null while attachToParent is true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id on the failed view. If only new_post_switch were absent, four lookups
    // succeed and the fifth breaks, so new_video_switch and save_button_view go unchecked.
    missingId: {
      id = R.id.live_stream_switch;
      SwitchCompat liveStreamSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamSwitch == null) {
        break missingId;
      }

      id = R.id.loading_progress_view;
      View loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }
      // Reached only after the included view is found; its inner views are resolved by the nested
      // class's bind.
      ViewHorizontalLoadingBinding binding_loadingProgressView = ViewHorizontalLoadingBinding.bind(loadingProgressView);

      id = R.id.new_article_switch;
      SwitchCompat newArticleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newArticleSwitch == null) {
        break missingId;
      }

      id = R.id.new_course_switch;
      SwitchCompat newCourseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newCourseSwitch == null) {
        break missingId;
      }

      id = R.id.new_post_switch;
      SwitchCompat newPostSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newPostSwitch == null) {
        break missingId;
      }

      id = R.id.new_video_switch;
      SwitchCompat newVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newVideoSwitch == null) {
        break missingId;
      }

      id = R.id.save_button_view;
      MaterialButton saveButtonView = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, even when every child
      // was found.
      return new ActivityNotificationsBinding((LinearLayoutCompat) rootView, liveStreamSwitch,
          binding_loadingProgressView, newArticleSwitch, newCourseSwitch, newPostSwitch,
          newVideoSwitch, saveButtonView);
    }
    // Maps the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
