package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.FileModel;
import com.fentelix.repositories.FilesRepository;

import java.util.List;

/**
 * Both file lists and single-file downloads come from one repository; list calls share
 * getActivitiesLiveData.
 */
public class FilesViewModel extends ViewModel {

    private final FilesRepository filesRepository;

    public FilesViewModel() {
        this.filesRepository = new FilesRepository();
    }

    public LiveData<List<FileModel>> getActivitiesLiveData() {
        return filesRepository.getFilesLiveData();
    }

    public LiveData<byte[]> getFileLiveData() {
        return filesRepository.getFileLiveData();
    }

    public void requestActivityFiles(String templateId) {
        filesRepository.getActivityFiles(templateId);
    }

    public void requestCourseActivityFiles(String courseId) {
        filesRepository.getCourseActivityFiles(courseId);
    }

    /**
     * Fetches bytes into getFileLiveData; isEpisode selects which kind of id fileId refers to.
     */
    public void requestFile(boolean isEpisode, String fileId, String courseId) {
        filesRepository.getCourseActivityFiles(isEpisode, fileId, courseId);
    }
}
