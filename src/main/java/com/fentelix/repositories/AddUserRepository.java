/*
 * Saves a signed-in user's display name, and optionally a profile picture, to both the Firestore
 * user document and the Firebase Auth profile. It then reports the outcome once on uploadedData.
 * With an image, the chain is: upload to Storage, fetch the download URL, update the document,
 * update the Auth profile. Without an image it starts at the document update. Each step starts
 * only after the previous one succeeded, and true is posted only at the end.
 */
package com.fentelix.repositories;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.storage.StorageReference;
import com.fentelix.utils.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

public class AddUserRepository extends BaseRepository {

    private static final String TAG = "AddUserRepository";
    /**
     * Receives true only after both the document and the Auth profile were updated, and false at
     * the first step that fails.
     */
    private final SingleLiveEvent<Boolean> uploadedData;

    public AddUserRepository() {
        uploadedData = new SingleLiveEvent<>();
    }

    public SingleLiveEvent<Boolean> getUploadedDataLiveEvent() {
        return uploadedData;
    }

    /**
     * Needs a signed-in user: the uid is read without a null check and names both the document and
     * the picture file. For example, uid abc with extension jpg gives
     * usersProfilePictures/abc.jpg.
     */
    public void uploadUserInfo(@Nullable Uri image, String imageExtension,
                               String name) {
        StorageReference storageRef = firebaseStorage.getReference("usersProfilePictures/")
                .child(firebaseAuth.getCurrentUser().getUid() + "." + imageExtension);

        DocumentReference userReference = firebaseFirestore.collection("users/").document(firebaseAuth.getCurrentUser().getUid());

        // Only name is set here; the picture key is added later, once its download URL is known.
        Map<String, Object> userInfoMap = new HashMap<>();
        userInfoMap.put("name", name);

        if (image != null) {
            uploadImageAndName(storageRef, userReference, userInfoMap, name, image);
        } else {
            uploadOnlyName(userReference, userInfoMap, name);
        }
    }

    private void uploadImageAndName(StorageReference storageRef, DocumentReference userReference, Map<String, Object> userInfoMap,
                                    String name, Uri image) {
        // A failed upload, URL lookup or document update reports false on uploadedData.
        storageRef.putFile(image)
                .addOnSuccessListener(taskSnapshot -> storageRef.getDownloadUrl()
                        .addOnSuccessListener(downloadUri -> {
                    userInfoMap.put("picture", downloadUri.toString());
                    // The Auth profile is updated only once the Firestore update succeeded.
                    userReference.update(userInfoMap).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) updateAuthProfile(name, downloadUri);
                        else uploadedData.setValue(false);
                    });
                }).addOnFailureListener(e -> uploadedData.setValue(false)))
                .addOnFailureListener(e -> uploadedData.setValue(false));
    }

    private void uploadOnlyName(DocumentReference userReference, Map<String, Object> userInfoMap,
                                String name) {
        // update() needs the user document to exist already; the Auth profile step runs only once
        // it succeeded.
        userReference.update(userInfoMap).addOnCompleteListener(task -> {
            // Passing null clears the Auth photo, while the document's picture field is left as it
            // was, since the map carries only name.
            if (task.isSuccessful()) updateAuthProfile(name, null);
            else uploadedData.setValue(false);
        });
    }

    /**
     * A null photoUri sets the Auth photo URI to null.
     */
    private void updateAuthProfile(String name, @Nullable Uri photoUri) {
        UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                .setDisplayName(name)
                .setPhotoUri(photoUri)
                .build();

        firebaseAuth.getCurrentUser().updateProfile(profileUpdates)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        uploadedData.setValue(true);
                    } else {
                        // Only this failure also posts a message key; earlier failures post false
                        // alone.
                        uploadedData.setValue(false);
                        messageLiveEvent.setValue("something_went_wrong");
                        Log.e(TAG, "updateAuthProfile: Error with " + task.getException().getMessage());
                    }
                });
    }
}
