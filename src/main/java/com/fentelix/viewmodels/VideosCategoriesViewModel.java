/*
 * Starts loading video categories in its constructor and exposes them as a list of VideoItem. The
 * loader is private, so each view model instance requests the categories once.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.video.VideoItem;
import com.fentelix.repositories.VideosCategoriesRepository;

import java.util.List;

public class VideosCategoriesViewModel extends ViewModel {

    private final VideosCategoriesRepository repository;

    public VideosCategoriesViewModel() {
        this.repository = new VideosCategoriesRepository();
        getVideosCategories();
    }

    public LiveData<List<VideoItem>> getVideosCategoriesLiveData() {
        return repository.getVideosCategoriesLiveData();
    }

    private void getVideosCategories() {
        repository.getVideosCategories();
    }

}
