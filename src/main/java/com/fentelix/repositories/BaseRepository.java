/*
 * Base for the repositories. Each instance takes the Firebase Auth, Firestore and Storage
 * singletons plus the CloudFunctions instance, and owns its own output channels. messageLiveEvent
 * carries the string keys that subclasses post from their callbacks for errors and next steps. The
 * class also offers two shared reads: the list of notification types and the shared texts
 * document.
 */
package com.fentelix.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.fentelix.functions.CloudFunctions;
import com.fentelix.models.NotificationTypeModel;
import com.fentelix.models.TextsModel;
import com.fentelix.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class BaseRepository {

    public final FirebaseFirestore firebaseFirestore;
    public final FirebaseAuth firebaseAuth;
    public final FirebaseStorage firebaseStorage;
    public final CloudFunctions cloudFunctions;

    /**
     * This is per instance, so a screen must observe the same repository object that runs the
     * request to see its keys.
     */
    public final SingleLiveEvent<String> messageLiveEvent;
    public final SingleLiveEvent<List<NotificationTypeModel>> notificationTypeLiveData;
    public final MutableLiveData<TextsModel> textsLiveData;

    public BaseRepository() {
        firebaseFirestore = FirebaseFirestore.getInstance();
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseStorage = FirebaseStorage.getInstance();
        cloudFunctions = CloudFunctions.getInstance();

        messageLiveEvent = new SingleLiveEvent<>();
        notificationTypeLiveData = new SingleLiveEvent<>();
        textsLiveData = new SingleLiveEvent<>();
    }

    public SingleLiveEvent<String> getMessageLiveEvent() {
        return messageLiveEvent;
    }

    public SingleLiveEvent<List<NotificationTypeModel>> getNotificationTypeLiveData() {
        return notificationTypeLiveData;
    }

    public MutableLiveData<TextsModel> getTextsLiveData() {
        return textsLiveData;
    }

    /**
     * One-shot read of every document in notificationsTypes, where each id comes from the document
     * id rather than a field. A failure is only logged, so observers receive nothing.
     */
    public void requestNotificationTypesList() {
        firebaseFirestore.collection("notificationsTypes/").get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                List<NotificationTypeModel> notificationTypeModelList = new ArrayList<>();
                for (DocumentSnapshot snapshot : task.getResult()) {
                    NotificationTypeModel notificationTypeModel =
                            snapshot.toObject(NotificationTypeModel.class);
                    // Query results hold only existing documents, so toObject does not return null
                    // here.
                    notificationTypeModel.setId(snapshot.getId());
                    notificationTypeModelList.add(notificationTypeModel);
                }

                notificationTypeLiveData.setValue(notificationTypeModelList);
            } else {
                Log.e("ROWAN", "getNotificationsTypes: Failed to get notifications",
                        task.getException());
            }
        });
    }

    /**
     * Keeps a live listener on shared/texts, so every change to that document posts a new
     * TextsModel. An error or a null snapshot posts the generic key.
     */
    public void requestTexts() {
        firebaseFirestore.collection("shared/").document("texts")
                .addSnapshotListener((value, error) -> {
                    if (error == null && value != null) {
                        textsLiveData.setValue(value.toObject(TextsModel.class));
                    } else {
                        messageLiveEvent.setValue("something_went_wrong");
                    }
                });
    }
}
