/*
 * Fetches course certificate data for the UI: one call asks a cloud function to issue a
 * certificate, and two calls download PDF bytes from Firebase Storage. Each call answers through
 * its own LiveData, and failures of the first two also go to the shared messageLiveEvent. The
 * calls do not depend on each other and can be made in any order.
 */
package com.fentelix.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class CertificateRepository extends BaseRepository {

    private final MutableLiveData<Boolean> requestCertificateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<byte[]> certificateTemplateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<byte[]> userCertificateMutableLiveData = new MutableLiveData<>();

    public LiveData<Boolean> getRequestCertificateLiveData() {
        return requestCertificateMutableLiveData;
    }

    public LiveData<byte[]> getCertificateTemplateLiveData() {
        return certificateTemplateMutableLiveData;
    }

    public LiveData<byte[]> getUserCertificateLiveData() {
        return userCertificateMutableLiveData;
    }

    /**
     * Publishes true or false on every completion, so observers see a failure as false as well as
     * through the message.
     */
    public void requestCertificate(String userId, String userEmail, String userName, String courseId) {
        cloudFunctions.requestCourseCertificate(userId, userEmail, userName, courseId).addOnCompleteListener(task -> {
            requestCertificateMutableLiveData.setValue(task.isSuccessful());
            if (!task.isSuccessful()) messageLiveEvent.setValue(task.getException().getLocalizedMessage());
        });
    }

    /**
     * Downloads "certificatesTemplates/<courseCode>.PDF". getBytes caps the download at
     * 1024*1024*1000 = 1,048,576,000 bytes, and a larger file fails the task.
     */
    public void requestCertificateTemplate(String courseCode) {
        firebaseStorage.getReference("certificatesTemplates/")
                .child(courseCode + ".PDF")
                .getBytes(1024 * 1024 * 1000)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) certificateTemplateMutableLiveData.setValue(task.getResult());
                    else messageLiveEvent.setValue(task.getException().getLocalizedMessage());
                });
    }

    /**
     * Reads "usersCertificates/<courseId>/<userId>.PDF". A failure leaves the LiveData unchanged
     * and posts no message.
     */
    public void requestUserCertificate(String userId, String courseId) {
        firebaseStorage.getReference("usersCertificates/")
                .child(courseId)
                .child(userId + ".PDF")
                .getBytes(1024 * 1024 * 1000)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) userCertificateMutableLiveData.setValue(task.getResult());
                });
    }
}
