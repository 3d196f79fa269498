/*
 * Keeps the views of the row_video layout: a CardView root holding a profile ShapeableImageView, a
 * video image view, a published-date text and a title text. Either inflate overload inflates the
 * layout and delegates to bind. bind resolves the four children in declaration order and throws
 * naming the first one missing, so a successful return means all four fields are set.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fentelix.R;

public final class RowVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final AppCompatImageView videoImageView;

  @NonNull
  public final AppCompatTextView videoPublishedDate;

  @NonNull
  public final AppCompatTextView videoTitleTextView;

  private RowVideoBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView profileImageView, @NonNull AppCompatImageView videoImageView,
      @NonNull AppCompatTextView videoPublishedDate,
      @NonNull AppCompatTextView videoTitleTextView) {
    this.rootView = rootView;
    this.profileImageView = profileImageView;
    this.videoImageView = videoImageView;
    this.videoPublishedDate = videoPublishedDate;
    this.videoTitleTextView = videoTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes have nothing to be resolved against, so its
    // layout params stay unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the CardView root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.row_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.profile_image_view;
      // profile_image_view is also used by the row_rating binding, but the lookup only searches
      // this rootView. The child must be a ShapeableImageView, or the assignment throws
      // ClassCastException.
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.video_image_view;
      AppCompatImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      id = R.id.video_published_date;
      AppCompatTextView videoPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (videoPublishedDate == null) {
        break missingId;
      }

      id = R.id.video_title_text_view;
      AppCompatTextView videoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTextView == null) {
        break missingId;
      }

      // A root of any type other than CardView fails this cast.
      return new RowVideoBinding((CardView) rootView, profileImageView, videoImageView,
          videoPublishedDate, videoTitleTextView);
    }
    // Only reached after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
