/*
 * Loads a course's episode list once and listens for the signed-in user's rating of a course,
 * publishing each through its own LiveData. Episodes come from a one-shot Firestore read. Ratings
 * use a snapshot listener that stays registered and keeps pushing the latest rating whenever the
 * matching documents change. Errors from either path go to messageLiveEvent.
 */
package com.fentelix.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.fentelix.models.AppModel;
import com.fentelix.models.CourseEpisodeModel;
import com.fentelix.models.ratings.RatingModel;

import java.util.ArrayList;
import java.util.List;

public class CourseVideosRepository extends BaseRepository {

    private final MutableLiveData<RatingModel> ratingModelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CourseEpisodeModel>> courseVideosMutableLiveData = new MutableLiveData<>();

    public LiveData<RatingModel> getRatingModelLiveData() {
        return ratingModelMutableLiveData;
    }

    public LiveData<List<CourseEpisodeModel>> getCourseVideosLiveData() {
        return courseVideosMutableLiveData;
    }

    /**
     * The course id is the document id under "courses/". Episodes come back in ascending
     * "order".
     */
    public void getCourseVideos(String courseId) {
        firebaseFirestore.collection("courses/")
                .document(courseId).collection("episodes/")
                .orderBy("order")
                .get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                List<CourseEpisodeModel> episodes = new ArrayList<>();
                for (DocumentSnapshot documentSnapshot : task.getResult()) {
                    // Episode documents are mapped as they are, and unlike ratings no document id
                    // is copied into the model.
                    episodes.add(documentSnapshot.toObject(CourseEpisodeModel.class));
                }
                courseVideosMutableLiveData.setValue(episodes);
            } else {
                messageLiveEvent.setValue(task.getException().getLocalizedMessage());
            }
        });
    }

    public void getUserRatings(String courseCode) {
        // Matches rating documents by the user token from AppModel and the given course code. The
        // listener is never removed here, so each call registers one more.
        firebaseFirestore.collection("ratings/")
                .whereEqualTo("userId", AppModel.getInstance().getUserToken())
                .whereEqualTo("courseId", courseCode)
                .addSnapshotListener((value, error) -> {
                    if (value != null) {
                        // The first snapshot reports each matching document as ADDED, so an empty
                        // change list there means the user has no rating yet, and observers get a
                        // blank RatingModel.
                        if (value.getDocumentChanges().isEmpty())
                            ratingModelMutableLiveData.setValue(new RatingModel());
                        else {
                            // Changes are applied in the order listed and each one overwrites the
                            // LiveData, so when several documents match, the last change wins.
                            for (DocumentChange change : value.getDocumentChanges()) {
                                // A removed rating leaves a blank one, as when there is none.
                                if (change.getType() == DocumentChange.Type.REMOVED) {
                                    ratingModelMutableLiveData.setValue(new RatingModel());
                                    continue;
                                }
                                RatingModel model = change.getDocument().toObject(RatingModel.class);
                                model.setId(change.getDocument().getId());
                                ratingModelMutableLiveData.setValue(model);
                            }
                        }
                    } else {
                        messageLiveEvent.setValue(error.getLocalizedMessage());
                    }
                });

    }
}
