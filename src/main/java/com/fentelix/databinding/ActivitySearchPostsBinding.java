/*
 * Gives typed access to the activity_search_posts layout: a search card with an edit text, the
 * posts RecyclerView and two toolbar controls, all under a LinearLayoutCompat root. Either inflate
 * overload builds the tree and hands it to bind. Bind looks up the five children in a fixed order
 * and stops at the first one that is absent. Callers read the views from the public fields and use
 * getRoot as the screen's content. The binding keeps no other state.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelix.R;

public final class ActivitySearchPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is set once, in the constructor, from a view that bind has already checked
   * for null, so none is null on a built binding.
   */
  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final RecyclerView searchPostsRecyclerView;

  @NonNull
  public final AppCompatImageView viewToolbarBack;

  @NonNull
  public final AppCompatTextView viewToolbarCancelTextView;

  private ActivitySearchPostsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView searchCardView, @NonNull AppCompatEditText searchEditText,
      @NonNull RecyclerView searchPostsRecyclerView, @NonNull AppCompatImageView viewToolbarBack,
      @NonNull AppCompatTextView viewToolbarCancelTextView) {
    this.rootView = rootView;
    this.searchCardView = searchCardView;
    this.searchEditText = searchEditText;
    this.searchPostsRecyclerView = searchPostsRecyclerView;
    this.viewToolbarBack = viewToolbarBack;
    this.viewToolbarCancelTextView = viewToolbarCancelTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. The manual
    // addView below therefore needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPostsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, to be reported below.
    int id;
    missingId: {
      id = R.id.search_card_view;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException here instead of producing
      // null.
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_posts_recycler_view;
      RecyclerView searchPostsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchPostsRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_toolbar_back;
      AppCompatImageView viewToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBack == null) {
        break missingId;
      }

      id = R.id.view_toolbar_cancel_text_view;
      AppCompatTextView viewToolbarCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarCancelTextView == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayoutCompat.
      return new ActivitySearchPostsBinding((LinearLayoutCompat) rootView, searchCardView,
          searchEditText, searchPostsRecyclerView, viewToolbarBack, viewToolbarCancelTextView);
    }
    // This is reached only through a break. For example, if both the card and the edit text are
    // absent, id still holds search_card_view and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
