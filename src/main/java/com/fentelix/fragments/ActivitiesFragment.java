/*
 * Shows the activities list in a two-column grid and opens the files screen for an item that is
 * tapped. onCreateView inflates the shared recycler layout, then init creates the ViewModel,
 * adapter and layout manager, and setup requests the data and wires the list. The LiveData
 * observer swaps the progress view for the list and hands each new list to the adapter.
 */
package com.fentelix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fentelix.adapters.ActivitiesAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.FragmentRecyclerBinding;
import com.fentelix.interfaces.OnActivityClickListener;
import com.fentelix.models.ActivityModel;
import com.fentelix.viewmodels.ActivitiesViewModel;

/**
 * A simple {@link Fragment} subclass.
 */
public class ActivitiesFragment extends Fragment implements OnActivityClickListener {


    private ActivitiesViewModel activitiesViewModel;
    private FragmentRecyclerBinding recyclerBinding;
    private ActivitiesAdapter activitiesAdapter;
    private GridLayoutManager gridLayoutManager;


    public ActivitiesFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        recyclerBinding = FragmentRecyclerBinding.inflate(inflater, container, false);
        // init must run before setup, because setup uses the ViewModel, layout manager and adapter
        // created there.
        init();
        setup();
        return recyclerBinding.getRoot();
    }

    private void init() {
        activitiesViewModel = new ViewModelProvider(this)
                .get(ActivitiesViewModel.class);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        activitiesAdapter = new ActivitiesAdapter(this, getContext());
    }

    private void setup() {
        // The load is requested before the observer is attached; the result still arrives because
        // LiveData delivers its latest value to an observer when it becomes active.
        activitiesViewModel.getActivities();
        recyclerBinding.listRecyclerView.setLayoutManager(gridLayoutManager);
        recyclerBinding.listRecyclerView.setAdapter(activitiesAdapter);
        subscribeToObservers();
    }

    private void subscribeToObservers() {
        // Observing with the view lifecycle owner ties the subscription to this view, so a
        // recreated view registers a fresh observer and an old view stops receiving updates.
        activitiesViewModel.getActivitiesLiveData().observe(getViewLifecycleOwner(), activityModels -> {
            recyclerBinding.progressView.setVisibility(View.GONE);
            recyclerBinding.listRecyclerView.setVisibility(View.VISIBLE);
            activitiesAdapter.setActivityModelList(activityModels);
        });
    }

    @Override
    public void onActivityClick(ActivityModel activityModel) {
        // The clicked item's id and title go to the host's navigation handler.
        getBaseActivity().navigationHandler.toFilesActivity(false, activityModel.getId(),
                activityModel.getTitle());
    }

    private BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host activity is not a BaseActivity, and returns null
        // while the fragment is detached.
        return (BaseActivity) getActivity();
    }
}
