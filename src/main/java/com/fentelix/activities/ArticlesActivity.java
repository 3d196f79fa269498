/*
 * Shows a paged list of posts for one category and opens a post's details when it is tapped. On
 * creation it reads the category id and title from the launching intent, asks PostsViewModel for
 * the first page, then wires the adapter, observer and toolbar. Each list the view model publishes
 * replaces the adapter's contents and clears the loading flag. The scroll listener asks for the
 * next page only while that flag is clear, so this screen never sends a second page request before
 * the first answers.
 */
package com.fentelix.activities;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.ArticlesAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityArticlesBinding;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.interfaces.OnPostClickListener;
import com.fentelix.models.posts.PostModel;
import com.fentelix.viewmodels.PostsViewModel;

public class ArticlesActivity extends BaseActivity implements OnPostClickListener {
    private static final String TAG = "PostsActivity";

    private ArticlesAdapter articlesAdapter;
    private ActivityArticlesBinding binding;
    private PostsViewModel postsViewModel;
    private int categoryId;
    private String categoryTitle;
    /**
     * Starts true because the first page is requested during creation; the observer clears it and
     * a next-page request sets it again.
     */
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityArticlesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    /**
     * Order matters: setup creates the view model and adapter that the observer uses, and reads
     * categoryTitle before setupToolbar shows it.
     */
    private void init() {
        setup();
        subscribeToObservers();
        setupToolbar();
    }

    private void setupToolbar() {
        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, false);
        toolbarFunctions.setupTitle(categoryTitle, true);
        toolbarFunctions.setupActionStart();
    }

    private void setup() {
        postsViewModel = new ViewModelProvider(this).get(PostsViewModel.class);
        // Without extras no posts are requested, categoryId stays 0 and the title stays null, but
        // the list is still set up.
        if (getIntent() != null && getIntent().getExtras() != null) {
            categoryId = getIntent().getIntExtra("categories", 0);
            categoryTitle = getIntent().getStringExtra("category_title");
            postsViewModel.getPosts(categoryId);
        }
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        articlesAdapter = new ArticlesAdapter(this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.postsRecyclerView.setLayoutManager(linearLayoutManager);
        binding.postsRecyclerView.setAdapter(articlesAdapter);
        binding.postsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Load the next page once the last item is visible and no load is in progress
                if (linearLayoutManager.findLastVisibleItemPosition() == articlesAdapter.getItemCount() - 1) {
                    // Example: 10 items with 6 on screen and the first visible at position 4 gives
                    // 6 + 4 = 10, which is at least 10, so the next page may load.
                    if (!loading && linearLayoutManager.getChildCount() + linearLayoutManager.findFirstVisibleItemPosition() >= linearLayoutManager.getItemCount()) {
                        Log.v("...", "Last Item Wow !");
                        // Once the view model reports the last page, reaching the end does nothing
                        // more.
                        if (!postsViewModel.isLastPage()) {
                            articlesAdapter.showPaginationLoading();
                            postsViewModel.getNextPage(categoryId);
                            loading = true;
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void subscribeToObservers() {
        postsViewModel.getPostsLiveData().observe(this, postModelList -> {
            Log.d(TAG, "subscribeToObservers: Size is " + postModelList.size());
            // Each published list replaces what the adapter shows; hiding the progress view and
            // clearing the flag allow the next page to load.
            articlesAdapter.setPostModelList(postModelList);
            binding.progressView.setVisibility(View.GONE);
            loading = false;
        });
    }

    @Override
    public void onPostClick(ImageView articleImg, PostModel postModel) {
        Intent articleIntent = new Intent(this, ArticleDetailsActivity.class);
        articleIntent.putExtra("article_title", postModel.getTitle().getRendered());
        articleIntent.putExtra("article_content", postModel.getContent().getRendered());
        // The featured image is optional, so a post without one sends a null image URL extra.
        articleIntent.putExtra("article_image_url", postModel.getBetterFeaturedImage() == null ? null : postModel.getBetterFeaturedImage().getSourceUrl());
        articleIntent.putExtra("article_url", postModel.getLink());
        // The transition name must match the one the details screen gives its image, or the
        // shared-element animation has nothing to pair with.
        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(this, articleImg, "articleImage");
        startActivity(articleIntent, activityOptions.toBundle());
    }
}
