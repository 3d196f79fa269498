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
 * Binding class for layout: R.layout.fragment_help.
 */
public final class FragmentHelpBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelTextView;

  @NonNull
  public final AppCompatTextView chatNowTextView;

  @NonNull
  public final AppCompatTextView helpCenterTextView;

  /**
   * Only bind() calls this constructor, after all three lookups succeeded, so none of the public
   * views is ever null.
   */
  private FragmentHelpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelTextView, @NonNull AppCompatTextView chatNowTextView,
      @NonNull AppCompatTextView helpCenterTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.chatNowTextView = chatNowTextView;
    this.helpCenterTextView = helpCenterTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view hierarchy from the given {@link LayoutInflater}.
   *
   * @param inflater the layout inflater
   * @return the descriptor of the inflated layout
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and optionally attaches a new instance of this view hierarchy from the given
   * {@link LayoutInflater}.
   *
   * <p> If {@code parent} is non-null and {@code attachToParent} is true, the inflated
   * hierarchy is added to the parent with addView. Otherwise, the caller is responsible for the
   * attachment, if appropriate.
   *
   * @param inflater the layout inflater
   * @param parent optional parent view for the inflated hierarchy
   * @param attachToParent whether to attach the hierarchy to the parent
   * @return the descriptor of the inflated layout
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses the parent only for layout params. The
    // manual addView below does the attaching, and the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    // With attachToParent true and a null parent, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to this view. Throws if a {@code null} or non-conforming
   * view is given.
   *
   * @param rootView Root view of the hierarchy to bind, must not be {@code null}.
   * @return the view binding for the provided view hierarchy.
   */
  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // This keeps the ID of the lookup in progress, so after a break it names the missing view for
    // the message below.
    int id;
    // A break from any check skips the return and reaches the throw. Reordering the lookups
    // changes which ID is reported when several are absent.
    missingId: {
      id = R.id.cancel_text_view;
      AppCompatTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.chat_now_text_view;
      AppCompatTextView chatNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatNowTextView == null) {
        break missingId;
      }

      id = R.id.help_center_text_view;
      AppCompatTextView helpCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. A different root type
      // throws a ClassCastException even when all three views exist.
      return new FragmentHelpBinding((LinearLayoutCompat) rootView, cancelTextView,
          chatNowTextView, helpCenterTextView);
    }
    // The ID is turned into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
