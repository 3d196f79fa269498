/*
 * Binds one article category row: a thumbnail loaded with Glide from a Firebase Storage reference,
 * the category name, and the article count followed by the localized articles label. Clicking the
 * row passes the category model to the listener.
 */
package com.fentelix.adapters.viewholders;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;
import com.fentelix.R;
import com.fentelix.databinding.RowArticleCategoryBinding;
import com.fentelix.interfaces.OnCategoryClickListener;
import com.fentelix.models.categories.CategoryModel;
import com.fentelix.utils.GlideApp;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    private final RowArticleCategoryBinding binding;
    private final OnCategoryClickListener onCategoryClickListener;
    private final Context context;

    public CategoryViewHolder(RowArticleCategoryBinding binding, OnCategoryClickListener onCategoryClickListener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.onCategoryClickListener = onCategoryClickListener;
        this.context = context;
    }

    public void onBind(CategoryModel categoryModel) {
        // With no thumbnail the picture a recycled row showed is cleared.
        if (categoryModel.getThumbnail() != null) {
            GlideApp.with(context)
                    .load(FirebaseStorage.getInstance().getReferenceFromUrl(categoryModel.getThumbnail()))
                    .into(binding.articleImageView);
        } else GlideApp.with(context).clear(binding.articleImageView);
        binding.articleTitleTextView.setText(categoryModel.getName());
        // The count goes through %s, so it is written by its own toString; a count of 12 and an
        // articles label reading "articles" give "12 articles".
        binding.numberOfArticlesTextView.setText(String.format("%s %s", categoryModel.getCount(), context.getString(R.string.articles)));

        // Click listener
        binding.getRoot().setOnClickListener(v -> onCategoryClickListener.onCategoryClick(categoryModel));
    }
}
