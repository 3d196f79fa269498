/*
 * Maps the row_article_category layout onto typed fields. The inflate overloads load the layout
 * unattached, optionally add it to a parent, and pass the root to bind. bind resolves the image,
 * title and count children by id and throws a NullPointerException naming the first one it does
 * not find, so a layout that loses a child fails when the row is created.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelix.R;

/**
 * Binds the row_article_category layout with a CardView root and three required children.
 */
public final class RowArticleCategoryBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView articleImageView;

  @NonNull
  public final AppCompatTextView articleTitleTextView;

  @NonNull
  public final AppCompatTextView numberOfArticlesTextView;

  private RowArticleCategoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView articleImageView, @NonNull AppCompatTextView articleTitleTextView,
      @NonNull AppCompatTextView numberOfArticlesTextView) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.articleTitleTextView = articleTitleTextView;
    this.numberOfArticlesTextView = numberOfArticlesTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after an unattached inflate returns the row itself rather than the parent.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.row_article_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArticleCategoryBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Any failed lookup breaks out here with id naming the missing child, and the constructor is
    // skipped.
    missingId: {
      id = R.id.article_image_view;
      // The image is looked up first, so it is the one reported if several children are absent.
      AppCompatImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.article_title_text_view;
      AppCompatTextView articleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTextView == null) {
        break missingId;
      }

      id = R.id.number_of_articles_text_view;
      AppCompatTextView numberOfArticlesTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfArticlesTextView == null) {
        break missingId;
      }

      // Casting the root requires a CardView, or it throws ClassCastException.
      return new RowArticleCategoryBinding((CardView) rootView, articleImageView,
          articleTitleTextView, numberOfArticlesTextView);
    }
    // Converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
