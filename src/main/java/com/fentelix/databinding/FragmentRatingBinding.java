/*
 * Holds typed references to the views of the fragment_rating layout under a ScrollView root: a
 * comment field with its input layout, a course image, an embedded loading view, five star images
 * and a submit button. Callers either inflate the layout through one of the inflate overloads or
 * hand an already inflated tree to bind. Both paths end in bind, which looks up every child by id
 * and builds the instance only when all of them are found. The fields are final and set once in
 * the private constructor, so an instance never points at a partial tree.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentelix.R;

public final class FragmentRatingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the declared return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final TextInputLayout commentTextInputLayout;

  @NonNull
  public final AppCompatImageView courseImageView;

  /**
   * A nested binding that bind builds from the view with id loading_progress_view, so the children
   * of that included layout are reached through this object.
   */
  @NonNull
  public final ViewHorizontalLoadingBinding loadingProgressView;

  @NonNull
  public final AppCompatImageView star1ImageView;

  @NonNull
  public final AppCompatImageView star2ImageView;

  @NonNull
  public final AppCompatImageView star3ImageView;

  @NonNull
  public final AppCompatImageView star4ImageView;

  @NonNull
  public final AppCompatImageView star5ImageView;

  @NonNull
  public final MaterialButton submitButtonView;

  private FragmentRatingBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText commentEditText,
      @NonNull TextInputLayout commentTextInputLayout,
      @NonNull AppCompatImageView courseImageView,
      @NonNull ViewHorizontalLoadingBinding loadingProgressView,
      @NonNull AppCompatImageView star1ImageView, @NonNull AppCompatImageView star2ImageView,
      @NonNull AppCompatImageView star3ImageView, @NonNull AppCompatImageView star4ImageView,
      @NonNull AppCompatImageView star5ImageView, @NonNull MaterialButton submitButtonView) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentTextInputLayout = commentTextInputLayout;
    this.courseImageView = courseImageView;
    this.loadingProgressView = loadingProgressView;
    this.star1ImageView = star1ImageView;
    this.star2ImageView = star2ImageView;
    this.star3ImageView = star3ImageView;
    this.star4ImageView = star4ImageView;
    this.star5ImageView = star5ImageView;
    this.submitButtonView = submitButtonView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view gets no container layout params and is not attached;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the
    // parent. This way bind receives the layout root, and the attach is done by addView.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id on the view that failed. The
      // search stops at the first gap, so if star_2 and star_4 are both missing, only
      // star_2_image_view is named.
      id = R.id.comment_edit_text;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.comment_text_input_layout;
      TextInputLayout commentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInputLayout == null) {
        break missingId;
      }

      id = R.id.course_image_view;
      AppCompatImageView courseImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseImageView == null) {
        break missingId;
      }

      id = R.id.loading_progress_view;
      // Found as a plain View because the next line wraps it in its own binding instead of using
      // it as a widget.
      View loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }
      ViewHorizontalLoadingBinding binding_loadingProgressView = ViewHorizontalLoadingBinding.bind(loadingProgressView);

      id = R.id.star_1_image_view;
      AppCompatImageView star1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star1ImageView == null) {
        break missingId;
      }

      id = R.id.star_2_image_view;
      AppCompatImageView star2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star2ImageView == null) {
        break missingId;
      }

      id = R.id.star_3_image_view;
      AppCompatImageView star3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star3ImageView == null) {
        break missingId;
      }

      id = R.id.star_4_image_view;
      AppCompatImageView star4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star4ImageView == null) {
        break missingId;
      }

      id = R.id.star_5_image_view;
      AppCompatImageView star5ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star5ImageView == null) {
        break missingId;
      }

      id = R.id.submit_button_view;
      MaterialButton submitButtonView = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonView == null) {
        break missingId;
      }

      // Assumes a ScrollView root; any other root type throws ClassCastException here, after every
      // lookup has passed.
      return new FragmentRatingBinding((ScrollView) rootView, commentEditText,
          commentTextInputLayout, courseImageView, binding_loadingProgressView, star1ImageView,
          star2ImageView, star3ImageView, star4ImageView, star5ImageView, submitButtonView);
    }
    // getResourceName yields the package:id/name form, so the message ends in id/ followed by the
    // name of the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
