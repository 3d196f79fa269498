/*
 * Lists downloadable files and fetches their bytes. Two listing sources share
 * filesMutableLiveData, and fileMutableLiveData holds the content. Activity files come from
 * Firestore documents filtered by category, and course files come from the item names in a Storage
 * folder. getFile then reads the chosen file from the matching Storage root. Whichever listing
 * finishes last overwrites the list.
 */
package com.fentelix.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.storage.StorageReference;
import com.fentelix.models.FileModel;

import java.util.ArrayList;
import java.util.List;

public class FilesRepository extends BaseRepository {

    final MutableLiveData<List<FileModel>> filesMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<byte[]> fileMutableLiveData = new MutableLiveData<>();

    public LiveData<List<FileModel>> getFilesLiveData() {
        return filesMutableLiveData;
    }

    public LiveData<byte[]> getFileLiveData() {
        return fileMutableLiveData;
    }

    public void getActivityFiles(String categoryId) {
        firebaseFirestore.collection("activities").whereEqualTo("categoryId", categoryId).get().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                List<FileModel> files = new ArrayList<>();
                for (DocumentSnapshot documentSnapshot : task.getResult()) {
                    files.add(documentSnapshot.toObject(FileModel.class));
                }
                filesMutableLiveData.setValue(files);
            } else
                messageLiveEvent.setValue(task.getException().getLocalizedMessage());
        });
    }

    public void getCourseActivityFiles(String courseId) {
        // listAll returns only the direct items of the folder, so subfolders under the course
        // folder are not listed.
        firebaseStorage.getReference("coursesDownloadFiles/").child(courseId).listAll().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                List<FileModel> files = new ArrayList<>();
                for (StorageReference storageReference : task.getResult().getItems()) {
                    FileModel model = new FileModel();
                    // Only the Storage name is filled in, and it matches the last path segment
                    // that getFile builds under "coursesDownloadFiles/".
                    model.setTitle(storageReference.getName());
                    files.add(model);
                }
                filesMutableLiveData.setValue(files);
            } else
                messageLiveEvent.setValue(task.getException().getLocalizedMessage());
        });
    }

    /**
     * The path is "<root>/<categoryId>/<fileName>", with no extension added, unlike the certificate
     * paths.
     */
    public void getFile(boolean isCourseFile, String categoryId, String fileName) {
        firebaseStorage.getReference(isCourseFile ? "coursesDownloadFiles/" : "activities/")
                .child(categoryId)
                .child(fileName)
                .getBytes(1024 * 1024 * 1000)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // postValue, unlike the other setValue calls, may be called from any
                        // thread and delivers on the main thread later. Two downloads finishing
                        // close together can therefore reach observers as only the last one.
                        fileMutableLiveData.postValue(task.getResult());
                    } else
                        messageLiveEvent.setValue(task.getException().getLocalizedMessage());
                });
    }
}
