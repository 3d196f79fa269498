/*
 * Wraps the activity_video_details layout and binds seven required children: three text views, a
 * shaped image, a plain separator view, a ConstraintLayout and a FrameLayout. An instance comes
 * either through inflate, which builds the tree and calls bind, or straight through bind on an
 * existing tree. bind searches for the children in a fixed order and stops at the first one
 * absent, throwing with that view's resource name. Every field of a returned instance is therefore
 * non-null.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fentelix.R;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final ShapeableImageView profileImageView;

  /**
   * Typed as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView videoTitleTextView;

  @NonNull
  public final ConstraintLayout viewInfoLayout;

  /**
   * Bound as a FrameLayout; this class adds no children to it.
   */
  @NonNull
  public final FrameLayout youtubePlayerFragment;

  private ActivityVideoDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull ShapeableImageView profileImageView, @NonNull View separator,
      @NonNull AppCompatTextView videoTitleTextView, @NonNull ConstraintLayout viewInfoLayout,
      @NonNull FrameLayout youtubePlayerFragment) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.profileImageView = profileImageView;
    this.separator = separator;
    this.videoTitleTextView = videoTitleTextView;
    this.viewInfoLayout = viewInfoLayout;
    this.youtubePlayerFragment = youtubePlayerFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater apply the parent's layout
    // parameters. The explicit addView below runs only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next ID before searching, so a break carries out the ID of the first
    // failed lookup. If date_text_view is present but description_text_view is missing, id holds
    // description_text_view when the block ends, and the later five lookups never run.
    missingId: {
      id = R.id.date_text_view;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.video_title_text_view;
      AppCompatTextView videoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTextView == null) {
        break missingId;
      }

      id = R.id.view_info_layout;
      ConstraintLayout viewInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoLayout == null) {
        break missingId;
      }

      id = R.id.youtube_player_fragment;
      FrameLayout youtubePlayerFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed. Otherwise
      // ClassCastException is thrown, and only after all seven lookups have passed.
      return new ActivityVideoDetailsBinding((LinearLayoutCompat) rootView, dateTextView,
          descriptionTextView, profileImageView, separator, videoTitleTextView, viewInfoLayout,
          youtubePlayerFragment);
    }
    // Only reachable through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
