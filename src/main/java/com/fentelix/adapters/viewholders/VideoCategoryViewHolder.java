/*
 * Binds a video category row: its title, a click that passes the whole item, and a separator and
 * background chosen by position so the rows join into one rounded block. The caller supplies first
 * and last, and a list with one row passes both as true.
 */
package com.fentelix.adapters.viewholders;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.R;
import com.fentelix.databinding.RowVideoCategoryBinding;
import com.fentelix.interfaces.OnVideoCategoryClickListener;
import com.fentelix.models.video.VideoItem;

public class VideoCategoryViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final RowVideoCategoryBinding categoryBinding;
    private final OnVideoCategoryClickListener onVideoCategoryClickListener;

    public VideoCategoryViewHolder(Context context, RowVideoCategoryBinding categoryBinding,
                                   OnVideoCategoryClickListener onVideoCategoryClickListener) {
        super(categoryBinding.getRoot());
        this.context = context;
        this.categoryBinding = categoryBinding;
        this.onVideoCategoryClickListener = onVideoCategoryClickListener;
    }

    public void onBind(VideoItem videoItem, boolean first, boolean last) {
        categoryBinding.titleText.setText(videoItem.getSnippet().getTitle());
        categoryBinding.getRoot().setOnClickListener(view -> onVideoCategoryClickListener.onCategoryClick(videoItem));
        // INVISIBLE hides the line under the last row but keeps that row the same height as the
        // others.
        categoryBinding.separator.setVisibility(last ? View.INVISIBLE : View.VISIBLE);

        // Both flags true means the only row, which gets the shape rounded at top and bottom. This
        // check must come first, because the first or last check alone would otherwise match that
        // row.
        if (first && last) {
            categoryBinding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_notification));
        } else if (first) {
            categoryBinding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_notification_top));
        } else if (last) {
            categoryBinding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_notification_bottom));
        } else {
            // Middle rows get the default shape, so a recycled row loses its top or bottom one.
            categoryBinding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_notification_default));
        }
    }
}
