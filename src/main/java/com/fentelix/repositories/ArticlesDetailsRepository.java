/*
 * Fetches one post by numeric id from a REST endpoint and publishes it through
 * postMutableLiveData, parsed by Gson into PostModel. A failed request posts a message key
 * instead.
 */
package com.fentelix.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.fentelix.common.Constants;
import com.fentelix.models.posts.PostModel;

import org.json.JSONObject;

public class ArticlesDetailsRepository extends BaseRepository {

    private final MutableLiveData<PostModel> postMutableLiveData;

    public ArticlesDetailsRepository() {
        postMutableLiveData = new MutableLiveData<>();
    }

    public LiveData<PostModel> getPostLiveData() {
        return postMutableLiveData;
    }

    public void getPostDetails(int postId) {
        // The URL is Constants.ARTICLE_DETAILS followed by a slash and the id, so postId 42
        // appends "/42".
        AndroidNetworking.get(String.format("%s/%s", Constants.ARTICLE_DETAILS, postId))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        // The JSON object is turned back into text so Gson can map it; keys
                        // without a matching field in PostModel are skipped.
                        postMutableLiveData.setValue(gson.fromJson(response.toString(), PostModel.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        messageLiveEvent.setValue("something_went_wrong");
                    }
                });


    }

}
