/*
 * Sends a FeedbackModel through a repository. sendFeedback returns nothing, and the repository's
 * Boolean answer comes back on the SingleLiveEvent from getSentFeedback.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.ViewModel;

import com.fentelix.models.FeedbackModel;
import com.fentelix.repositories.FeedbackRepository;
import com.fentelix.utils.SingleLiveEvent;

public class FeedbackViewModel extends ViewModel {

    private final FeedbackRepository feedbackRepository;

    public FeedbackViewModel() {
        feedbackRepository = new FeedbackRepository();
    }

    public SingleLiveEvent<Boolean> getSentFeedback() {
        return feedbackRepository.getSentFeedback();
    }

    public void sendFeedback(FeedbackModel feedbackModel) {
        feedbackRepository.sendFeedback(feedbackModel);
    }


}
