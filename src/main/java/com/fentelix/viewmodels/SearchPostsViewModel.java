/*
 * Pages through search results, keeping the last query and page so that getNextPage can repeat the
 * search one page further.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.posts.SearchPostModel;
import com.fentelix.repositories.SearchPostsRepository;

import java.util.List;

public class SearchPostsViewModel extends ViewModel {

    private final SearchPostsRepository searchPostsRepository;
    private int currentPage = 1;
    private String currentQuery = "";

    public SearchPostsViewModel() {
        this.searchPostsRepository = new SearchPostsRepository();
    }

    public LiveData<List<SearchPostModel>> getPostsLiveData() {
        return searchPostsRepository.getPostsLiveData();
    }

    public boolean isLastPage() {
        return searchPostsRepository.isLastPage();
    }

    public boolean isNewList() {
        return searchPostsRepository.isNewList();
    }

    public void getNextPage() {
        currentPage++;
        searchPosts(currentQuery);
    }

    public void searchPosts(String searchQuery) {
        // A new query restarts at page 1, while the same query keeps the current page. For
        // example, after two getNextPage calls on "x", searching "x" again asks for page 3.
        if (!currentQuery.equals(searchQuery)) {
            currentPage = 1;
        }
        searchPostsRepository.searchPosts(searchQuery, currentPage);
        // Stored after the request so the comparison above sees the previous query.
        currentQuery = searchQuery;
    }

}
