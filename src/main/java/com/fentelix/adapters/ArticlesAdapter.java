/*
 * Shows a paged list of posts, with a placeholder row standing in for the next page while it
 * loads. showPaginationLoading appends a PostModel whose rendered title is "loading...", and
 * getItemViewType maps that title to the loading row type. setPostModelList first removes the
 * placeholder and then announces only the new page's rows. Posts bind to PostViewHolder with the
 * click listener; the loading row binds no data.
 */
package com.fentelix.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.viewholders.LoadingViewHolder;
import com.fentelix.adapters.viewholders.PostViewHolder;
import com.fentelix.databinding.RowLoadingBinding;
import com.fentelix.databinding.RowPostBinding;
import com.fentelix.interfaces.OnPostClickListener;
import com.fentelix.models.posts.PostModel;
import com.fentelix.models.posts.Title;

import java.util.ArrayList;
import java.util.List;

public class ArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view types only need to differ.
     */
    private static final int LOADING_TYPE = 0;
    private static final int POST_TYPE = 1;
    private final OnPostClickListener onPostClickListener;
    private List<PostModel> postModelList = new ArrayList<>();

    public ArticlesAdapter(OnPostClickListener postClickListener) {
        this.onPostClickListener = postClickListener;
    }

    /**
     * Expects postModels to be the full list, with earlier items first. It is copied, since the
     * caller appends the next page to it. Only the rows past the old size are announced as
     * inserted. For example, an old size of 10 and a new size of 20 gives
     * notifyItemRangeInserted(10, 10).
     */
    public void setPostModelList(List<PostModel> postModels) {
        hidePaginationLoading();
        // Read after the placeholder is removed, so this counts real posts only.
        int startIndex = postModelList.size();
        this.postModelList = new ArrayList<>(postModels);
        notifyItemRangeInserted(startIndex, postModelList.size() - startIndex);
    }

    @Override
    public int getItemViewType(int position) {
        // The pagination placeholder is marked by its title
        if (postModelList.get(position).getTitle().getRendered().equals("loading...")) {
            return LOADING_TYPE;
        } else
            return POST_TYPE;
    }

    public void showPaginationLoading() {
        PostModel postModel = new PostModel();
        Title title = new Title();
        title.setRendered("loading...");
        postModel.setTitle(title);
        postModelList.add(postModel);
        // The notification is at the new last index, so only the placeholder row is inserted.
        notifyItemInserted(postModelList.size() - 1);
    }

    public void hidePaginationLoading() {
        // Only the first placeholder found is removed; the loop stops after one removal, so no
        // index is used after the list shifts.
        for (int i = 0; i < postModelList.size(); i++) {
            if (postModelList.get(i).getTitle().getRendered().equals("loading...")) {
                postModelList.remove(i);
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
        } else
            return new PostViewHolder(RowPostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), onPostClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (getItemViewType(position) == POST_TYPE) {
            ((PostViewHolder) holder).onBind(postModelList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return postModelList.size();
    }
}
