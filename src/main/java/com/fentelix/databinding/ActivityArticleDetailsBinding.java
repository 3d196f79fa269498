/*
 * Builds typed references to the views of the article-details layout, so callers do not need to
 * look views up one by one. Callers get an instance through one of the two inflate methods, which
 * inflate R.layout.activity_article_details and then call bind, or by passing an already-inflated
 * view to bind directly. bind finds each required child by id in a fixed order and stops at the
 * first one that is missing. It then throws a NullPointerException that names that id. The toolbar
 * child is wrapped in its own ViewToolbarBinding rather than kept as a plain view.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelix.R;

public final class ActivityArticleDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final AppCompatTextView articleContent;

  @NonNull
  public final AppCompatImageView articleImageView;

  @NonNull
  public final AppCompatTextView articleTitleTextView;

  @NonNull
  public final AppCompatImageView minusImageView;

  @NonNull
  public final AppCompatImageView modeImageView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatImageView shareImageView;

  /**
   * Holds a nested binding built from the toolbar child by ViewToolbarBinding.bind, so the
   * toolbar's inner views are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityArticleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat actionBar, @NonNull AppCompatImageView addImageView,
      @NonNull AppCompatTextView articleContent, @NonNull AppCompatImageView articleImageView,
      @NonNull AppCompatTextView articleTitleTextView, @NonNull AppCompatImageView minusImageView,
      @NonNull AppCompatImageView modeImageView, @NonNull ProgressBar progressView,
      @NonNull AppCompatImageView shareImageView, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addImageView = addImageView;
    this.articleContent = articleContent;
    this.articleImageView = articleImageView;
    this.articleTitleTextView = articleTitleTextView;
    this.minusImageView = minusImageView;
    this.modeImageView = modeImageView;
    this.progressView = progressView;
    this.shareImageView = shareImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is inflated with no parent to resolve its layout_
   * attributes against.
   */
  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so the value passed
    // to bind is always the inflated root itself and never the parent.
    View root = inflater.inflate(R.layout.activity_article_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent, because a null
      // parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.action_bar;
      LinearLayoutCompat actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.add_image_view;
      AppCompatImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.article_content;
      AppCompatTextView articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.article_image_view;
      AppCompatImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.article_title_text_view;
      AppCompatTextView articleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTextView == null) {
        break missingId;
      }

      id = R.id.minus_image_view;
      AppCompatImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.mode_image_view;
      AppCompatImageView modeImageView = ViewBindings.findChildViewById(rootView, id);
      if (modeImageView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.share_image_view;
      AppCompatImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its children are checked by ViewToolbarBinding.bind, not
      // by this method's missing-id path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout. It runs only after all the
      // child lookups succeed, so a wrong root type surfaces as a ClassCastException, not as a
      // missing-id error.
      return new ActivityArticleDetailsBinding((RelativeLayout) rootView, actionBar, addImageView,
          articleContent, articleImageView, articleTitleTextView, minusImageView, modeImageView,
          progressView, shareImageView, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // package:id/share_image_view, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
