/*
 * Binds a video row: a thumbnail, the title, a publish date shown relative to now, and a click
 * that passes the whole item to the listener.
 */
package com.fentelix.adapters.viewholders;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentelix.databinding.RowVideoBinding;
import com.fentelix.functions.Functions;
import com.fentelix.interfaces.OnVideoClickListener;
import com.fentelix.models.video.VideoItem;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    private final RowVideoBinding binding;
    private final Context context;
    private final OnVideoClickListener onVideoClickListener;

    public VideoViewHolder(RowVideoBinding binding, Context context, OnVideoClickListener onVideoClickListener) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.onVideoClickListener = onVideoClickListener;
    }

    public void onBind(VideoItem videoItem) {
        // Prefers the standard thumbnail and falls back to the default one; with neither present
        // the image view is left empty, not with a recycled row's thumbnail.
        Glide.with(context).clear(binding.videoImageView);
        if (videoItem.getSnippet().getThumbnails() != null) {
            // The standard thumbnail takes priority; the high one is checked only when standard is
            // null.
            if (videoItem.getSnippet().getThumbnails().getStandard() != null) {
                Glide.with(context)
                        .load(videoItem.getSnippet().getThumbnails().getStandard().getUrl())
                        .into(binding.videoImageView);
            } else {
                // If high is also null, no load starts and the view stays cleared.
                if (videoItem.getSnippet().getThumbnails().getHigh() != null) {
                    Glide.with(context)
                            .load(videoItem.getSnippet().getThumbnails().getHigh().getUrl())
                            .into(binding.videoImageView);
                }
            }
        }

        binding.videoTitleTextView.setText(videoItem.getSnippet().getTitle());
        // Functions.getDateTime turns the publishedAt string into epoch milliseconds for
        // DateUtils. The result has minute resolution, so a video published 3 hours ago reads as 3
        // hours ago.
        binding.videoPublishedDate.setText(DateUtils.getRelativeTimeSpanString(Functions.getInstance()
                .getDateTime(videoItem.getSnippet().getPublishedAt()), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_NO_NOON));

        // The whole VideoItem is passed on a click, not just an id, so the listener gets the
        // snippet data shown in this row.
        binding.getRoot().setOnClickListener(view -> onVideoClickListener.onVideoClick(videoItem));
    }
}
