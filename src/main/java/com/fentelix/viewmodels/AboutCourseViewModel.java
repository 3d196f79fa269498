/*
 * Exposes ratings for a course by delegating to a repository. A screen observes getRatingsLiveData
 * and calls getCourseRatings with a course id, and the results arrive through that LiveData rather
 * than being returned.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.ratings.RatingModel;
import com.fentelix.repositories.AboutCourseRepository;

import java.util.List;

public class AboutCourseViewModel extends ViewModel {

    private final AboutCourseRepository repository;

    public AboutCourseViewModel() {
        this.repository = new AboutCourseRepository();
    }

    public LiveData<List<RatingModel>> getRatingsLiveData() {
        return repository.getRatingsLiveData();
    }

    public void getCourseRatings(String courseId) {
        repository.getCourseRatings(courseId);
    }
}
