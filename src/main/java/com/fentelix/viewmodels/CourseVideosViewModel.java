/*
 * Gives a course screen its episode list and a rating for that course, both from one repository.
 * getCourseVideos and getUserRatings each start a load by course id and publish into the matching
 * LiveData.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.CourseEpisodeModel;
import com.fentelix.models.ratings.RatingModel;
import com.fentelix.repositories.CourseVideosRepository;

import java.util.List;

public class CourseVideosViewModel extends ViewModel {

    private final CourseVideosRepository repository;

    public CourseVideosViewModel() {
        this.repository = new CourseVideosRepository();
    }

    public LiveData<List<CourseEpisodeModel>> getCourseVideosLiveData() {
        return repository.getCourseVideosLiveData();
    }

    public LiveData<RatingModel> getRatingModelLiveData() {
        return repository.getRatingModelLiveData();
    }

    /**
     * Takes only the course id, and the single RatingModel result arrives in
     * getRatingModelLiveData.
     */
    public void getUserRatings(String courseId) {
        repository.getUserRatings(courseId);
    }

    public void getCourseVideos(String courseId) {
        repository.getCourseVideos(courseId);
    }

}
