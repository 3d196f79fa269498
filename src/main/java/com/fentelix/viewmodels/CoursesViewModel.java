/*
 * Loads the course list through a repository. getCoursesList starts a request through the
 * repository's getCourses, and the list arrives in getCoursesLiveData instead of being returned.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.CourseModel;
import com.fentelix.repositories.CoursesRepository;

import java.util.List;

public class CoursesViewModel extends ViewModel {

    private final CoursesRepository coursesRepository;

    public CoursesViewModel() {
        this.coursesRepository = new CoursesRepository();
    }

    public LiveData<List<CourseModel>> getCoursesLiveData() {
        return coursesRepository.getCoursesLiveData();
    }

    /**
     * isWebUser is passed straight through; both filters share the same LiveData.
     */
    public void getCoursesList(boolean isWebUser) {
        coursesRepository.getCourses(isWebUser);
    }

}
