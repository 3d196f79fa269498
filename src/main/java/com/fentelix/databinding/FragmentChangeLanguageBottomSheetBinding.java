/*
 * Wraps the fragment_change_language_bottom_sheet layout, giving typed access to its
 * LinearLayoutCompat root and two required text views. inflate builds the tree and forwards it to
 * bind. bind finds the arabic text view and then the english one. It returns a binding only when
 * both exist, and otherwise throws with the first missing view's resource name.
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

public final class FragmentChangeLanguageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both text views are non-null once the binding exists, so callers can use them without null
   * checks.
   */
  @NonNull
  public final AppCompatTextView arabicTextView;

  @NonNull
  public final AppCompatTextView englishTextView;

  private FragmentChangeLanguageBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView arabicTextView, @NonNull AppCompatTextView englishTextView) {
    this.rootView = rootView;
    this.arabicTextView = arabicTextView;
    this.englishTextView = englishTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only. Attachment happens below if attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_language_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup means a break leaves it holding the missing view's ID.
    // english_text_view is searched only after arabic_text_view is found.
    missingId: {
      id = R.id.arabic_text_view;
      AppCompatTextView arabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (arabicTextView == null) {
        break missingId;
      }

      id = R.id.english_text_view;
      AppCompatTextView englishTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentChangeLanguageBottomSheetBinding((LinearLayoutCompat) rootView,
          arabicTextView, englishTextView);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
