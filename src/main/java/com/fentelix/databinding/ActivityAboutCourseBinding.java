/*
 * Binds the activity_about_course layout to typed, non-null view fields. inflate creates the view
 * tree and hands it to bind, which looks up each required id in a fixed order. bind either returns
 * a binding holding all of the views or throws, naming the first id it could not find. Every field
 * is final and set only in the private constructor, so a binding never changes once built.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fentelix.R;

/**
 * Instances come only from bind, so holding one means each listed view was present in the tree.
 */
public final class ActivityAboutCourseBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts it to LinearLayoutCompat, so the layout root must be
   * of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView aboutContentTextView;

  @NonNull
  public final AppCompatImageView courseImageView;

  @NonNull
  public final AppCompatTextView courseTitleTextView;

  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Star views come in pairs, a ConstraintLayout and a LinearLayout per level, bound from the
   * five_stars, four_stars, third_stars, two_stars and one_stars ids.
   */
  @NonNull
  public final ConstraintLayout fiveStarsConstraintLayout;

  @NonNull
  public final LinearLayout fiveStarsPrecentageLayout;

  @NonNull
  public final ConstraintLayout fourStarsConstraintLayout;

  @NonNull
  public final LinearLayout fourStarsPrecentageLayout;

  @NonNull
  public final View imageSeparator;

  @NonNull
  public final AppCompatTextView numberOfRatingsTextView;

  @NonNull
  public final ConstraintLayout oneStarsConstraintLayout;

  @NonNull
  public final LinearLayout oneStarsPrecentageLayout;

  @NonNull
  public final LinearLayoutCompat ratingLayout;

  @NonNull
  public final AppCompatTextView ratingTextView;

  @NonNull
  public final LinearLayoutCompat ratingsLayout;

  /**
   * Only the view itself is bound here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView ratingsRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout thirdStarsConstraintLayout;

  @NonNull
  public final LinearLayout thirdStarsPrecentageLayout;

  @NonNull
  public final ConstraintLayout twoStarsConstraintLayout;

  @NonNull
  public final LinearLayout twoStarsPrecentageLayout;

  /**
   * Private so that bind, after checking every lookup, is the only way to build one; the arguments
   * follow the same alphabetical order as the fields.
   */
  private ActivityAboutCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView aboutContentTextView, @NonNull AppCompatImageView courseImageView,
      @NonNull AppCompatTextView courseTitleTextView, @NonNull View descriptionSeparator,
      @NonNull AppCompatTextView descriptionTextView,
      @NonNull ConstraintLayout fiveStarsConstraintLayout,
      @NonNull LinearLayout fiveStarsPrecentageLayout,
      @NonNull ConstraintLayout fourStarsConstraintLayout,
      @NonNull LinearLayout fourStarsPrecentageLayout, @NonNull View imageSeparator,
      @NonNull AppCompatTextView numberOfRatingsTextView,
      @NonNull ConstraintLayout oneStarsConstraintLayout,
      @NonNull LinearLayout oneStarsPrecentageLayout, @NonNull LinearLayoutCompat ratingLayout,
      @NonNull AppCompatTextView ratingTextView, @NonNull LinearLayoutCompat ratingsLayout,
      @NonNull RecyclerView ratingsRecyclerView, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout thirdStarsConstraintLayout,
      @NonNull LinearLayout thirdStarsPrecentageLayout,
      @NonNull ConstraintLayout twoStarsConstraintLayout,
      @NonNull LinearLayout twoStarsPrecentageLayout) {
    this.rootView = rootView;
    this.aboutContentTextView = aboutContentTextView;
    this.courseImageView = courseImageView;
    this.courseTitleTextView = courseTitleTextView;
    this.descriptionSeparator = descriptionSeparator;
    this.descriptionTextView = descriptionTextView;
    this.fiveStarsConstraintLayout = fiveStarsConstraintLayout;
    this.fiveStarsPrecentageLayout = fiveStarsPrecentageLayout;
    this.fourStarsConstraintLayout = fourStarsConstraintLayout;
    this.fourStarsPrecentageLayout = fourStarsPrecentageLayout;
    this.imageSeparator = imageSeparator;
    this.numberOfRatingsTextView = numberOfRatingsTextView;
    this.oneStarsConstraintLayout = oneStarsConstraintLayout;
    this.oneStarsPrecentageLayout = oneStarsPrecentageLayout;
    this.ratingLayout = ratingLayout;
    this.ratingTextView = ratingTextView;
    this.ratingsLayout = ratingsLayout;
    this.ratingsRecyclerView = ratingsRecyclerView;
    this.tabLayout = tabLayout;
    this.thirdStarsConstraintLayout = thirdStarsConstraintLayout;
    this.thirdStarsPrecentageLayout = thirdStarsPrecentageLayout;
    this.twoStarsConstraintLayout = twoStarsConstraintLayout;
    this.twoStarsPrecentageLayout = twoStarsPrecentageLayout;
  }

  /**
   * Returns the root typed as LinearLayoutCompat, a narrower return type than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAboutCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be generated from it; attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_about_course, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, even one inflated elsewhere, as long as every id
   * below exists among rootView's descendants.
   */
  @NonNull
  public static ActivityAboutCourseBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a check fails and leaves the block
    // it names the missing view for the error below.
    int id;
    // A labeled block replaces nested ifs: each break skips the constructor call and falls through
    // to the throw.
    missingId: {
      // Lookups run in field order; if several views are missing, only the first one in this order
      // is reported.
      id = R.id.about_content_text_view;
      TextView aboutContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutContentTextView == null) {
        break missingId;
      }

      id = R.id.course_image_view;
      AppCompatImageView courseImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseImageView == null) {
        break missingId;
      }

      id = R.id.course_title_text_view;
      AppCompatTextView courseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTextView == null) {
        break missingId;
      }

      id = R.id.description_separator;
      View descriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSeparator == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.five_stars_constraint_layout;
      ConstraintLayout fiveStarsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.five_stars_precentage_layout;
      LinearLayout fiveStarsPrecentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarsPrecentageLayout == null) {
        break missingId;
      }

      id = R.id.four_stars_constraint_layout;
      ConstraintLayout fourStarsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourStarsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.four_stars_precentage_layout;
      LinearLayout fourStarsPrecentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourStarsPrecentageLayout == null) {
        break missingId;
      }

      id = R.id.image_separator;
      View imageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imageSeparator == null) {
        break missingId;
      }

      id = R.id.number_of_ratings_text_view;
      AppCompatTextView numberOfRatingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRatingsTextView == null) {
        break missingId;
      }

      id = R.id.one_stars_constraint_layout;
      ConstraintLayout oneStarsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneStarsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.one_stars_precentage_layout;
      LinearLayout oneStarsPrecentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneStarsPrecentageLayout == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayoutCompat ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_text_view;
      AppCompatTextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.ratings_layout;
      LinearLayoutCompat ratingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingsLayout == null) {
        break missingId;
      }

      id = R.id.ratings_recycler_view;
      RecyclerView ratingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.third_stars_constraint_layout;
      ConstraintLayout thirdStarsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdStarsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.third_stars_precentage_layout;
      LinearLayout thirdStarsPrecentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdStarsPrecentageLayout == null) {
        break missingId;
      }

      id = R.id.two_stars_constraint_layout;
      ConstraintLayout twoStarsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoStarsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.two_stars_precentage_layout;
      LinearLayout twoStarsPrecentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoStarsPrecentageLayout == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ActivityAboutCourseBinding((LinearLayoutCompat) rootView, aboutContentTextView,
          courseImageView, courseTitleTextView, descriptionSeparator, descriptionTextView,
          fiveStarsConstraintLayout, fiveStarsPrecentageLayout, fourStarsConstraintLayout,
          fourStarsPrecentageLayout, imageSeparator, numberOfRatingsTextView,
          oneStarsConstraintLayout, oneStarsPrecentageLayout, ratingLayout, ratingTextView,
          ratingsLayout, ratingsRecyclerView, tabLayout, thirdStarsConstraintLayout,
          thirdStarsPrecentageLayout, twoStarsConstraintLayout, twoStarsPrecentageLayout);
    }
    // Resolves the numeric id to its resource name, e.g. "com.fentelix:id/tab_layout", for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every break lands here, and callers get a NullPointerException whose message ends with the
    // missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
