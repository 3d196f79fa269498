/*
 * Binds the fragment_subscription_selection layout, rooted in a LinearLayoutCompat, to three text
 * views with the ids all_courses_text_view, cancel_text_view and selected_course_text_view. Both
 * inflate overloads end in bind, which finds each text view by id and throws, naming the first one
 * that is absent.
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
 * Exposes only the text views; it sets no text and no click handling, so callers attach those to
 * these fields.
 */
public final class FragmentSubscriptionSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView allCoursesTextView;

  @NonNull
  public final AppCompatTextView cancelTextView;

  @NonNull
  public final AppCompatTextView selectedCourseTextView;

  private FragmentSubscriptionSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView allCoursesTextView, @NonNull AppCompatTextView cancelTextView,
      @NonNull AppCompatTextView selectedCourseTextView) {
    this.rootView = rootView;
    this.allCoursesTextView = allCoursesTextView;
    this.cancelTextView = cancelTextView;
    this.selectedCourseTextView = selectedCourseTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attach; the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which bind requires; any
    // attach is done by addView.
    View root = inflater.inflate(R.layout.fragment_subscription_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order is all_courses, cancel, selected_course, matching the field order, and the first
      // missing one of these is named in the error.
      id = R.id.all_courses_text_view;
      AppCompatTextView allCoursesTextView = ViewBindings.findChildViewById(rootView, id);
      if (allCoursesTextView == null) {
        break missingId;
      }

      id = R.id.cancel_text_view;
      AppCompatTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.selected_course_text_view;
      AppCompatTextView selectedCourseTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCourseTextView == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast throws ClassCastException for any other root type.
      return new FragmentSubscriptionSelectionBinding((LinearLayoutCompat) rootView,
          allCoursesTextView, cancelTextView, selectedCourseTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
