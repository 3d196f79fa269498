/*
 * Loads the notifications from the past week once, newest first, and publishes them through
 * notificationModelsMutableLiveData. On failure the error is logged and the "something_went_wrong"
 * key goes to messageLiveEvent.
 */
package com.fentelix.repositories;

import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.fentelix.models.NotificationModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationsRepository extends BaseRepository {
    private final MutableLiveData<List<NotificationModel>> notificationModelsMutableLiveData = new MutableLiveData<>();

    public LiveData<List<NotificationModel>> getNotificationsLiveData() {
        return notificationModelsMutableLiveData;
    }

    /**
     * The ordering and the range filter use the same "timestamp" field, which Firestore requires
     * when an inequality filter is combined with orderBy. The cutoff is computed on each call as
     * now minus DateUtils.WEEK_IN_MILLIS (604,800,000 ms). A notification exactly at the cutoff is
     * excluded because the comparison is strict.
     */
    public void getNotifications() {
        // Only notifications from the last seven days
        firebaseFirestore.collection("notifications/")
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .whereGreaterThan("timestamp", new Timestamp(new Date((new Date().getTime() - DateUtils.WEEK_IN_MILLIS))))
                .get()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        List<NotificationModel> notificationModels = new ArrayList<>();
                        for (DocumentSnapshot documentSnapshot : task.getResult()) {
                            notificationModels.add(documentSnapshot.toObject(NotificationModel.class));
                        }
                        notificationModelsMutableLiveData.setValue(notificationModels);
                        Log.d("TRACE", "getNotifications: Notifications are " + notificationModels.toString());
                    } else {
                        Log.e("TRACE ", "getNotifications: ", task.getException());
                        messageLiveEvent.setValue("something_went_wrong");
                    }
                });
    }
}
