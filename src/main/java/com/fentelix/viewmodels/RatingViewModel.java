package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.repositories.RatingRepository;
import com.fentelix.utils.SingleLiveEvent;

import java.util.Map;

/**
 * Success arrives as LiveData, so it replays to new observers; errors are one-shot.
 */
public class RatingViewModel extends ViewModel {

    private final RatingRepository ratingRepository;

    public RatingViewModel() {
        this.ratingRepository = new RatingRepository();
    }

    public LiveData<Boolean> getAddedRatings() {
        return ratingRepository.getAddedRatingLiveData();
    }

    public SingleLiveEvent<String> getResponseErrorLiveEvent() {
        return ratingRepository.getMessageLiveEvent();
    }

    /**
     * rating is sent as-is; its keys are defined by the repository side.
     */
    public void addRating(String ratingId, Map<String, Object> rating) {
        ratingRepository.addRating(ratingId, rating);
    }

}
