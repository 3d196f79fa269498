/*
 * Wraps the loading row layout that the paged adapters append as a spinner placeholder; it binds
 * no data.
 */
package com.fentelix.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.databinding.RowLoadingBinding;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    private final RowLoadingBinding binding;

    public LoadingViewHolder(RowLoadingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
