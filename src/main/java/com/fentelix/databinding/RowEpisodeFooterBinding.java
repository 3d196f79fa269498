/*
 * Holds typed references to the children of the row_episode_footer layout: a certificate text, a
 * files text with its separator view, and a rating text, all under a LinearLayoutCompat root.
 * Callers either inflate the layout through one of the inflate overloads or wrap an existing view
 * with bind, and both paths end in bind. bind looks up every child by id and fails on the first
 * one that is missing. Once built, the instance only hands out those same views and keeps no other
 * state.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelix.R;

public final class RowEpisodeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView certificateTextView;

  @NonNull
  public final View filesSeparatorView;

  @NonNull
  public final AppCompatTextView filesTextView;

  @NonNull
  public final AppCompatTextView ratingTextView;

  private RowEpisodeFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView certificateTextView, @NonNull View filesSeparatorView,
      @NonNull AppCompatTextView filesTextView, @NonNull AppCompatTextView ratingTextView) {
    this.rootView = rootView;
    this.certificateTextView = certificateTextView;
    this.filesSeparatorView = filesSeparatorView;
    this.filesTextView = filesTextView;
    this.ratingTextView = ratingTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpisodeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout_* params from, so
    // they stay unset until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpisodeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. attachToRoot stays
    // false, so inflate returns the layout root itself rather than the parent, which is the view
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_episode_footer, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpisodeFooterBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first child
    // not found, checked in the order certificate, separator, files, rating.
    missingId: {
      id = R.id.certificate_text_view;
      AppCompatTextView certificateTextView = ViewBindings.findChildViewById(rootView, id);
      if (certificateTextView == null) {
        break missingId;
      }

      id = R.id.files_separator_view;
      View filesSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (filesSeparatorView == null) {
        break missingId;
      }

      id = R.id.files_text_view;
      AppCompatTextView filesTextView = ViewBindings.findChildViewById(rootView, id);
      if (filesTextView == null) {
        break missingId;
      }

      id = R.id.rating_text_view;
      AppCompatTextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat and throws ClassCastException for any
      // other root type, even when all four children were found.
      return new RowEpisodeFooterBinding((LinearLayoutCompat) rootView, certificateTextView,
          filesSeparatorView, filesTextView, ratingTextView);
    }
    // This line is reached only through a break. getResourceName gives the id in
    // package:type/entry form, so the message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
