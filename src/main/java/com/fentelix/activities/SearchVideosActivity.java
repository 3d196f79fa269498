/*
 * Runs a video search screen over VideosViewModel. Typed text, after a debounce, and the
 * keyboard's search key both send a query to the view model. Its LiveData results either replace
 * the adapter's rows or extend them. The scroll listener and the results observer share the
 * isLoading flag: the listener sets it when it reaches the end, and only arriving results clear
 * it, so one scroll to the bottom asks for at most one page. onCreate builds the view model and
 * adapter before the setup methods run, because each setup method captures them.
 */
package com.fentelix.activities;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.fentelix.R;
import com.fentelix.adapters.VideosAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivitySearchVideosBinding;
import com.fentelix.interfaces.OnVideoClickListener;
import com.fentelix.models.video.VideoItem;
import com.fentelix.utils.LinearLayoutManagerWrapper;
import com.fentelix.viewmodels.VideosViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Searches the channel's videos as the user types or presses search (as SearchPostsActivity does
 * for posts), and loads further pages on scrolling to the end (as VideosActivity does).
 */
public class SearchVideosActivity extends BaseActivity implements OnVideoClickListener {

    private ActivitySearchVideosBinding binding;
    private VideosViewModel videosViewModel;
    private VideosAdapter videosAdapter;
    /**
     * Holds the text-change subscription so that onDestroy can dispose it, which stops debounced
     * queries from reaching the view model after the activity is gone.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /** True while a request is in flight, so scrolling fires no duplicate page request. */
    private boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchVideosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Scoped to this activity, so the same view model and its paging state survive
        // configuration changes.
        videosViewModel = new ViewModelProvider(this).get(VideosViewModel.class);
        videosAdapter = new VideosAdapter(this);
        functions.requestFocusAndShowKeyboard(this, binding.searchEditText);

        setupToolbar();
        setupRecyclerView();
        subscribeToObservers();
    }

    private void setupToolbar() {
        binding.viewToolbarBack.setOnClickListener(view -> finish());

        // Cancel resets only the screen and leaves the view model alone. The list is hidden, not
        // emptied, and the "" written to the box is dropped by the empty-string filter below, so
        // no search runs.
        binding.viewToolbarCancelTextView.setOnClickListener(view -> {
            binding.viewToolbarCancelTextView.setVisibility(View.GONE);
            binding.searchEditText.setText("");
            binding.videosRecyclerView.setVisibility(View.GONE);
            binding.searchEditText.clearFocus();
            functions.closeKeyboard(this);
        });

        binding.searchEditText.setOnClickListener(view -> functions.requestFocusAndShowKeyboard(this, binding.searchEditText));
        // Tapping the search card reveals Cancel, and Cancel hides itself again.
        binding.searchCardView.setOnClickListener(view -> binding.viewToolbarCancelTextView.setVisibility(View.VISIBLE));

        // The search key searches at once, skipping the debounce, and trims the query first.
        // Returning true consumes the action, and any other action returns false so it keeps its
        // default handling.
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                videosViewModel.searchVideos(binding.searchEditText.getText().toString().trim());
                return true;
            }
            return false;
        });

        // Typing searches 500 ms after the last change; clearing the box does not search.
        disposable.add(RxTextView.textChanges(binding.searchEditText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .filter(s -> !s.isEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videosViewModel::searchVideos));
    }

    private void setupRecyclerView() {
        // The wrapper subclass takes the place of a plain LinearLayoutManager, and the scroll
        // checks below read positions from it.
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this);
        binding.videosRecyclerView.setLayoutManager(layoutManager);
        binding.videosRecyclerView.setAdapter(videosAdapter);
        binding.videosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Asks for a page only when three things hold: the last visible row is the
                // adapter's final row, no request is in flight, and the visible child count plus
                // the first visible position reaches the total. Example: with 20 items, first
                // visible 14 and 6 children shown, 6 + 14 = 20 ≥ 20, and the last visible row is
                // 19 = 20 − 1, so a page is requested.
                if (layoutManager.findLastVisibleItemPosition() == videosAdapter.getItemCount() - 1 && !isLoading
                        && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    if (!videosViewModel.isLastPage()) {
                        videosAdapter.showPaginationLoading();
                        videosViewModel.getMoreVideos();
                    }
                    // Set even on the last page, so further scrolling to the end does nothing
                    // until new results arrive and clear the flag.
                    isLoading = true;
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void subscribeToObservers() {
        // isNewList is read when each list is delivered, and it decides between resetting the
        // adapter and extending it.
        videosViewModel.getVideosLiveData().observe(this, videoItems -> {
            // A new query replaces the list; a further page of the same query is appended.
            if (videosViewModel.isNewList()) {
                // Jumping to the top before swapping in a fresh result set keeps a new query from
                // opening partway down the list.
                binding.videosRecyclerView.scrollToPosition(0);
                videosAdapter.setNewVideos(videoItems);
            } else
                videosAdapter.setVideoItemList(videoItems);
            // Cancel hides the list; the next results show it again.
            binding.videosRecyclerView.setVisibility(View.VISIBLE);
            // Clearing the flag here re-arms the scroll listener for the next page.
            isLoading = false;
        });
    }

    @Override
    protected void onDestroy() {
        // Disposes the Rx subscription before the base class tears down.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public void onVideoClick(VideoItem videoItem) {
        // Passes the main videos title, followed by the id, title, publish date and description
        // that are all read from the video's snippet.
        navigationHandler.toVideoDetailsActivity(getString(R.string.main_videos_title), videoItem.getSnippet().getResourceId().getVideoId(),
                videoItem.getSnippet().getTitle(), videoItem.getSnippet().getPublishedAt(), videoItem.getSnippet().getDescription());
    }
}
