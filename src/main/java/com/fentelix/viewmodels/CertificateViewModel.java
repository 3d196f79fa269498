/*
 * Requests and exposes certificate data through one repository. requestCertificate submits a
 * user's id, email and name for a course, and its result is a Boolean LiveData.
 * requestCertificateTemplate and requestUserCertificate each fetch raw bytes into their own
 * byte-array LiveData.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.repositories.CertificateRepository;

public class CertificateViewModel extends ViewModel {

    private final CertificateRepository certificateRepository;

    public CertificateViewModel() {
        this.certificateRepository = new CertificateRepository();
    }

    public LiveData<Boolean> getRequestCertificateLiveData() {
        return certificateRepository.getRequestCertificateLiveData();
    }

    public LiveData<byte[]> getCertificateTemplateLiveData() {
        return certificateRepository.getCertificateTemplateLiveData();
    }

    public LiveData<byte[]> getUserCertificateLiveData() {
        return certificateRepository.getUserCertificateLiveData();
    }

    public void requestCertificate(String userId, String userEmail, String userName, String courseId) {
        certificateRepository.requestCertificate(userId, userEmail, userName, courseId);
    }

    public void requestCertificateTemplate(String courseId) {
        certificateRepository.requestCertificateTemplate(courseId);
    }

    /**
     * The bytes land in getUserCertificateLiveData, not in the template stream, so a screen can
     * observe both without mixing them up.
     */
    public void requestUserCertificate(String userId, String courseId) {
        certificateRepository.requestUserCertificate(userId, courseId);
    }
}
