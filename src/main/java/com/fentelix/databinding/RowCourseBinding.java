/*
 * Maps the row_course layout onto typed fields for the course image, texts and the start, about
 * and buy layouts. Both inflate overloads finish in bind, which looks up each child by id before
 * calling the private constructor. When a lookup fails, construction is skipped and a
 * NullPointerException names that id. An instance therefore exists only when every field is set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelix.R;

/**
 * Binds the row_course layout with a CardView root; all eight children, from the image and texts
 * to the start, about and buy layouts, are required.
 */
public final class RowCourseBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as the layout's CardView root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView comingSoonTextView;

  @NonNull
  public final LinearLayoutCompat courseAboutLayoutView;

  @NonNull
  public final LinearLayoutCompat courseBuyLayoutView;

  @NonNull
  public final AppCompatTextView courseDescriptionTextView;

  @NonNull
  public final AppCompatImageView courseImageView;

  @NonNull
  public final AppCompatTextView coursePriceTextView;

  @NonNull
  public final LinearLayoutCompat courseStartLayoutView;

  @NonNull
  public final AppCompatTextView courseTitleTextView;

  /**
   * Private: instances are created only by bind, once every lookup has succeeded.
   */
  private RowCourseBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView comingSoonTextView,
      @NonNull LinearLayoutCompat courseAboutLayoutView,
      @NonNull LinearLayoutCompat courseBuyLayoutView,
      @NonNull AppCompatTextView courseDescriptionTextView,
      @NonNull AppCompatImageView courseImageView, @NonNull AppCompatTextView coursePriceTextView,
      @NonNull LinearLayoutCompat courseStartLayoutView,
      @NonNull AppCompatTextView courseTitleTextView) {
    this.rootView = rootView;
    this.comingSoonTextView = comingSoonTextView;
    this.courseAboutLayoutView = courseAboutLayoutView;
    this.courseBuyLayoutView = courseBuyLayoutView;
    this.courseDescriptionTextView = courseDescriptionTextView;
    this.courseImageView = courseImageView;
    this.coursePriceTextView = coursePriceTextView;
    this.courseStartLayoutView = courseStartLayoutView;
    this.courseTitleTextView = courseTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind always gets the row root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCourseBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing child's id.
    missingId: {
      id = R.id.coming_soon_text_view;
      // Lookups run in field-name order rather than layout order, and the first miss ends them, so
      // the message names the first missing child in that order.
      AppCompatTextView comingSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonTextView == null) {
        break missingId;
      }

      id = R.id.course_about_layout_view;
      // The three layout sections are typed as LinearLayoutCompat, so the layout must declare them
      // with that class or a subclass.
      LinearLayoutCompat courseAboutLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (courseAboutLayoutView == null) {
        break missingId;
      }

      id = R.id.course_buy_layout_view;
      LinearLayoutCompat courseBuyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (courseBuyLayoutView == null) {
        break missingId;
      }

      id = R.id.course_description_text_view;
      AppCompatTextView courseDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.course_image_view;
      AppCompatImageView courseImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseImageView == null) {
        break missingId;
      }

      id = R.id.course_price_text_view;
      AppCompatTextView coursePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (coursePriceTextView == null) {
        break missingId;
      }

      id = R.id.course_start_layout_view;
      LinearLayoutCompat courseStartLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (courseStartLayoutView == null) {
        break missingId;
      }

      id = R.id.course_title_text_view;
      AppCompatTextView courseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTextView == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new RowCourseBinding((CardView) rootView, comingSoonTextView, courseAboutLayoutView,
          courseBuyLayoutView, courseDescriptionTextView, courseImageView, coursePriceTextView,
          courseStartLayoutView, courseTitleTextView);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
