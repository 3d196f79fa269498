/*
 * Binds a search result row that shows the post title and reports a click with only the post id,
 * so the listener gets no other post data.
 */
package com.fentelix.adapters.viewholders;

import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.databinding.RowSearchPostBinding;
import com.fentelix.interfaces.OnSearchPostClickListener;
import com.fentelix.models.posts.SearchPostModel;

public class SearchPostViewHolder extends RecyclerView.ViewHolder {

    private final RowSearchPostBinding binding;
    private final OnSearchPostClickListener onSearchPostClickListener;

    public SearchPostViewHolder(RowSearchPostBinding binding, OnSearchPostClickListener onSearchPostClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.onSearchPostClickListener = onSearchPostClickListener;
    }

    public void onBind(SearchPostModel postModel) {
        // The title is parsed as HTML so that entities and tags in it display as text, not as raw
        // markup.
        binding.searchPostTitle.setText(Html.fromHtml(postModel.getTitle()));
        binding.getRoot().setOnClickListener(view -> onSearchPostClickListener.onSearchPostClick(postModel.getId()));
    }
}
