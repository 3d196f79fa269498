/*
 * Maps the certificate layout R.layout.activity_certificate, whose root is a ScrollView, to typed
 * fields. The fields cover name and email inputs, a note, a PDF viewer, a submit button and a
 * nested horizontal-loading binding. inflate inflates the layout and then calls bind, which
 * resolves each id in turn. bind creates the binding only if every lookup succeeds, and otherwise
 * throws a NullPointerException that names the first missing id. The loading view is passed to
 * ViewHorizontalLoadingBinding.bind in the middle of this sequence, so its own checks run before
 * the name fields are looked up.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentelix.R;

public final class ActivityCertificateBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, which matches the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayoutCompat emailLinearLayout;

  /**
   * A nested binding rather than a view, wrapping the child found under loading_progress_view.
   */
  @NonNull
  public final ViewHorizontalLoadingBinding loadingProgressView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final LinearLayoutCompat nameLinearLayout;

  @NonNull
  public final AppCompatTextView noteTextView;

  /**
   * A PDFView from the barteksc pdfviewer library. Like every other field here it is guaranteed
   * non-null only because bind refuses to build the object without it.
   */
  @NonNull
  public final PDFView pdfViewerView;

  @NonNull
  public final MaterialButton submitButtonView;

  private ActivityCertificateBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull LinearLayoutCompat emailLinearLayout,
      @NonNull ViewHorizontalLoadingBinding loadingProgressView,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameInputLayout,
      @NonNull LinearLayoutCompat nameLinearLayout, @NonNull AppCompatTextView noteTextView,
      @NonNull PDFView pdfViewerView, @NonNull MaterialButton submitButtonView) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailLinearLayout = emailLinearLayout;
    this.loadingProgressView = loadingProgressView;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.nameLinearLayout = nameLinearLayout;
    this.noteTextView = noteTextView;
    this.pdfViewerView = pdfViewerView;
    this.submitButtonView = submitButtonView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself reaches bind. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.email_linear_layout;
      LinearLayoutCompat emailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLinearLayout == null) {
        break missingId;
      }

      // Fetched as a plain View because its contents are checked by
      // ViewHorizontalLoadingBinding.bind, which runs before the remaining lookups.
      id = R.id.loading_progress_view;
      View loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }
      ViewHorizontalLoadingBinding binding_loadingProgressView = ViewHorizontalLoadingBinding.bind(loadingProgressView);

      // Reached only after the nested loading binding has been built. From here, any missing name,
      // note, PDF or button view still discards the bindings found so far and throws.
      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.name_linear_layout;
      LinearLayoutCompat nameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLinearLayout == null) {
        break missingId;
      }

      id = R.id.note_text_view;
      AppCompatTextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_view;
      PDFView pdfViewerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerView == null) {
        break missingId;
      }

      id = R.id.submit_button_view;
      MaterialButton submitButtonView = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonView == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. Otherwise a ClassCastException follows, even though
      // every child was found.
      return new ActivityCertificateBinding((ScrollView) rootView, emailEditText, emailInputLayout,
          emailLinearLayout, binding_loadingProgressView, nameEditText, nameInputLayout,
          nameLinearLayout, noteTextView, pdfViewerView, submitButtonView);
    }
    // Example: a layout without submit_button_view passes all earlier lookups, leaves id set to
    // that id, and yields a message ending in id/submit_button_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
