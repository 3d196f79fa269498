package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.FileModel;
import com.fentelix.repositories.FilesRepository;

import java.util.List;

/**
 * Both file lists and single-file downloads come from one repository; list calls share
 * getFilesLiveData.
 */
public class FilesViewModel extends ViewModel {

    private final FilesRepository filesRepository;

    public FilesViewModel() {
        this.filesRepository = new FilesRepository();
    }

    public LiveData<List<FileModel>> getFilesLiveData() {
        return filesRepository.getFilesLiveData();
    }

    public LiveData<byte[]> getFileLiveData() {
        return filesRepository.getFileLiveData();
    }

    public void requestActivityFiles(String categoryId) {
        filesRepository.getActivityFiles(categoryId);
    }

    public void requestCourseActivityFiles(String courseId) {
        filesRepository.getCourseActivityFiles(courseId);
    }

    /**
     * Fetches bytes into getFileLiveData; isCourseFile selects which kind of id categoryId refers to.
     */
    public void requestFile(boolean isCourseFile, String categoryId, String fileId) {
        filesRepository.getFile(isCourseFile, categoryId, fileId);
    }
}
