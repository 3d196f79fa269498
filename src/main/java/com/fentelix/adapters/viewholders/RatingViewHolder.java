/*
 * Binds a review row: the avatar, the name, optional comment text and a five-star display. onBind
 * sets the text parts and then picks how many stars to fill. Each branch calls resetAllStars
 * before fillStar, so stars filled for a rating bound earlier never remain. Both helpers load
 * local drawables through Glide, and a later fillStar request replaces the earlier outline request
 * on the same view.
 */
package com.fentelix.adapters.viewholders;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentelix.R;
import com.fentelix.databinding.RowRatingBinding;
import com.fentelix.models.ratings.RatingModel;

public class RatingViewHolder extends RecyclerView.ViewHolder {

    private RowRatingBinding binding;
    private Context context;

    public RatingViewHolder(RowRatingBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public void onBind(RatingModel ratingModel, boolean isLastItem) {
        // INVISIBLE rather than GONE keeps the last row the same height as the others.
        binding.separator.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
        // If the picture fails to load, Glide shows the ic_avatar drawable instead.
        Glide.with(context)
                .load(ratingModel.getUserPicture())
                .error(R.drawable.ic_avatar)
                .into(binding.profileImageView);

        binding.nameTextView.setText(ratingModel.getUserName());
        binding.reviewTextView.setText(ratingModel.getComment());
        // A null or empty comment hides the review view completely, so it takes no space in the
        // row.
        binding.reviewTextView.setVisibility(ratingModel.getComment() == null || ratingModel.getComment().isEmpty() ? View.GONE : View.VISIBLE);

        // The star count fills that many views from the left. For example, 3 fills stars 1 to 3
        // and leaves 4 and 5 as outlines. Any value outside 1 to 5, such as 0, shows five
        // outlines.
        if (ratingModel.getStars() == 1) {
            resetAllStars();
            fillStar(binding.star1ImageView);
        } else if (ratingModel.getStars() == 2) {
            resetAllStars();
            fillStar(binding.star1ImageView);
            fillStar(binding.star2ImageView);
        } else if (ratingModel.getStars() == 3) {
            resetAllStars();
            fillStar(binding.star1ImageView);
            fillStar(binding.star2ImageView);
            fillStar(binding.star3ImageView);
        } else if (ratingModel.getStars() == 4) {
            resetAllStars();
            fillStar(binding.star1ImageView);
            fillStar(binding.star2ImageView);
            fillStar(binding.star3ImageView);
            fillStar(binding.star4ImageView);
        } else if (ratingModel.getStars() == 5) {
            resetAllStars();
            fillStar(binding.star1ImageView);
            fillStar(binding.star2ImageView);
            fillStar(binding.star3ImageView);
            fillStar(binding.star4ImageView);
            fillStar(binding.star5ImageView);
        } else {
            resetAllStars();
        }
    }

    private void fillStar(AppCompatImageView starImageView) {
        Glide.with(context)
                .load(R.drawable.ic_rating_star_fill)
                .into(starImageView);
    }

    /**
     * Sets all five stars to the outline drawable, the starting point for every star count.
     */
    private void resetAllStars() {
        Glide.with(context)
                .load(R.drawable.ic_rating_star_outline)
                .into(binding.star1ImageView);

        Glide.with(context)
                .load(R.drawable.ic_rating_star_outline)
                .into(binding.star2ImageView);

        Glide.with(context)
                .load(R.drawable.ic_rating_star_outline)
                .into(binding.star3ImageView);

        Glide.with(context)
                .load(R.drawable.ic_rating_star_outline)
                .into(binding.star4ImageView);

        Glide.with(context)
                .load(R.drawable.ic_rating_star_outline)
                .into(binding.star5ImageView);
    }
}
