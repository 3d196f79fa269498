/*
 * Delegates activity loading to a repository it creates itself. Observers subscribe to
 * getActivitiesLiveData, and getActivities asks the repository to load, with the list delivered
 * through that LiveData instead of a return value.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.ActivityModel;
import com.fentelix.repositories.ActivitiesRepository;

import java.util.List;

public class ActivitiesViewModel extends ViewModel {

    private final ActivitiesRepository activitiesRepository;


    public ActivitiesViewModel() {
        this.activitiesRepository = new ActivitiesRepository();
    }

    public LiveData<List<ActivityModel>> getActivitiesLiveData() {
        return activitiesRepository.getActivitiesLiveData();
    }


    public void getActivities() {
        activitiesRepository.getActivities();
    }

}
