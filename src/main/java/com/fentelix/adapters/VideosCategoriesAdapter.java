/*
 * Shows video items as category rows, each built on a RowVideoCategoryBinding and bound with its
 * item plus whether it is the first and the last row; setVideoItemList swaps the whole list and
 * redraws everything.
 */
package com.fentelix.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.viewholders.VideoCategoryViewHolder;
import com.fentelix.databinding.RowVideoCategoryBinding;
import com.fentelix.interfaces.OnVideoCategoryClickListener;
import com.fentelix.models.video.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class VideosCategoriesAdapter extends RecyclerView.Adapter<VideoCategoryViewHolder> {

    private List<VideoItem> videoItemList = new ArrayList<>();
    private final OnVideoCategoryClickListener onVideoCategoryClickListener;

    public VideosCategoriesAdapter(OnVideoCategoryClickListener onVideoCategoryClickListener) {
        this.onVideoCategoryClickListener = onVideoCategoryClickListener;
    }

    /**
     * The given list is stored as is, without a copy.
     */
    public void setVideoItemList(List<VideoItem> videoItemList) {
        this.videoItemList = videoItemList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videoItemList.size();
    }

    @NonNull
    @Override
    public VideoCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoCategoryViewHolder(parent.getContext(),
                RowVideoCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                onVideoCategoryClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoCategoryViewHolder holder, int position) {
        // With one item, position 0 gets true for both flags; with three items, position 1 gets
        // false for both.
        holder.onBind(videoItemList.get(position), position == 0, position == getItemCount() - 1);
    }
}
