/*
 * Fetches the videos-categories endpoint once per call and publishes the parsed item list through
 * LiveData. The URL is built by formatting the YouTube key from AppModel and a page-size constant
 * into the GET_VIDEOS_CATEGORIES template. Each response replaces the whole list, and no paging
 * state is kept.
 */
package com.fentelix.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.fentelix.common.Constants;
import com.fentelix.models.AppModel;
import com.fentelix.models.video.VideoItem;
import com.fentelix.models.video.VideosModel;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class VideosCategoriesRepository {

    private final MutableLiveData<List<VideoItem>> videosCategoriesMutableLiveData = new MutableLiveData<>();


    public LiveData<List<VideoItem>> getVideosCategoriesLiveData() {
        return videosCategoriesMutableLiveData;
    }


    public void getVideosCategories() {

        // Locale.ENGLISH keeps the page count written with ASCII digits whatever the device locale
        // is, so the URL stays readable by the server.
        AndroidNetworking.get(String.format(Locale.ENGLISH,
                Constants.GET_VIDEOS_CATEGORIES,
                AppModel.getInstance().getYoutubeKey(), Constants.VIDEOS_CATEGORIES_PAGINATION_COUNT))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Gson gson = new Gson();
                        // Gson maps the whole JSON object onto VideosModel, and only its item list
                        // is published.
                        final VideosModel model = gson.fromJson(response.toString(), VideosModel.class);
                        // setValue, not postValue, is used, which relies on this listener running
                        // on the main thread.
                        videosCategoriesMutableLiveData.setValue(model.getVideoItemList());
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });

    }

}
