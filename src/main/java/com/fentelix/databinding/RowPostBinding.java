/*
 * Binds the row_post layout, whose root is a CardView, to fields for a duration text, a picture
 * image view and a title text. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks the three children by id in that order and throws a NullPointerException naming the
 * first absent one, or else returns a holder that keeps all four views.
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

public final class RowPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView picImage;

  @NonNull
  public final AppCompatTextView titleText;

  private RowPostBinding(@NonNull CardView rootView, @NonNull AppCompatTextView durationText,
      @NonNull AppCompatImageView picImage, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.picImage = picImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not resolved; the caller sets them when adding
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the CardView root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.row_post, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // title_text is also looked up by the row_video_category binding; each lookup is confined to
    // the rootView it is given, so the shared id does not mix the two layouts.
    missingId: {
      id = R.id.duration_text;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.pic_image;
      AppCompatImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new RowPostBinding((CardView) rootView, durationText, picImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
