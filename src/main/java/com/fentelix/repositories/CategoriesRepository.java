/*
 * Loads blog categories page by page from a REST endpoint, gives each one a Storage icon path, and
 * accumulates all pages in one LiveData list. A page with fewer than 50 items marks the end, after
 * which further requests are skipped; isLastPage lets callers check for that.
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
import com.fentelix.models.categories.CategoryModel;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

public class CategoriesRepository extends BaseRepository {

    private final MutableLiveData<List<CategoryModel>> categoriesMutableLiveData;
    /**
     * Set once and never reset in this class, so after the last page this instance fetches nothing
     * more.
     */
    private boolean isLastPage;

    public CategoriesRepository() {
        categoriesMutableLiveData = new MutableLiveData<>();
    }

    public LiveData<List<CategoryModel>> getCategoriesLiveData() {
        return categoriesMutableLiveData;
    }

    /**
     * Get the given page of up to 50 categories
     */
    public void getCategories(int page) {
        // The caller tracks page numbers, so requesting the same page twice appends its items
        // again.
        if (!isLastPage) {
            AndroidNetworking.get(Constants.GET_CATEGORIES)
                    .addQueryParameter("page", String.valueOf(page))
                    .build().getAsJSONArray(new JSONArrayRequestListener() {

                @Override
                public void onResponse(JSONArray response) {
                    Gson gson = new Gson();
                    // TypeToken keeps the generic List type, so Gson builds CategoryModel items
                    // rather than untyped maps.
                    Type type = new TypeToken<List<CategoryModel>>() {
                    }.getType();
                    List<CategoryModel> categoryModels = gson.fromJson(response.toString(), type);

                    for (CategoryModel categoryModel : categoryModels) {
                        categoryModel.setThumbnail(firebaseStorage.getReference("blogCategoriesIcons/")
                                .child(categoryModel.getId() + ".png").toString());
                    }

                    // Check if this the last page
                    if (categoryModels.size() < 50) {
                        // For example, page 1 with 50 items keeps going, while page 2 with 12
                        // items sets this and leaves 62 items in the list. If the final page holds
                        // exactly 50, one more empty request is needed to detect the end.
                        isLastPage = true;
                    }

                    Log.d("ROWAN", "successAPIResponse: size is " + categoryModels.size());
                    // Check for the older data
                    if (categoriesMutableLiveData.getValue() == null) {
                        categoriesMutableLiveData.setValue(categoryModels);
                    } else {
                        // The existing list is extended in place and set again so that observers
                        // are notified of the change.
                        List<CategoryModel> categoryModelList = categoriesMutableLiveData.getValue();
                        categoryModelList.addAll(categoryModels);
                        categoriesMutableLiveData.setValue(categoryModelList);
                    }
                }

                // With no message and no state change, the same page can simply be requested
                // again.
                @Override
                public void onError(ANError anError) {
                    // Errors are ignored
                }
            });
        }

    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
