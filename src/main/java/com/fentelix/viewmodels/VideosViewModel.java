/*
 * Loads videos either from a playlist or from a search. It remembers which mode was used last,
 * along with its playlist id or query, so getMoreVideos can repeat that request.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.video.VideoItem;
import com.fentelix.repositories.VideosRepository;

import java.util.List;

public class VideosViewModel extends ViewModel {

    private final VideosRepository videosRepository;

    private boolean isSearching;
    private String currentPlaylistId;
    private String currentQuery;

    public VideosViewModel() {
        this.videosRepository = new VideosRepository();
    }

    public LiveData<List<VideoItem>> getVideosLiveData() {
        return videosRepository.getVideosLiveData();
    }

    public boolean isNewList() {
        return videosRepository.isNewList();
    }

    public boolean isLastPage() {
        return videosRepository.isLastPage();
    }

    /**
     * Sends no page number; the repository receives the same id or query again. Before any
     * getVideos or searchVideos call, isSearching is false and currentPlaylistId is null, so this
     * passes null to getVideos.
     */
    public void getMoreVideos() {
        if (isSearching) {
            videosRepository.searchVideos(currentQuery);
        } else {
            videosRepository.getVideos(currentPlaylistId);
        }
    }

    public void getVideos(String playListId) {
        isSearching = false;
        currentPlaylistId = playListId;
        videosRepository.getVideos(playListId);
    }

    public void searchVideos(String query) {
        isSearching = true;
        currentQuery = query;
        videosRepository.searchVideos(query);
    }

}
