/*
 * Searches posts as the user types and pages through results on scroll. Text changes are debounced
 * into searchPosts calls, a keyboard search action calls it at once, and the view model posts
 * result lists that the adapter either replaces or extends. The loading flag links the scroll
 * listener to the observer so only one next-page request is in flight.
 */
package com.fentelix.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.fentelix.adapters.SearchPostsAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivitySearchPostsBinding;
import com.fentelix.interfaces.OnSearchPostClickListener;
import com.fentelix.viewmodels.SearchPostsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class SearchPostsActivity extends BaseActivity implements OnSearchPostClickListener {

    private static final String TAG = "SearchPostsActivity";
    private ActivitySearchPostsBinding binding;
    private SearchPostsViewModel searchPostsViewModel;
    private SearchPostsAdapter searchPostsAdapter;
    private CompositeDisposable disposable;
    /**
     * Starts true so no page is requested before the first results; set true on each next-page
     * request and false when results arrive.
     */
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySearchPostsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        init();
    }

    private void init() {
        // setup must run first: it creates the disposable that setupToolbar adds to and the
        // adapter that setupRecyclerView attaches.
        setup();
        setupToolbar();
        setupRecyclerView();
        subscribeToObservers();
    }

    private void setup() {
        disposable = new CompositeDisposable();

        functions.requestFocusAndShowKeyboard(this, binding.searchEditText);

        searchPostsViewModel = new ViewModelProvider(this).get(SearchPostsViewModel.class);
        searchPostsAdapter = new SearchPostsAdapter(this);


        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard search action runs the trimmed query at once, without waiting for
                // the debounce below.
                searchPostsViewModel.searchPosts(binding.searchEditText.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void subscribeToObservers() {
        searchPostsViewModel.getPostsLiveData().observe(this, searchPostModels -> {
            // The view model's isNewList flag decides whether the adapter gets the list through
            // setNewList or setSearchPostModelList.
            if (searchPostsViewModel.isNewList())
                searchPostsAdapter.setNewList(searchPostModels);
            else searchPostsAdapter.setSearchPostModelList(searchPostModels);
            // Cancel hides the list; the next results show it again.
            binding.searchPostsRecyclerView.setVisibility(View.VISIBLE);
            loading = false;
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.searchPostsRecyclerView.setLayoutManager(linearLayoutManager);
        binding.searchPostsRecyclerView.setAdapter(searchPostsAdapter);

        binding.searchPostsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                int lastItemIndex = searchPostsAdapter.getItemCount() - 1;
                // Paging only when the last adapter row is visible and no request is pending.
                if ((lastItemPosition == lastItemIndex) && !loading) {
                    // E.g. with 20 items, first visible 14 and 6 children on screen, 14 + 6 = 20
                    // reaches the count and triggers the next page.
                    int nextLimit = linearLayoutManager.getChildCount() + linearLayoutManager.findFirstVisibleItemPosition();
                    if (nextLimit >= linearLayoutManager.getItemCount()) {
                        Log.v("...", "Last Item Wow !");
                        //Do pagination.. i.e. fetch new data
                        if (!searchPostsViewModel.isLastPage()) {
                            searchPostsAdapter.showPaginationLoading();
                            searchPostsViewModel.getNextPage();
                            loading = true;
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void setupToolbar() {
        binding.viewToolbarBack.setOnClickListener(view -> finish());

        binding.viewToolbarCancelTextView.setOnClickListener(view -> {
            // Clearing the text does not start a search, because the stream below drops empty
            // strings.
            binding.viewToolbarCancelTextView.setVisibility(View.GONE);
            binding.searchEditText.setText("");
            binding.searchPostsRecyclerView.setVisibility(View.GONE);
            binding.searchEditText.clearFocus();
            functions.closeKeyboard(this);
        });

        binding.searchEditText.setOnClickListener(view -> functions.requestFocusAndShowKeyboard(this, binding.searchEditText));

        binding.searchCardView.setOnClickListener(view -> binding.viewToolbarCancelTextView.setVisibility(View.VISIBLE));

        // Only text left unchanged for 500 ms is searched, e.g. typing "abc" quickly sends one
        // query for "abc"; debounce emits off the main thread, so results are moved back to it
        // before calling the view model.
        disposable.add(RxTextView.textChanges(binding.searchEditText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .filter(s -> !s.isEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(currentQuery -> {
                    Log.d(TAG, "Current search query is " + currentQuery);
                    searchPostsViewModel.searchPosts(currentQuery);
                })
        );
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the text-change subscription so no debounced query reaches the view
        // model after destruction.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public void onSearchPostClick(int postId) {
        navigationHandler.toArticleDetailsActivity(postId);
    }
}
