/*
 * Keeps the "shared/base" Firestore document mapped into a BaseModel. The constructor registers a
 * snapshot listener, so each new instance starts receiving the document and its later changes
 * right away.
 */
package com.fentelix.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fentelix.models.BaseModel;

public class HomeRepository extends BaseRepository {
    private final MutableLiveData<BaseModel> todayModelMutableLiveData = new MutableLiveData<>();

    public HomeRepository() {
        getToday();
    }

    public LiveData<BaseModel> getTodayModelLiveData() {
        return todayModelMutableLiveData;
    }

    /**
     * Each call registers one more listener on the same document, and none is removed here.
     */
    public void getToday() {
        firebaseFirestore.collection("shared/").document("base")
                .addSnapshotListener((value, error) -> {
                    if (error == null) {
                        todayModelMutableLiveData.setValue(value.toObject(BaseModel.class));
                    } else {
                        messageLiveEvent.setValue("something_went_wrong");
                    }
                });
    }
}
