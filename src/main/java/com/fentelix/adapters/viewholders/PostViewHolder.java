/*
 * Binds a post row: the featured image, the title and content rendered from HTML, and a click that
 * hands both the image view and the model to the listener.
 */
package com.fentelix.adapters.viewholders;

import android.content.Context;
import android.os.Build;
import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentelix.databinding.RowPostBinding;
import com.fentelix.interfaces.OnPostClickListener;
import com.fentelix.models.posts.PostModel;

public class PostViewHolder extends RecyclerView.ViewHolder {

    private final RowPostBinding binding;
    private final Context context;
    private final OnPostClickListener onPostClickListener;

    public PostViewHolder(RowPostBinding binding, Context context, OnPostClickListener onPostClickListener) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.onPostClickListener = onPostClickListener;
    }

    public void onBind(PostModel postModel) {
        // The image is loaded only when a non-empty URL exists; otherwise what a recycled row last
        // loaded is cleared.
        if (postModel.getBetterFeaturedImage() != null && postModel.getBetterFeaturedImage().getSourceUrl() != null && !postModel.getBetterFeaturedImage().getSourceUrl().isEmpty()) {
            Glide.with(context)
                    .load(postModel.getBetterFeaturedImage().getSourceUrl())
                    .into(binding.picImage);
        } else Glide.with(context).clear(binding.picImage);

        // getTitle() is assumed non-null and only its rendered HTML is checked; when that is null,
        // the title view's text is not touched.
        if (postModel.getTitle().getRendered() != null) {
            binding.titleText.setText(Html.fromHtml(postModel.getTitle().getRendered()));
        }

        if (postModel.getContent() != null && postModel.getContent().getRendered() != null) {
            // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.durationText.setText(Html.fromHtml(postModel.getContent().getRendered(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.durationText.setText(Html.fromHtml(postModel.getContent().getRendered()));
            }
        }

        // The listener receives the on-screen image view as well as the data model.
        binding.getRoot().setOnClickListener(view -> onPostClickListener.onPostClick(binding.picImage, postModel));
    }
}
