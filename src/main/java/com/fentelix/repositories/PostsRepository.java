/*
 * Pages through posts from the Constants.GET_POSTS endpoint for one category. Each JSON array is
 * parsed with Gson and appended to a single growing list in postsMutableLiveData. The caller
 * passes the page number, and the repository only tracks whether the last page has been reached,
 * after which it ignores further calls.
 */
package com.fentelix.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.fentelix.common.Constants;
import com.fentelix.models.posts.PostModel;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

public class PostsRepository {
    private final MutableLiveData<List<PostModel>> postsMutableLiveData = new MutableLiveData<>();
    /**
     * Never reset, so once it is set it also blocks requests for any other category or page on
     * this instance.
     */
    private boolean isLastPage;

    public boolean isLastPage() {
        return isLastPage;
    }

    public LiveData<List<PostModel>> getPostsLiveData() {
        return postsMutableLiveData;
    }

    public void getPosts(int category, int page) {
        if (!isLastPage)
            AndroidNetworking.get(Constants.GET_POSTS)
                    .addQueryParameter("categories", String.valueOf(category))
                    .addQueryParameter("page", String.valueOf(page))
                    .build().getAsJSONArray(new JSONArrayRequestListener() {
                @Override
                public void onResponse(JSONArray response) {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<PostModel>>() {
                    }.getType();
                    List<PostModel> postModels = gson.fromJson(response.toString(), listType);

                    // A page with fewer posts than the page size is the last one
                    if (postModels.size() < Constants.BASIC_PAGINATION_COUNT)
                        isLastPage = true;

                    if (postsMutableLiveData.getValue() == null)
                        postsMutableLiveData.setValue(postModels);
                    else {
                        List<PostModel> oldList = postsMutableLiveData.getValue();
                        // The existing list is extended in place and set again so that observers
                        // are notified, and the old and new values are the same object.
                        oldList.addAll(postModels);
                        postsMutableLiveData.setValue(oldList);
                    }
                }


                @Override
                public void onError(ANError anError) {

                }
            });
    }
}
