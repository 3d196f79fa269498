/*
 * Binds the course-episodes layout's seven child views, including a RecyclerView and an ExoPlayer
 * PlayerView, to public final fields. Inflation goes through inflate, which ends in bind. bind
 * looks up each id in a fixed order and throws on the first one missing, so an instance either has
 * all seven views or is never created. The root is a LinearLayout, returned as-is by getRoot.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.fentelix.R;

/**
 * Holds only view references; nothing in this class starts playback or fills the list, which is
 * left to whoever uses the fields.
 */
public final class ActivityCourseEpisodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView courseTitleTextView;

  @NonNull
  public final RecyclerView episodesRecyclerView;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final AppCompatImageView thumbImageView;

  @NonNull
  public final PlayerView videoPlayerView;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final AppCompatTextView videoTitleTextView;

  private ActivityCourseEpisodesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView courseTitleTextView,
      @NonNull RecyclerView episodesRecyclerView,
      @NonNull LinearLayoutCompat layoutContent,
      @NonNull AppCompatImageView thumbImageView,
      @NonNull PlayerView videoPlayerView,
      @NonNull ProgressBar videoProgressBar,
      @NonNull AppCompatTextView videoTitleTextView) {
    this.rootView = rootView;
    this.courseTitleTextView = courseTitleTextView;
    this.episodesRecyclerView = episodesRecyclerView;
    this.layoutContent = layoutContent;
    this.thumbImageView = thumbImageView;
    this.videoPlayerView = videoPlayerView;
    this.videoProgressBar = videoProgressBar;
    this.videoTitleTextView = videoTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCourseEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and the layout's root params have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's own root; attaching is done
    // separately below, so bind never sees the parent.
    View root = inflater.inflate(R.layout.activity_course_episodes, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseEpisodesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view. For example, a layout lacking
    // video_player_view fails on the fifth lookup after four succeed.
    missingId: {
      id = R.id.course_title_text_view;
      AppCompatTextView courseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTextView == null) {
        break missingId;
      }

      id = R.id.episodes_recycler_view;
      RecyclerView episodesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodesRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.thumb_image_view;
      AppCompatImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_title_text_view;
      AppCompatTextView videoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityCourseEpisodesBinding((LinearLayout) rootView, courseTitleTextView,
          episodesRecyclerView, layoutContent, thumbImageView, videoPlayerView, videoProgressBar,
          videoTitleTextView);
    }
    // Resolves the failing id to its resource name for the message; this line is reached only
    // through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
