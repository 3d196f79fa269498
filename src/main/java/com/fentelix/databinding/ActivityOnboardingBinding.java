/*
 * Binds the onboarding layout's inner frame and two text views to final fields. inflate builds the
 * tree from R.layout.activity_onboarding and calls bind, which looks up three ids in order and
 * throws, naming the first one missing. The root must be a FrameLayout and is returned by getRoot.
 * The inner frame found by id is exposed as its own field.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelix.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerFrame;

  @NonNull
  public final AppCompatTextView skipText;

  @NonNull
  public final AppCompatTextView startedText;

  private ActivityOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerFrame, @NonNull AppCompatTextView skipText,
      @NonNull AppCompatTextView startedText) {
    this.rootView = rootView;
    this.fragmentContainerFrame = fragmentContainerFrame;
    this.skipText = skipText;
    this.startedText = startedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the return value as the layout root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id on the missing view. For example, without started_text two lookups pass
    // and the third breaks.
    missingId: {
      id = R.id.fragment_container_frame;
      FrameLayout fragmentContainerFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerFrame == null) {
        break missingId;
      }

      id = R.id.skip_text;
      AppCompatTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.started_text;
      AppCompatTextView startedText = ViewBindings.findChildViewById(rootView, id);
      if (startedText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityOnboardingBinding((FrameLayout) rootView, fragmentContainerFrame, skipText,
          startedText);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
