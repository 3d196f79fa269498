/*
 * Callback contract delivering the RatingModel that was just added.
 */
package com.fentelix.interfaces;

import com.fentelix.models.ratings.RatingModel;

public interface OnRatingAddedListener {

    void onRatingAdded(RatingModel ratingModel);

}
