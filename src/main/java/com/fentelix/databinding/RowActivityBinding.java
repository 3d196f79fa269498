/*
 * Maps the row_activity layout onto typed fields. inflate loads the layout without attaching it,
 * adds it to the parent when asked, and hands the root to bind. bind looks up each child by id and
 * either returns the binding or throws a NullPointerException that names the first id it could not
 * find.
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

import com.fentelix.R;

/**
 * Binds the row_activity layout with a CardView root and three required children.
 */
public final class RowActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView counterTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private RowActivityBinding(@NonNull CardView rootView, @NonNull AppCompatTextView counterTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.counterTextView = counterTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view keeps the parent's layout params while bind
    // still gets the row's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // The labelled block lets any failed lookup skip the constructor, with id still holding the id
    // of the missing child.
    missingId: {
      id = R.id.counter_text_view;
      // Lookups run in the order written and stop at the first miss, so only one missing id is
      // ever reported.
      AppCompatTextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other view type throws
      // ClassCastException.
      return new RowActivityBinding((CardView) rootView, counterTextView, iconImageView,
          titleTextView);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
