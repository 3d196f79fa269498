/*
 * Shows article categories in a two-column grid that loads further pages while the user scrolls
 * down. subscribeToObservers creates the ViewModel, requests the first page and observes the list;
 * setupRecyclerView installs the span lookup, adapter and a scroll listener that asks for the next
 * page near the end. The scroll listener and the observer share the isLoading flag: it is set when
 * a page is requested and cleared when a list arrives, so only one request is in flight at a time.
 * Tapping a category opens its posts.
 */
package com.fentelix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.CategoriesAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.FragmentRecyclerBinding;
import com.fentelix.interfaces.OnCategoryClickListener;
import com.fentelix.models.categories.CategoryModel;
import com.fentelix.viewmodels.CategoriesViewModel;

/**
 * A simple {@link Fragment} subclass.
 */
public class ArticlesCategoriesFragment extends Fragment implements OnCategoryClickListener {

    private CategoriesViewModel categoriesViewModel;
    private FragmentRecyclerBinding recyclerBinding;
    private CategoriesAdapter categoriesAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * True from the moment a next-page request is sent until the observer receives the next list.
     */
    private boolean isLoading;

    public ArticlesCategoriesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        recyclerBinding = FragmentRecyclerBinding.inflate(inflater, container, false);
        init();
        setup();
        return recyclerBinding.getRoot();
    }

    private void init() {
        categoriesAdapter = new CategoriesAdapter(this);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
    }

    private void setup() {
        // subscribeToObservers runs first because it creates categoriesViewModel, which the scroll
        // listener dereferences.
        subscribeToObservers();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The pagination loading row spans both columns; categories take one of the two.
                return categoriesAdapter.getItemViewType(position) == CategoriesAdapter.LOADING_TYPE ? 2 : 1;
            }
        });
        recyclerBinding.listRecyclerView.setLayoutManager(gridLayoutManager);
        recyclerBinding.listRecyclerView.setAdapter(categoriesAdapter);
        recyclerBinding.listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger a page request.
                if (dy > 0) {
                    int visibleItemCount = gridLayoutManager.getChildCount();
                    int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = gridLayoutManager.getItemCount();
                    if (!isLoading) {
                        // The end is reached when the visible rows cover the last position; for
                        // example 6 visible children starting at position 14 of 20 items gives 6 +
                        // 14 = 20, which is at least 20, so a request fires.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            isLoading = true;
                            // The loading row is added only while more pages remain, but
                            // getNextPage is still called and isLoading stays true until the
                            // LiveData emits again.
                            if (!categoriesViewModel.isLastPage()) {
                                categoriesAdapter.showPaginationLoading();
                            }
                            categoriesViewModel.getNextPage();
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    private void subscribeToObservers() {
        categoriesViewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);
        categoriesViewModel.getCategories();
        categoriesViewModel.getCategoriesLiveData()
                .observe(getViewLifecycleOwner(), categoryModels -> {
                    recyclerBinding.listRecyclerView.setVisibility(View.VISIBLE);
                    recyclerBinding.progressView.setVisibility(View.GONE);
                    // Each emission replaces the adapter's list, and clearing isLoading afterwards
                    // lets the next time the user reaches the end request another page.
                    categoriesAdapter.setCategoryModels(categoryModels);
                    isLoading = false;
                });
    }

    @Override
    public void onCategoryClick(CategoryModel categoryModel) {
        // The category's id and name go to the host's navigation handler to open the posts screen.
        getBaseActivity().navigationHandler.toPostsActivity(categoryModel.getId(),
                categoryModel.getName());
    }


    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
