/*
 * Loads every rating whose courseId matches a course from Firestore's ratings collection and
 * publishes them as a list through LiveData. Failures go out as a message key on the inherited
 * messageLiveEvent instead.
 */
package com.fentelix.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.DocumentSnapshot;
import com.fentelix.models.ratings.RatingModel;

import java.util.ArrayList;
import java.util.List;

public class AboutCourseRepository extends BaseRepository {

    private final MutableLiveData<List<RatingModel>> ratingsMutableLiveData;

    public AboutCourseRepository() {
        ratingsMutableLiveData = new MutableLiveData<>();
    }

    public LiveData<List<RatingModel>> getRatingsLiveData() {
        return ratingsMutableLiveData;
    }

    /**
     * This is a one-shot get, not a listener, so later rating changes are not pushed; call it
     * again to refresh.
     */
    public void getCourseRatings(String courseId) {
        firebaseFirestore.collection("ratings/").whereEqualTo("courseId", courseId).get()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // A course with no ratings still posts an empty list rather than nothing.
                        List<RatingModel> ratingList = new ArrayList<>();
                        for (DocumentSnapshot snapshot : task.getResult()) {
                            ratingList.add(snapshot.toObject(RatingModel.class));
                        }
                        ratingsMutableLiveData.setValue(ratingList);
                    } else {
                        messageLiveEvent.setValue("something_went_wrong");
                    }
                });
    }

}
