/*
 * Shows a paged list of categories, with a placeholder row standing in for the next page while it
 * loads. showPaginationLoading appends a CategoryModel with id -100, and getItemViewType maps that
 * id to the loading row type. setCategoryModels removes the placeholder before announcing only the
 * rows past the old size. Categories bind to CategoryViewHolder with the click listener; the
 * loading row binds no data.
 */
package com.fentelix.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.viewholders.CategoryViewHolder;
import com.fentelix.adapters.viewholders.LoadingViewHolder;
import com.fentelix.databinding.RowArticleCategoryBinding;
import com.fentelix.databinding.RowLoadingBinding;
import com.fentelix.interfaces.OnCategoryClickListener;
import com.fentelix.models.categories.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public, so code outside this adapter can compare view types against it.
     */
    public static final int LOADING_TYPE = 0;
    private static final int CATEGORY_TYPE = 1;
    private final OnCategoryClickListener onCategoryClickListener;
    private List<CategoryModel> categoryModels = new ArrayList<>();

    public CategoriesAdapter(OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }

    /**
     * Takes the full list, copied since the caller appends the next page to it. The range starts
     * at the old size after the placeholder is removed; for example, old size 8 and new size 16
     * notifies from 8 with count 8.
     */
    public void setCategoryModels(List<CategoryModel> categoryModels) {
        hidePaginationLoading();
        // Read after the placeholder is removed, so this counts real categories only.
        int startIndex = this.categoryModels.size();
        this.categoryModels = new ArrayList<>(categoryModels);
        notifyItemRangeInserted(startIndex, categoryModels.size() - startIndex);
    }

    @Override
    public int getItemViewType(int position) {
        // The pagination placeholder is marked by the id -100
        if (categoryModels.get(position).getId() == -100) {
            return LOADING_TYPE;
        } else
            return CATEGORY_TYPE;
    }

    public void showPaginationLoading() {
        CategoryModel categoryModel = new CategoryModel();
        // -100 is the marker that getItemViewType and hidePaginationLoading check for.
        categoryModel.setId(-100);
        categoryModels.add(categoryModel);
        notifyItemInserted(categoryModels.size() - 1);
    }

    public void hidePaginationLoading() {
        // Only the first placeholder found is removed; the loop stops before any shifted index is
        // read.
        for (int i = 0; i < categoryModels.size(); i++) {
            if (categoryModels.get(i).getId() == -100) {
                categoryModels.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING_TYPE) {
            return new LoadingViewHolder(RowLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new CategoryViewHolder(RowArticleCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onCategoryClickListener, parent.getContext());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row has nothing to bind.
        if (getItemViewType(position) == CATEGORY_TYPE) {
            ((CategoryViewHolder) holder).onBind(categoryModels.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }
}
