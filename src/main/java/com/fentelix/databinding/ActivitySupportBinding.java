/*
 * Wraps the activity_support layout and exposes only its root LinearLayoutCompat, since the
 * binding declares no child views. inflate builds the tree and passes it to bind, which only
 * checks and casts the root.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fentelix.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivitySupportBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false gives the root the parent's layout parameters. The
    // view is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root. The
    // cast after it fails with ClassCastException if the root is not a LinearLayoutCompat.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySupportBinding((LinearLayoutCompat) rootView);
  }
}
