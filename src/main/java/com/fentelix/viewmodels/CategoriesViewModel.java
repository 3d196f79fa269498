/*
 * Pages through categories: currentPage is the page to ask for, getNextPage advances it and
 * reloads, and getCategories sends a request only while the repository does not report the last
 * page.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.categories.CategoryModel;
import com.fentelix.repositories.CategoriesRepository;

import java.util.List;

public class CategoriesViewModel extends ViewModel {

    private final CategoriesRepository categoriesRepository;
    /**
     * Begins at 1 and is never reset; for example, two getNextPage calls make it 3.
     */
    private int currentPage = 1;

    public CategoriesViewModel() {
        this.categoriesRepository = new CategoriesRepository();
    }

    public LiveData<List<CategoryModel>> getCategoriesLiveData() {
        return categoriesRepository.getCategoriesLiveData();
    }


    public boolean isLastPage() {
        return categoriesRepository.isLastPage();
    }

    /**
     * Increments before the last-page check in getCategories, so after the last page the counter
     * still rises while no request is sent.
     */
    public void getNextPage() {
        currentPage += 1;
        getCategories();
    }

    public void getCategories() {
        if (!categoriesRepository.isLastPage()) {
            categoriesRepository.getCategories(currentPage);
        }
    }

}
