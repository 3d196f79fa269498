package com.fentelix.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.SetOptions;

import java.util.Map;

/**
 * this is used to add ratings
 */
public class RatingRepository extends BaseRepository {

    private final MutableLiveData<Boolean> addedRatingMutableLiveData = new MutableLiveData<>();


    /**
     * @return the result of adding rating
     */
    public LiveData<Boolean> getAddedRatingLiveData() {
        return addedRatingMutableLiveData;
    }


    /**
     * @param ratingId the id of the rating, a new document is created when it is null or empty
     * @param rating   the rating fields to store
     */
    public void addRating(String ratingId, Map<String, Object> rating) {


        // A non-empty id merges into the existing document, so fields not in the map are kept;
        // otherwise Firestore generates a fresh id and the map is written whole.
        if (ratingId != null && !ratingId.isEmpty()) {

            firebaseFirestore.collection("ratings/").document(ratingId).set(rating, SetOptions.merge())
                    .addOnCompleteListener(task -> {
                        // Only success is posted here; a failure goes to messageLiveEvent and
                        // leaves the Boolean unchanged.
                        if (task.isSuccessful())
                            addedRatingMutableLiveData.setValue(task.isSuccessful());
                        else
                            messageLiveEvent.setValue(task.getException().getLocalizedMessage());

                    });
        } else {
            // Each call without an id creates another document, so calling twice stores the rating
            // twice.
            firebaseFirestore.collection("ratings/").document().set(rating).addOnCompleteListener(task -> {
                if (task.isSuccessful())
                    addedRatingMutableLiveData.setValue(task.isSuccessful());
                else
                    messageLiveEvent.setValue(task.getException().getLocalizedMessage());

            });


        }


    }
}
