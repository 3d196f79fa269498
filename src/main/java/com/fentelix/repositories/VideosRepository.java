/*
 * Pages through YouTube playlist items and search results and publishes both into one shared
 * LiveData list. getVideos follows currentNextPageToken and always appends after the first page.
 * searchVideos keeps its own token and query, replaces the list on a first page and appends on
 * later ones. Both set isLastPage when the response carries no next-page token. Mixing the two
 * flows on one instance places their results in the same list.
 */
package com.fentelix.repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.fentelix.common.Constants;
import com.fentelix.models.AppModel;
import com.fentelix.models.video.ResourceId;
import com.fentelix.models.video.SearchVideoModel;
import com.fentelix.models.video.SearchVideosModel;
import com.fentelix.models.video.VideoItem;
import com.fentelix.models.video.VideosModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * this class is used to get and search videos page by page
 */
public class VideosRepository {
    /**
     * Reports whether the latest searchVideos call started a different query; getVideos does not
     * touch it.
     */
    public boolean isNewList() {
        return isNewList;
    }

    /**
     * Shared by both flows. getVideos only ever sets it to true, while searchVideos resets it to
     * false when the query changes.
     */
    private boolean isLastPage;
    private boolean isNewList;
    public boolean isLastPage() {
        return isLastPage;
    }
    /**
     * Starts empty so the first playlist request asks for the first page, and becomes null after
     * the last page. It is never cleared, so each getVideos call continues where the previous one
     * stopped, whatever playlist it names.
     */
    private String currentNextPageToken = "";
    /**
     * An empty value marks the next search response as a first page, which replaces the shown
     * list.
     */
    private String currentSearchNextPageToken = "";

    /**
     * Set before the request is sent, not in the callback.
     */
    private String currentQuery = "";


    /**
     * A single list shared by playlist and search results.
     */
    private final MutableLiveData<List<VideoItem>> videosMutableLiveData = new MutableLiveData<>();

    /**
     *
     * @return the  filtered videos liveData
     */
    public LiveData<List<VideoItem>> getVideosLiveData() {
        return videosMutableLiveData;
    }

    /**
     *
     * @param playListID the playListID id to filter the category
     */

    public void getVideos(String playListID) {

        // The key and page size are formatted into the GET_VIDEOS template; the page token and
        // playlist id go as query parameters.
        AndroidNetworking.get(String.format(Locale.ENGLISH,
                Constants.GET_VIDEOS,
                AppModel.getInstance().getYoutubeKey(), Constants.VIDEOS_CATEGORIES_PAGINATION_COUNT))
                .addQueryParameter("pageToken", currentNextPageToken)
                .addQueryParameter("playlistId", playListID)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        final VideosModel model = gson.fromJson(response.toString(), VideosModel.class);
                        // A null token means the playlist has no more pages.
                        currentNextPageToken = model.getNextPageToken();
                        if (model.getNextPageToken() == null)
                            isLastPage = true;
                        // Later pages are appended in place to the held list, which is then set
                        // again so observers see the change.
                        if (videosMutableLiveData.getValue() == null)
                            videosMutableLiveData.setValue(model.getVideoItemList());
                        else {
                            List<VideoItem> list = videosMutableLiveData.getValue();
                            list.addAll(model.getVideoItemList());
                            videosMutableLiveData.setValue(list);
                        }


                    }

                    @Override
                    public void onError(ANError anError) {

                        // On failure only a log line is written; the token and list stay as they
                        // were, so the next call asks for the same page again.
                        Log.e("Response", "VideosRepository " + anError.getErrorDetail());

                    }
                });

    }

    /**
     *
     * @param query the query to search videos with
     *
     */
    public void searchVideos(final String query) {

        // if the search term is the same the page token is the currentSearchNextPageToken
        // else the page token is ""
        if (!query.equals(currentQuery)) {
            //clearing the next page token
            currentSearchNextPageToken = "";
            // A new query starts over from the first page, so earlier last-page state must not
            // block it.
            isLastPage=false;
            isNewList=true;
        }else
            isNewList=false;
            currentQuery = query;
            // Sends the query and the current search token; both the key and the page size are
            // formatted into the SEARCH_VIDEOS template.
            AndroidNetworking.get(String.format(Locale.ENGLISH,
                    Constants.SEARCH_VIDEOS,
                    AppModel.getInstance().getYoutubeKey(), Constants.VIDEOS_CATEGORIES_PAGINATION_COUNT))
                    .addQueryParameter("q", query)
                    .addQueryParameter("pageToken", currentSearchNextPageToken)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Gson gson = new Gson();
                            final SearchVideosModel model = gson.fromJson(response.toString(), SearchVideosModel.class);
                            List<VideoItem> foundVideos = new ArrayList<>();
                            for (SearchVideoModel searchVideoModel : model.getVideoItemList()) {
                                // Search results can mix kinds, and only entries whose id kind is
                                // youtube#video become items. For example, five results with two
                                // of another kind yield three items.
                                if (searchVideoModel.getId().getKind().equals("youtube#video")) {
                                    VideoItem videoItem = new VideoItem();
                                    videoItem.setId(searchVideoModel.getId().getVideoId());
                                    videoItem.setSnippet(searchVideoModel.getSnippet());
                                    // Attaches a ResourceId built from the video id to the search
                                    // snippet, so search items carry the same resourceId shape
                                    // that playlist items have.
                                    ResourceId resourceId = new ResourceId(searchVideoModel.getId().getVideoId());
                                    videoItem.getSnippet().setResourceId(resourceId);
                                    foundVideos.add(videoItem);
                                }

                            }
                            // The token that was sent decides the branch. For example, a new query
                            // sends an empty token and replaces the list; if its response returns
                            // token "X", the next call with the same query sends "X" and its items
                            // are appended.
                            if (currentSearchNextPageToken != null && currentSearchNextPageToken.isEmpty()) {

                                // loading first page
                                videosMutableLiveData.setValue(foundVideos);

                            } else {

                                // loading next page
                                final List<VideoItem> shownVideos = videosMutableLiveData.getValue();
                                // Assumes a list is already shown from this query's first page.
                                shownVideos.addAll(foundVideos);
                                videosMutableLiveData.setValue(shownVideos);

                            }
                            // Stored only after the replace-or-append choice, because that choice
                            // depends on the token that was sent.
                            currentSearchNextPageToken = model.getNextPageToken();
                            if (currentSearchNextPageToken == null)
                                isLastPage=true;


                        }

                        @Override
                        public void onError(ANError anError) {


                        }
                    });

    }
}
