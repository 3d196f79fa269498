/*
 * Loads one post by its numeric id through a repository. getPostDetails starts the request, and
 * the resulting PostModel reaches observers of getPostLiveData, which comes from the repository
 * and is not held here.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.posts.PostModel;
import com.fentelix.repositories.ArticlesDetailsRepository;

public class ArticleDetailsViewModel extends ViewModel {

    private final ArticlesDetailsRepository articlesDetailsRepository;

    public ArticleDetailsViewModel() {
        this.articlesDetailsRepository = new ArticlesDetailsRepository();
    }

    public LiveData<PostModel> getPostLiveData() {
        return articlesDetailsRepository.getPostLiveData();
    }

    public void getPostDetails(int postId) {
        articlesDetailsRepository.getPostDetails(postId);
    }

}
