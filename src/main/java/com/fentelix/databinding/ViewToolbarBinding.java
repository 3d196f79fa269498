/*
 * Holds typed references to the views of the view_toolbar layout, so callers reach them without
 * repeated lookups. Both inflate overloads create the layout and hand its root to bind, which
 * finds each required child by ID and builds the holder; bind can also be called directly on a
 * root that is already inflated. The toolbar field and the root are the same LinearLayoutCompat.
 * Any child that cannot be found stops construction with an exception that names the missing
 * resource.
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

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatImageView viewToolbarEndImage;

  @NonNull
  public final AppCompatImageView viewToolbarSettingsImage;

  @NonNull
  public final AppCompatImageView viewToolbarStartImage;

  @NonNull
  public final AppCompatTextView viewToolbarTitleText;

  private ViewToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat toolbar, @NonNull AppCompatImageView viewToolbarEndImage,
      @NonNull AppCompatImageView viewToolbarSettingsImage,
      @NonNull AppCompatImageView viewToolbarStartImage,
      @NonNull AppCompatTextView viewToolbarTitleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewToolbarEndImage = viewToolbarEndImage;
    this.viewToolbarSettingsImage = viewToolbarSettingsImage;
    this.viewToolbarStartImage = viewToolbarStartImage;
    this.viewToolbarTitleText = viewToolbarTitleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even though it is never attached, lets the inflater apply the parent's
    // layout params to the root; attaching, when asked for, happens through addView below instead.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path below, with id still
    // holding the ID that failed; for example, if the settings image is absent, id equals
    // R.id.view_toolbar_settings_image when the message is built.
    missingId: {
      // The toolbar is the layout's root, so it is cast rather than looked up; a root of any other
      // type fails here with ClassCastException rather than the missing-view exception.
      LinearLayoutCompat toolbar = (LinearLayoutCompat) rootView;

      id = R.id.view_toolbar_end_image;
      AppCompatImageView viewToolbarEndImage = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarEndImage == null) {
        break missingId;
      }

      id = R.id.view_toolbar_settings_image;
      AppCompatImageView viewToolbarSettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSettingsImage == null) {
        break missingId;
      }

      id = R.id.view_toolbar_start_image;
      AppCompatImageView viewToolbarStartImage = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarStartImage == null) {
        break missingId;
      }

      id = R.id.view_toolbar_title_text;
      AppCompatTextView viewToolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarTitleText == null) {
        break missingId;
      }

      return new ViewToolbarBinding((LinearLayoutCompat) rootView, toolbar, viewToolbarEndImage,
          viewToolbarSettingsImage, viewToolbarStartImage, viewToolbarTitleText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
