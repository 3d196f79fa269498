/*
 * Gives typed access to the row_notification layout: a LinearLayoutCompat root with date, title
 * and type text views, one image view and a separator view. inflate creates the layout and always
 * routes through bind, while bind alone can wrap a view that is already inflated. bind resolves
 * the five children by id one after another and stops at the first one missing, throwing with that
 * id's resource name. A complete lookup yields a holder whose final fields never change.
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

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView notificationDateTextView;

  @NonNull
  public final AppCompatImageView notificationImageView;

  @NonNull
  public final AppCompatTextView notificationTitleTextView;

  @NonNull
  public final AppCompatTextView notificationTypeTextView;

  @NonNull
  public final View separatorView;

  private RowNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView notificationDateTextView,
      @NonNull AppCompatImageView notificationImageView,
      @NonNull AppCompatTextView notificationTitleTextView,
      @NonNull AppCompatTextView notificationTypeTextView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.notificationDateTextView = notificationDateTextView;
    this.notificationImageView = notificationImageView;
    this.notificationTitleTextView = notificationTitleTextView;
    this.notificationTypeTextView = notificationTypeTextView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so they are left
    // unset until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the row root, not the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // The labeled block stands in for nested ifs: each failed lookup breaks to the error path with
    // id still set to that lookup's id. For example, if the title view is missing, id is
    // R.id.notification_title_text_view at the break, the date and image views were already found,
    // and the type and separator lookups never run.
    missingId: {
      id = R.id.notification_date_text_view;
      AppCompatTextView notificationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationDateTextView == null) {
        break missingId;
      }

      id = R.id.notification_image_view;
      AppCompatImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.notification_title_text_view;
      AppCompatTextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.notification_type_text_view;
      AppCompatTextView notificationTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeTextView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new RowNotificationBinding((LinearLayoutCompat) rootView, notificationDateTextView,
          notificationImageView, notificationTitleTextView, notificationTypeTextView,
          separatorView);
    }
    // Only reachable through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
