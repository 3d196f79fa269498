/*
 * Lists the videos of one YouTube playlist in pages; the playlist and category come from intent
 * extras. setup gets the VideosViewModel, starts the first fetch and observes its LiveData, then
 * attaches the adapter and a scroll listener that requests the next page when the last row shows.
 * The isLoading flag is shared by the observer, which clears it when a list arrives, and the
 * scroll listener, which sets it when it asks for a page, so only one page request is open at a
 * time. Tapping a video opens VideoDetailsActivity with that video's snippet fields.
 */
package com.fentelix.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.VideosAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityVideosBinding;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.interfaces.OnVideoClickListener;
import com.fentelix.models.video.VideoItem;
import com.fentelix.utils.LinearLayoutManagerWrapper;
import com.fentelix.viewmodels.VideosViewModel;

public class VideosActivity extends BaseActivity implements OnVideoClickListener {

    private ActivityVideosBinding binding;
    private VideosViewModel videosViewModel;
    private String categoryName, playlistId;
    private VideosAdapter videosAdapter;
    /**
     * Starts true so that scrolling cannot request a page before the first list arrives.
     */
    private boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
        setup();
    }

    private void init() {
        categoryName = getIntent().getStringExtra("youtube_category");
        playlistId = getIntent().getStringExtra("playlistId");
        videosAdapter = new VideosAdapter(this);
    }

    private void setup() {
        // Scoped to this activity, so the view model and its list survive configuration changes.
        videosViewModel = new ViewModelProvider(this).get(VideosViewModel.class);
        setupToolbar();
        subscribeToObservers();
        setupRecyclerView();

    }

    private void setupToolbar() {
        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, true);
        toolbarFunctions.setupTitle(categoryName, true);
        toolbarFunctions.setupActionStart();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this);
        binding.videosRecyclerView.setLayoutManager(layoutManager);
        binding.videosRecyclerView.setAdapter(videosAdapter);
        binding.videosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Load the next page once the last item is visible
                if (layoutManager.findLastVisibleItemPosition() == videosAdapter.getItemCount() - 1
                        && !isLoading) {
                    // A second check that the visible rows reach the end of the data: with 20
                    // items, first visible position 15 and 5 children, 15 + 5 = 20 passes.
                    if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
                        if (!videosViewModel.isLastPage()) {
                            videosAdapter.showPaginationLoading();
                            videosViewModel.getMoreVideos();
                        }
                        // Set even when no more pages exist, so the listener requests nothing
                        // further until a new list clears it.
                        isLoading = true;
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void subscribeToObservers() {
        videosViewModel.getVideos(playlistId);
        videosViewModel.getVideosLiveData().observe(this, videoItems -> {
            // A new list replaces the adapter contents and jumps to the top; otherwise the list
            // goes to setVideoItemList as a page update.
            if (videosViewModel.isNewList()) {
                binding.videosRecyclerView.scrollToPosition(0);
                videosAdapter.setNewVideos(videoItems);
            } else
                videosAdapter.setVideoItemList(videoItems);

            // Reopens pagination and hides the first-load progress view.
            isLoading = false;
            binding.progressView.setVisibility(View.GONE);
        });
    }

    @Override
    public void onVideoClick(VideoItem videoItem) {
        // The category is passed along so the details screen can use it as its toolbar title.
        navigationHandler.toVideoDetailsActivity(categoryName, videoItem.getSnippet().getResourceId().getVideoId(), videoItem.getSnippet().getTitle(), videoItem.getSnippet().getPublishedAt(), videoItem.getSnippet().getDescription());
    }
}
