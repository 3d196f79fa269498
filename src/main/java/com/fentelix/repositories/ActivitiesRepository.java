/*
 * Builds the activity list from one Firestore document, shared/activities. Its "categories" map
 * gives each activity's title by id, and its "counters" map gives that activity's count under the
 * same id. Each category becomes an ActivityModel with an icon path in Storage, and the whole list
 * replaces the LiveData value at once.
 */
package com.fentelix.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fentelix.models.ActivityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivitiesRepository extends BaseRepository{

    private final MutableLiveData<List<ActivityModel>> activitiesListMutableLiveData;

    public ActivitiesRepository() {
        this.activitiesListMutableLiveData = new MutableLiveData<>();
    }

    public LiveData<List<ActivityModel>> getActivitiesLiveData() {
        return activitiesListMutableLiveData;
    }

    public void getActivities() {
        firebaseFirestore.collection("shared/").document("activities").get()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        List<ActivityModel> activityModelList = new ArrayList<>();

                        //Get categories
                        Map<String, Object> categoriesMap =
                                (Map<String, Object>) task.getResult().get("categories");

                        //Get counters
                        Map<String, Object> countersMap =
                                (Map<String, Object>) task.getResult().get("counters");

                        // The document must hold a categories map, because it is iterated without
                        // a null check; the list order follows that map's iteration order.
                        for (Map.Entry<String, Object> categoryEntry : categoriesMap.entrySet()) {
                            ActivityModel activityModel = new ActivityModel();

                            // A missing counters map or missing key gives 0. For example,
                            // categories {run: "Running"} with counters {} yields count 0, and
                            // with {run: 7} yields count 7. Firestore returns whole numbers as
                            // Long, hence the cast.
                            activityModel.setCount(
                                    (countersMap != null && countersMap.get(categoryEntry.getKey()) != null) ?
                                            (long) countersMap.get(categoryEntry.getKey()) : 0);
                            activityModel.setId(categoryEntry.getKey());
                            activityModel.setTitle(
                                    categoryEntry.getValue().toString());
                            activityModel.setIconUrl(firebaseStorage.getReference("activitiesIcons/")
                                    .child(categoryEntry.getKey() + ".png").toString());

                            activityModelList.add(activityModel);
                        }

                        activitiesListMutableLiveData.setValue(activityModelList);
                    } else {
                        messageLiveEvent.setValue("something_went_wrong");
                    }
                });
    }
}
