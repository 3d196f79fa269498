/*
 * Shows a fixed list of rating models in a RecyclerView, one RowRatingBinding row per item, and
 * tells each row's RatingViewHolder whether it is the final row.
 */
package com.fentelix.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.viewholders.RatingViewHolder;
import com.fentelix.databinding.RowRatingBinding;
import com.fentelix.models.ratings.RatingModel;

import java.util.List;

public class RatingsAdapter extends RecyclerView.Adapter<RatingViewHolder> {

    /**
     * Held as given, not copied, so item count and positions follow whatever the owner puts in
     * this list.
     */
    @NonNull
    private final List<RatingModel> ratingModelList;

    public RatingsAdapter(@NonNull List<RatingModel> ratingModelList) {
        this.ratingModelList = ratingModelList;
    }

    @NonNull
    @Override
    public RatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RatingViewHolder(RowRatingBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false), parent.getContext());
    }

    @Override
    public int getItemCount() {
        return ratingModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RatingViewHolder holder, int position) {
        // The second argument is true only at the final position; with five ratings, position 4
        // gets true and positions 0 to 3 get false.
        holder.onBind(ratingModelList.get(position), position == getItemCount() - 1);
    }
}
