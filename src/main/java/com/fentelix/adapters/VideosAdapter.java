/*
 * Lists video items for paging, where an item whose id is "loading..." stands for a spinner row at
 * the end. showPaginationLoading appends that marker while the next page loads. setVideoItemList
 * then drops the marker and reports only the appended videos, while setNewVideos replaces
 * everything. The adapter keeps its own copy of each list it is given, so adding or removing the
 * marker leaves the caller's list untouched.
 */
package com.fentelix.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.viewholders.LoadingViewHolder;
import com.fentelix.adapters.viewholders.VideoViewHolder;
import com.fentelix.databinding.RowLoadingBinding;
import com.fentelix.databinding.RowVideoBinding;
import com.fentelix.interfaces.OnVideoClickListener;
import com.fentelix.models.video.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int LOADING_TYPE = 0;
    private static final int VIDEO_TYPE = 1;
    private List<VideoItem> videoItemList = new ArrayList<>();
    private OnVideoClickListener onVideoClickListener;

    public VideosAdapter(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    /**
     * Reports only the tail as inserted, which holds when the new list starts with the old items.
     * Example: old size 10, new size 15 notifies insertion at 10 with count 5. The list is copied,
     * since the caller appends the next page to it.
     */
    public void setVideoItemList(List<VideoItem> videoItemList) {
        hidePaginationLoading();
        // Read after the marker is removed, so the spinner row is not counted; with 10 videos plus
        // the marker, oldSize is 10, not 11.
        int oldSize = this.videoItemList.size();
        this.videoItemList = new ArrayList<>(videoItemList);
        notifyItemRangeInserted(
                oldSize,
                videoItemList.size() - oldSize
        );
    }

    public void setNewVideos(List<VideoItem> newVideos) {
        hidePaginationLoading();
        this.videoItemList = new ArrayList<>(newVideos);
        // A full refresh, since the new list need not share any items with the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (videoItemList.get(position).getId().equals("loading...")) {
            return LOADING_TYPE;
        } else {
            return VIDEO_TYPE;
        }
    }

    public void showPaginationLoading() {
        VideoItem videoItem = new VideoItem();
        videoItem.setId("loading...");
        videoItemList.add(videoItem);
        notifyItemInserted(videoItemList.size() - 1);
    }

    public void hidePaginationLoading() {
        for (int i = 0; i < videoItemList.size(); i++) {
            // The null check lets items without an id be passed over. Only the first marker is
            // removed, and the break stops the loop before it can step past a shifted index.
            if (videoItemList.get(i).getId() != null && videoItemList.get(i).getId().equals("loading...")) {
                videoItemList.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING_TYPE) {
            return new LoadingViewHolder(
                    RowLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                            false));
        } else {
            return new VideoViewHolder(
                    RowVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                            false), parent.getContext(), onVideoClickListener);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Marker rows are left unbound, since LoadingViewHolder holds only its layout.
        if (getItemViewType(position) == VIDEO_TYPE) {
            ((VideoViewHolder) holder).onBind(videoItemList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return videoItemList.size();
    }
}
