/*
 * Wraps the row_search_post layout, a LinearLayoutCompat root with a single title text view,
 * searchPostTitle. Inflation and binding share one path through bind, which resolves that one
 * child and throws with its resource name if it is absent.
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

public final class RowSearchPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView searchPostTitle;

  private RowSearchPostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView searchPostTitle) {
    this.rootView = rootView;
    this.searchPostTitle = searchPostTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, comes back to be bound; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.row_search_post, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchPostBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.search_post_title;
      AppCompatTextView searchPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchPostTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new RowSearchPostBinding((LinearLayoutCompat) rootView, searchPostTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
