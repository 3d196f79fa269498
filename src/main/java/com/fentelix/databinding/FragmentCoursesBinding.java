/*
 * Wraps the fragment_courses layout. Its CoordinatorLayout root holds a RecyclerView, a
 * ProgressBar and a subscription area made of an AppBarLayout, a CollapsingToolbarLayout, a
 * ConstraintLayout, a button, an image and two text views. inflate builds the tree and passes it
 * to bind, or callers give bind a tree they already have. bind looks up all nine children in the
 * declared order and throws on the first one absent, naming its resource. A returned instance
 * therefore has all ten fields non-null, and callers never search the tree again.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.fentelix.R;

public final class FragmentCoursesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The fields are final and are set once by the private constructor, which only bind calls.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ConstraintLayout subscribeLayout;

  @NonNull
  public final MaterialButton subscribeNowButton;

  @NonNull
  public final AppBarLayout subscriptionAppbar;

  @NonNull
  public final CollapsingToolbarLayout subscriptionCollapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView subscriptionIconImageView;

  @NonNull
  public final AppCompatTextView subscriptionSubtitleTextView;

  @NonNull
  public final AppCompatTextView subscriptionTitleTextView;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found.
   */
  private FragmentCoursesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView listRecyclerView, @NonNull ProgressBar progressView,
      @NonNull ConstraintLayout subscribeLayout, @NonNull MaterialButton subscribeNowButton,
      @NonNull AppBarLayout subscriptionAppbar,
      @NonNull CollapsingToolbarLayout subscriptionCollapsingToolbarLayout,
      @NonNull AppCompatImageView subscriptionIconImageView,
      @NonNull AppCompatTextView subscriptionSubtitleTextView,
      @NonNull AppCompatTextView subscriptionTitleTextView) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.progressView = progressView;
    this.subscribeLayout = subscribeLayout;
    this.subscribeNowButton = subscribeNowButton;
    this.subscriptionAppbar = subscriptionAppbar;
    this.subscriptionCollapsingToolbarLayout = subscriptionCollapsingToolbarLayout;
    this.subscriptionIconImageView = subscriptionIconImageView;
    this.subscriptionSubtitleTextView = subscriptionSubtitleTextView;
    this.subscriptionTitleTextView = subscriptionTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout parameters from it
    // without adding the view. The manual add below happens only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from the list to the subscription title. Each sets id first, so after a break id
    // names the first missing view, and no later lookup runs.
    missingId: {
      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      ConstraintLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_now_button;
      MaterialButton subscribeNowButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowButton == null) {
        break missingId;
      }

      id = R.id.subscription_appbar;
      AppBarLayout subscriptionAppbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAppbar == null) {
        break missingId;
      }

      id = R.id.subscription_collapsing_toolbar_layout;
      // Like every lookup here, this searches below rootView, so the view may sit at any depth in
      // the layout rather than only as a direct child.
      CollapsingToolbarLayout subscriptionCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.subscription_icon_image_view;
      AppCompatImageView subscriptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIconImageView == null) {
        break missingId;
      }

      id = R.id.subscription_subtitle_text_view;
      AppCompatTextView subscriptionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.subscription_title_text_view;
      AppCompatTextView subscriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitleTextView == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. Any other root type fails with
      // ClassCastException, and only after all nine lookups succeed.
      return new FragmentCoursesBinding((CoordinatorLayout) rootView, listRecyclerView, progressView,
          subscribeLayout, subscribeNowButton, subscriptionAppbar,
          subscriptionCollapsingToolbarLayout, subscriptionIconImageView,
          subscriptionSubtitleTextView, subscriptionTitleTextView);
    }
    // Reached only through a break. If subscribe_now_button is missing while the three views
    // before it exist, the message carries that button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
