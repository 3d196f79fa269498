/*
 * Gives typed access to the views of the activity_pdf_viewer layout: the RelativeLayout root, the
 * PDFView, the ProgressBar and a nested toolbar binding. Both inflate overloads build the view
 * tree and pass it to bind, and bind can also be called on a tree that was inflated elsewhere.
 * Bind resolves every child once, in a fixed order, and throws on the first one it cannot find.
 * After that, the object only holds references to those views.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.fentelix.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfViewerView;

  @NonNull
  public final ProgressBar progressView;

  /**
   * This is not a view but a binding made from the toolbar view, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityPdfViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull PDFView pdfViewerView, @NonNull ProgressBar progressView,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pdfViewerView = pdfViewerView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root without
    // adding it. Attaching happens by hand below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, to be reported below.
    int id;
    missingId: {
      id = R.id.pdf_viewer_view;
      PDFView pdfViewerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the toolbar view has been found, and any failure inside the nested
      // bind propagates out of this method unchanged.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The cast requires the layout's top view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityPdfViewerBinding((RelativeLayout) rootView, pdfViewerView, progressView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
