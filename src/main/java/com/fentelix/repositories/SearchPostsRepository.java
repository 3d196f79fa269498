/*
 * Runs paged post searches against the SEARCH_POSTS endpoint and publishes the results through one
 * LiveData list. Each searchPosts call compares its query with the query of the last handled
 * response to decide whether a new list starts. Unless the last page was reached, it then sends
 * one GET with the caller's page number. The callback parses the array, updates the last-page flag
 * and appends to or replaces the shown list before recording the query.
 */
package com.fentelix.repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.fentelix.common.Constants;
import com.fentelix.models.posts.SearchPostModel;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

public class SearchPostsRepository {

    /**
     * Becomes true when a response holds fewer posts than a full page, and stays true until a
     * different query arrives, so no further requests go out for the same query.
     */
    private boolean isLastPage ;


    public boolean isNewList() {
        return isNewList;
    }

    /**
     * Set before the request is sent, so a caller can read it right after searchPosts to learn
     * whether a different query was started.
     */
    private boolean isNewList ;


    public boolean isLastPage() {
        return isLastPage;
    }

    private final MutableLiveData<List<SearchPostModel>> postsMutableLiveData = new MutableLiveData<>();
    public LiveData<List<SearchPostModel>> getPostsLiveData() {
        return postsMutableLiveData;
    }
  /**
   * Changed only in the response callback, so it names the query of the last handled response, not
   * of the last request.
   */
  private String currentSearchQuery = "";
    public void searchPosts(final String query, final int page) {
        // The query must not be null, since equals is called on it.
        if (!query.equals(currentSearchQuery)) {
            isLastPage=false;
            isNewList=true;
        }else
            isNewList=false;

            if (!isLastPage) {
                Log.d("GEMY", "searchPosts: searching with query" + query);
                Log.d("GEMY", "searchPosts: searching with current query" + currentSearchQuery);
                // Cancels any earlier request tagged "search", so an older, slower response cannot
                // arrive after a newer one.
                AndroidNetworking.cancel("search");
                AndroidNetworking.get(Constants.SEARCH_POSTS)
                        .addQueryParameter("search", query)
                        .addQueryParameter("page", String.valueOf(page))
                        .setTag("search")
                        .build()
                        .getAsJSONArray(new JSONArrayRequestListener() {
                            @Override
                            public void onResponse(JSONArray response) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<List<SearchPostModel>>() {
                                }.getType();
                                final List<SearchPostModel> posts = gson.fromJson(response.toString(), listType);
                                // a full page holds BASIC_PAGINATION_COUNT posts, a shorter one is the last
                                isLastPage = posts.size() < Constants.BASIC_PAGINATION_COUNT;
                                // The very first response has no list to extend, so it is stored
                                // as is.
                                if (postsMutableLiveData.getValue() == null)
                                    postsMutableLiveData.setValue(posts);
                                else {
                                    // For the same query the page is appended in place to the list
                                    // already held, then set again so observers are notified; a
                                    // different query replaces the list.
                                    if (currentSearchQuery.equals(query)) {
                                        List<SearchPostModel> shownPosts = postsMutableLiveData.getValue();
                                        shownPosts.addAll(posts);
                                        postsMutableLiveData.setValue(shownPosts);
                                    } else {
                                        postsMutableLiveData.setValue(posts);

                                    }


                                }
                                currentSearchQuery = query;
                            }

                            @Override
                            public void onError(ANError anError) {

                            }
                        });

            }
        }
    }
