/*
 * Wraps one inflated episode row so callers reach its counter text, lock icon and title text
 * through typed fields instead of repeated view lookups. inflate builds the view tree from
 * R.layout.row_episode and hands it to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when every lookup succeeds. The fields are final, so a binding keeps
 * the views it was created with.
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

import com.fentelix.R;

/**
 * Binds the row_episode layout; a LinearLayoutCompat root and all three children are required.
 */
public final class RowEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView counterTextView;

  @NonNull
  public final AppCompatImageView lockedImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private RowEpisodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView counterTextView, @NonNull AppCompatImageView lockedImageView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.counterTextView = counterTextView;
    this.lockedImageView = lockedImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params generated for it, and attaching
    // is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpisodeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      // id always holds the last id tried, so after a break it names the first missing child; if
      // the counter is found but locked_image_view is absent, that name is reported.
      id = R.id.counter_text_view;
      AppCompatTextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.locked_image_view;
      AppCompatImageView lockedImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockedImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here.
      return new RowEpisodeBinding((LinearLayoutCompat) rootView, counterTextView, lockedImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
