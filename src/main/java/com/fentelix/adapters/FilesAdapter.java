/*
 * Lists FileModel rows in FilesViewHolder views, which get the click listener and context when
 * created and flags marking the first and last row when bound. setActivityFileModels replaces the
 * whole list and redraws everything.
 */
package com.fentelix.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.viewholders.FilesViewHolder;
import com.fentelix.databinding.RowActivityDetailsBinding;
import com.fentelix.interfaces.OnActivityDetailsClickListener;
import com.fentelix.models.FileModel;

import java.util.ArrayList;
import java.util.List;

public class FilesAdapter extends RecyclerView.Adapter<FilesViewHolder> {

    private final OnActivityDetailsClickListener onActivityDetailsClickListener;
    private List<FileModel> fileModels = new ArrayList<>();

    public FilesAdapter(OnActivityDetailsClickListener onActivityDetailsClickListener) {
        this.onActivityDetailsClickListener = onActivityDetailsClickListener;
    }

    public void setActivityFileModels(List<FileModel> fileModels) {
        // Stored by reference, not copied.
        this.fileModels = fileModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FilesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilesViewHolder(RowActivityDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onActivityDetailsClickListener, parent.getContext());
    }

    @Override
    public int getItemCount() {
        return fileModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FilesViewHolder holder, int position) {
        // With 3 files, row 0 gets (true, false), row 1 gets (false, false) and row 2 gets (false,
        // true); a single file gets both flags true.
        holder.onBind(fileModels.get(holder.getAdapterPosition()), (holder.getAdapterPosition() == 0), (holder.getAdapterPosition() == (fileModels.size() - 1)));
    }
}
