/*
 * Loads posts for a category one page at a time. It keeps the page number here and passes it with
 * the category id to the repository, whose LiveData and last-page flag it exposes.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.posts.PostModel;
import com.fentelix.repositories.PostsRepository;

import java.util.List;

public class PostsViewModel extends ViewModel {

    private final PostsRepository postsRepository;
    private int currentPage = 1;

    public PostsViewModel() {
        this.postsRepository = new PostsRepository();
    }

    /**
     * Increments before loading, so from page 1 the first call asks for page 2. The counter
     * carries over between category ids.
     */
    public void getNextPage(int categoryId) {
        currentPage++;
        getPosts(categoryId);
    }

    public boolean isLastPage() {
        return postsRepository.isLastPage();
    }

    public LiveData<List<PostModel>> getPostsLiveData() {
        return postsRepository.getPostsLiveData();
    }

    public void getPosts(int categoryId) {
        postsRepository.getPosts(categoryId, currentPage);
    }

}
