/*
 * Lists video categories in a padded RecyclerView. A ViewModel scoped to this fragment supplies
 * the list as LiveData, and each emission refills the adapter and swaps the progress view for the
 * list. Tapping a category asks the host BaseActivity's navigation handler to open the videos
 * screen, passing the category's snippet title and id.
 */
package com.fentelix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fentelix.R;
import com.fentelix.adapters.VideosCategoriesAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.FragmentRecyclerBinding;
import com.fentelix.interfaces.OnVideoCategoryClickListener;
import com.fentelix.models.video.VideoItem;
import com.fentelix.viewmodels.VideosCategoriesViewModel;

public class VideosCategoriesFragment extends Fragment implements OnVideoCategoryClickListener {

  private FragmentRecyclerBinding recyclerBinding;

  // Viewmodels
  private VideosCategoriesViewModel categoriesViewModel;

  // Adapter
  private VideosCategoriesAdapter videosCategoriesAdapter;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    recyclerBinding = FragmentRecyclerBinding.inflate(inflater, container, false);
    init();
    return recyclerBinding.getRoot();
  }

  private void init() {
    // Created first, because both setupRecyclerView and subscribeToObservers use it.
    videosCategoriesAdapter = new VideosCategoriesAdapter(this);
    setupRecyclerView();
    subscribeToObservers();
  }

  private void subscribeToObservers() {
    categoriesViewModel = new ViewModelProvider(this).get(VideosCategoriesViewModel.class);
    // Observing with the view lifecycle removes the observer when the view is destroyed, so a
    // recreated view does not stack a second observer on the same ViewModel.
    categoriesViewModel.getVideosCategoriesLiveData().observe(getViewLifecycleOwner(), videoItemList -> {
      videosCategoriesAdapter.setVideoItemList(videoItemList);
      // Runs on every emission, an empty list included, so the spinner is hidden even when there
      // are no categories.
      recyclerBinding.listRecyclerView.setVisibility(View.VISIBLE);
      recyclerBinding.progressView.setVisibility(View.GONE);
    });
  }

  private void setupRecyclerView() {
    recyclerBinding.listRecyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.default_spacing), getResources().getDimensionPixelSize(R.dimen.default_spacing), getResources().getDimensionPixelSize(R.dimen.default_spacing), getResources().getDimensionPixelSize(R.dimen.default_spacing));
    recyclerBinding.listRecyclerView.setAdapter(videosCategoriesAdapter);
  }

  @Override
  public void onCategoryClick(VideoItem videoItem) {
    getBaseActivity().navigationHandler.toVideosActivity(videoItem.getSnippet().getTitle(), videoItem.getId());
  }

  /**
   * Assumes the host activity is a BaseActivity; any other host throws ClassCastException.
   */
  private BaseActivity getBaseActivity() {
    return (BaseActivity) getActivity();
  }
}
