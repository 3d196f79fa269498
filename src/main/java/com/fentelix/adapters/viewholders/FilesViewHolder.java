/*
 * Binds one file row in a grouped list: a title without its PDF suffix, an optional description,
 * an optional publish date, and a separator and background chosen from the row's first and last
 * flags. Tapping the row sends the file model to the listener.
 */
package com.fentelix.adapters.viewholders;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.R;
import com.fentelix.databinding.RowActivityDetailsBinding;
import com.fentelix.interfaces.OnActivityDetailsClickListener;
import com.fentelix.models.FileModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FilesViewHolder extends RecyclerView.ViewHolder {

    private final RowActivityDetailsBinding binding;
    private final OnActivityDetailsClickListener onActivityDetailsClickListener;
    private final Context context;

    public FilesViewHolder(RowActivityDetailsBinding binding, OnActivityDetailsClickListener onActivityDetailsClickListener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.onActivityDetailsClickListener = onActivityDetailsClickListener;
        this.context = context;
    }

    public void onBind(FileModel fileModel, boolean isFirst, boolean isLast) {
        // Day, month and year as numbers separated by slashes, in the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        binding.getRoot().setOnClickListener(v -> onActivityDetailsClickListener.onActivityDetailsClick(fileModel));

        // Lower-cases the title and cuts at ".pdf", as FilesActivity does for the PDF screen's
        // title; the dot is escaped, since split takes a regex. A null title throws.
        String[] titleParts = fileModel.getTitle().toLowerCase().split("\\.pdf");

        // Only the text before the first ".pdf" is kept, so "Report.PDF" becomes "report".
        binding.activityTitleTextView.setText(titleParts[0]);
        binding.activityDescriptionTextView.setText(fileModel.getDescription());
        if (fileModel.getTimestamp() != null) {
            // The text is set only when a timestamp exists; otherwise the view is hidden below and
            // may still hold an older row's text.
            binding.dateTextView.setText(String.format(context.getString(R.string.files_published), sdf.format(fileModel.getTimestamp())));
        }

        // Visibility
        binding.activityDescriptionTextView.setVisibility((fileModel.getDescription() != null && !fileModel.getDescription().isEmpty()) ? View.VISIBLE : View.GONE);
        binding.dateTextView.setVisibility((fileModel.getTimestamp() == null) ? View.GONE : View.VISIBLE);
        binding.separator.setVisibility(isLast ? View.GONE : View.VISIBLE);

        // Background
        binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_notification_default));
        // The default drawable is set first so that a recycled row drops its old edge background.
        // A lone row gets bg_notification, the top row gets bg_notification_top, the bottom row
        // gets bg_notification_bottom, and middle rows keep the default.
        if (isFirst && isLast) {
            binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_notification));
        } else if (isFirst) {
            binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_notification_top));
        } else if (isLast) {
            binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_notification_bottom));
        }
    }
}
