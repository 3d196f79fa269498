/*
 * Maps the row_activity_details layout onto typed fields. Both inflate overloads end in bind,
 * which checks the title, description, date and separator children by id before the private
 * constructor runs. The first lookup that fails skips construction and raises a
 * NullPointerException naming that id.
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

/**
 * Binds the row_activity_details layout; the root and all four children must be present.
 */
public final class RowActivityDetailsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the layout's root type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView activityDescriptionTextView;

  @NonNull
  public final AppCompatTextView activityTitleTextView;

  @NonNull
  public final AppCompatTextView dateTextView;

  /**
   * Typed as a plain View, so a separator of any view class passes the lookup.
   */
  @NonNull
  public final View separator;

  private RowActivityDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView activityDescriptionTextView,
      @NonNull AppCompatTextView activityTitleTextView, @NonNull AppCompatTextView dateTextView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.activityDescriptionTextView = activityDescriptionTextView;
    this.activityTitleTextView = activityTitleTextView;
    this.dateTextView = dateTextView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so bind always receives the
    // row root and not the parent. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.row_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivityDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to the child that was not found.
    missingId: {
      id = R.id.activity_description_text_view;
      // The description is checked first, so when several children are missing, only the first in
      // this order is named.
      AppCompatTextView activityDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.activity_title_text_view;
      AppCompatTextView activityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new RowActivityDetailsBinding((LinearLayoutCompat) rootView,
          activityDescriptionTextView, activityTitleTextView, dateTextView, separator);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
