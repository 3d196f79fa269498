/*
 * Binds the activity_add_user_info layout to seven typed view fields. inflate builds the tree and
 * passes it to bind, which checks each required id in turn and either constructs the binding or
 * throws for the first id it cannot find.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentelix.R;

/**
 * Fields are final and set only by the private constructor, which bind calls only after every
 * lookup passes.
 */
public final class ActivityAddUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout changeImageLayout;

  @NonNull
  public final CardView editProfileCardView;

  @NonNull
  public final ProgressBar editProfileProgressBar;

  @NonNull
  public final AppCompatTextView editProfileTextView;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final TextInputEditText userNameEditText;

  @NonNull
  public final TextInputLayout userNameTextInputLayout;

  private ActivityAddUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout changeImageLayout, @NonNull CardView editProfileCardView,
      @NonNull ProgressBar editProfileProgressBar, @NonNull AppCompatTextView editProfileTextView,
      @NonNull ShapeableImageView profileImageView, @NonNull TextInputEditText userNameEditText,
      @NonNull TextInputLayout userNameTextInputLayout) {
    this.rootView = rootView;
    this.changeImageLayout = changeImageLayout;
    this.editProfileCardView = editProfileCardView;
    this.editProfileProgressBar = editProfileProgressBar;
    this.editProfileTextView = editProfileTextView;
    this.profileImageView = profileImageView;
    this.userNameEditText = userNameEditText;
    this.userNameTextInputLayout = userNameTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching waits for the explicit
    // addView, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so that a failed lookup can report which view was missing.
    int id;
    // Each null result breaks out of this block and skips the return, landing on the throw; with
    // all seven views present, control reaches the constructor.
    missingId: {
      id = R.id.change_image_layout;
      RelativeLayout changeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeImageLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile_card_view;
      CardView editProfileCardView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileCardView == null) {
        break missingId;
      }

      id = R.id.edit_profile_progress_bar;
      ProgressBar editProfileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProgressBar == null) {
        break missingId;
      }

      id = R.id.edit_profile_text_view;
      AppCompatTextView editProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.user_name_edit_text;
      TextInputEditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.user_name_text_input_layout;
      TextInputLayout userNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextInputLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayoutCompat.
      return new ActivityAddUserInfoBinding((LinearLayoutCompat) rootView, changeImageLayout,
          editProfileCardView, editProfileProgressBar, editProfileTextView, profileImageView,
          userNameEditText, userNameTextInputLayout);
    }
    // getResourceName gives the package:type/name form for the message, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
