/*
 * Lists search result posts with an optional spinner row at the end for pagination. The spinner is
 * a SearchPostModel whose title is the marker text "loading...", so getItemViewType,
 * onCreateViewHolder and onBindViewHolder choose the row type from the title alone. Callers show
 * the spinner while the next page is fetched, and setSearchPostModelList removes it before
 * swapping in the new list. setNewList swaps the list without removing it.
 */
package com.fentelix.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.viewholders.LoadingViewHolder;
import com.fentelix.adapters.viewholders.SearchPostViewHolder;
import com.fentelix.databinding.RowLoadingBinding;
import com.fentelix.databinding.RowSearchPostBinding;
import com.fentelix.interfaces.OnSearchPostClickListener;
import com.fentelix.models.posts.SearchPostModel;

import java.util.ArrayList;
import java.util.List;

public class SearchPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int LOADING_TYPE = 0;
    private static final int POST_TYPE = 1;
    private List<SearchPostModel> searchPostModelList = new ArrayList<>();
    private OnSearchPostClickListener onSearchPostClickListener;

    public SearchPostsAdapter(OnSearchPostClickListener onSearchPostClickListener) {
        this.onSearchPostClickListener = onSearchPostClickListener;
    }

    /**
     * The marker row is taken out of the current list first, so its notifyItemRemoved matches what
     * the view shows before the full refresh. The given list is kept, not copied, so later marker
     * changes also change the caller's list.
     */
    public void setSearchPostModelList(List<SearchPostModel> searchPostModelList) {
        hidePaginationLoading();
        this.searchPostModelList = searchPostModelList;
        notifyDataSetChanged();
    }

    public void setNewList(List<SearchPostModel> searchPostModelList) {
        this.searchPostModelList = searchPostModelList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (searchPostModelList.get(position).getTitle().equals("loading...")) {
            return LOADING_TYPE;
        } else {
            return POST_TYPE;
        }
    }

    public void showPaginationLoading() {
        SearchPostModel searchPostModel = new SearchPostModel();
        searchPostModel.setTitle("loading...");
        searchPostModelList.add(searchPostModel);
        // The marker is appended, so it sits at index size minus one; with 20 posts it lands at
        // position 20.
        notifyItemInserted(searchPostModelList.size() - 1);
    }

    public void hidePaginationLoading() {
        // Only the first marker is removed; the break ends the loop, since the remove shifts every
        // later index down by one.
        for (int i = 0; i < searchPostModelList.size(); i++) {
            if (searchPostModelList.get(i).getTitle().equals("loading...")) {
                searchPostModelList.remove(i);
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
            return new SearchPostViewHolder(
                    RowSearchPostBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                            false), onSearchPostClickListener);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Marker rows get no binding, because LoadingViewHolder only wraps its layout.
        if (getItemViewType(position) == POST_TYPE) {
            ((SearchPostViewHolder) holder).onBind(searchPostModelList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return searchPostModelList.size();
    }
}
