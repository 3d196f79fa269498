/*
 * Holds the views of the row_rating layout: a LinearLayoutCompat root with a name text, a
 * ShapeableImageView for the profile image, a review text, a separator and five star image views,
 * star1ImageView through star5ImageView. Views are either created by inflate or taken from an
 * existing view by bind, and every path converges on bind. bind resolves nine children in a fixed
 * sequence and throws at the first miss. The stars are five independent fields rather than an
 * array, so code that walks them must name each one.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fentelix.R;

public final class RowRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final AppCompatTextView reviewTextView;

  @NonNull
  public final View separator;

  /**
   * Each star field is a distinct view found by its own id; nothing groups the five into a
   * collection.
   */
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

  private RowRatingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView nameTextView, @NonNull ShapeableImageView profileImageView,
      @NonNull AppCompatTextView reviewTextView, @NonNull View separator,
      @NonNull AppCompatImageView star1ImageView, @NonNull AppCompatImageView star2ImageView,
      @NonNull AppCompatImageView star3ImageView, @NonNull AppCompatImageView star4ImageView,
      @NonNull AppCompatImageView star5ImageView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.profileImageView = profileImageView;
    this.reviewTextView = reviewTextView;
    this.separator = separator;
    this.star1ImageView = star1ImageView;
    this.star2ImageView = star2ImageView;
    this.star3ImageView = star3ImageView;
    this.star4ImageView = star4ImageView;
    this.star5ImageView = star5ImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.row_rating, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRatingBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Lookups run name, profile, review, separator, then stars 1 to 5. If, say, only
    // star_4_image_view is absent, the first seven lookups succeed and id is
    // R.id.star_4_image_view at the break, so the message names that star.
    missingId: {
      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      // The variable is typed ShapeableImageView, so the view behind this id must be that class or
      // a subclass; a plain image view here fails with ClassCastException rather than the
      // missing-view message.
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.review_text_view;
      AppCompatTextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayoutCompat root and throws ClassCastException otherwise.
      return new RowRatingBinding((LinearLayoutCompat) rootView, nameTextView, profileImageView,
          reviewTextView, separator, star1ImageView, star2ImageView, star3ImageView, star4ImageView,
          star5ImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
