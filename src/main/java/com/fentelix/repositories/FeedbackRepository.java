package com.fentelix.repositories;

import com.google.firebase.firestore.FirebaseFirestore;
import com.fentelix.models.FeedbackModel;
import com.fentelix.utils.SingleLiveEvent;

/**
 * Stores user feedback as a new auto-id document and reports success or failure once.
 */
public class FeedbackRepository extends BaseRepository {

    final SingleLiveEvent<Boolean> sentFeedback = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getSentFeedback() {
        return sentFeedback;
    }

    public void sendFeedback(FeedbackModel feedbackModel) {
        // document() with no id creates a fresh id, so each call adds a new entry.
        FirebaseFirestore.getInstance().collection("feedbacks/").document().set(feedbackModel).addOnCompleteListener(task -> {
            sentFeedback.setValue(task.isSuccessful());
        });
    }
}
