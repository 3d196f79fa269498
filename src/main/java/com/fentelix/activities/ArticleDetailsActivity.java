/*
 * Displays one article, either from text passed in the intent or by loading it through
 * ArticleDetailsViewModel by numeric id. Both paths end in bindData, which loads the image and
 * renders the title and content from HTML at the current text size. Buttons enlarge or shrink the
 * content text within fixed bounds, share the article link, and flip the app between light and
 * dark theme. The window's fade transitions are set before the activity's own setup runs.
 */
package com.fentelix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityArticleDetailsBinding;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.utils.CustomLinkMovementMethod;
import com.fentelix.viewmodels.ArticleDetailsViewModel;

public class ArticleDetailsActivity extends BaseActivity {

    private ActivityArticleDetailsBinding binding;
    private ArticleDetailsViewModel viewModel;
    /**
     * The content text size, in sp, is kept between minTextSize and maxTextSize in steps of one.
     * For example, from 15, fifteen taps on plus reach 30 and seven taps on minus reach 8.
     */
    private float currentTextSize = 15f;
    private String articleUrl;

    private final float maxTextSize = 30f;
    private final float minTextSize = 8f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the fade transitions are in place before the window
        // content is set. The status and navigation bar backgrounds are excluded, so they stay
        // still during the fade.
        excludeNavigationAndStatusBar();
        super.onCreate(savedInstanceState);
        binding = ActivityArticleDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init(){

        viewModel = new ViewModelProvider(this).get(ArticleDetailsViewModel.class);

        // A title extra means the caller already has the full article. Otherwise only article_id
        // is read (0 when absent), and the page waits for the fetch with the progress view shown.
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("article_title")){
            String articleTitle = getIntent().getStringExtra("article_title");
            String articleContent = getIntent().getStringExtra("article_content");
            String imageUrl = getIntent().getStringExtra("article_image_url");
            articleUrl = getIntent().getStringExtra("article_url");

            bindData(articleTitle, articleContent, imageUrl);
        } else {
            binding.progressView.setVisibility(View.VISIBLE);
            int articleId = getIntent().getIntExtra("article_id", 0);
            viewModel.getPostDetails(articleId);
        }

        setupToolbar();
        setupClickListeners();
        subscribeToObservers();
    }

    private void subscribeToObservers() {
        viewModel.getPostLiveData().observe(this, postModel -> {
            binding.progressView.setVisibility(View.GONE);

            // When the featured image is missing, null is passed to Glide. The post's link becomes
            // the URL that the share button sends.
            bindData(postModel.getTitle().getRendered(),postModel.getContent().getRendered(),postModel.getBetterFeaturedImage() == null ? null : postModel.getBetterFeaturedImage().getSourceUrl());
            articleUrl = postModel.getLink();
        });
    }

    private void excludeNavigationAndStatusBar(){
        Transition fade = new Fade();
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(fade);
        getWindow().setEnterTransition(fade);
    }

    private void setupClickListeners(){
        binding.addImageView.setOnClickListener(v -> {
            if(currentTextSize < maxTextSize) {
                currentTextSize++;
                binding.articleContent.setTextSize(currentTextSize);
            }
        });

        binding.minusImageView.setOnClickListener(v -> {
            if(currentTextSize > minTextSize) {
                currentTextSize--;
                binding.articleContent.setTextSize(currentTextSize);
            }
        });

        binding.shareImageView.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, articleUrl);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, null);
            startActivity(shareIntent);
        });

        binding.modeImageView.setOnClickListener(v -> {
            // Stores the flipped choice in the app model, then applies it app-wide. AppCompat
            // recreates running activities to show the new theme.
            appModel.changeMode(!appModel.isDarkMode());
            if(appModel.isDarkMode()) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        });
    }

    private void setupToolbar(){
        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, true);
        toolbarFunctions.setupTitle(getString(R.string.article_details), true);
        toolbarFunctions.setupActionStart();
    }

    /**
     * Reapplies currentTextSize, so content loaded after the user changed the size keeps that
     * size. Links in the content are handled by CustomLinkMovementMethod.
     */
    private void bindData(String postTitle,String postContent, String postImage){
        Glide.with(this).load(postImage).into(binding.articleImageView);
        binding.articleTitleTextView.setText(Html.fromHtml(postTitle));
        binding.articleContent.setText(Html.fromHtml(postContent));
        binding.articleContent.setMovementMethod(CustomLinkMovementMethod.getInstance(this));
        binding.articleContent.setTextSize(currentTextSize);
    }
}
