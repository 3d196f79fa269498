package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.repositories.CertificateRepository;

/**
 * One repository serves three independent results; each request fills only its own LiveData.
 */
public class CertificateViewModel extends ViewModel {

    private final CertificateRepository certificateRepository;

    public CertificateViewModel() {
        this.certificateRepository = new CertificateRepository();
    }

    public LiveData<Boolean> getRequestCertificateLiveData() {
        return certificateRepository.getRequestCertificateLiveData();
    }

    /**
     * Template bytes and user certificate bytes use separate streams, so both can be held at once.
     */
    public LiveData<byte[]> getCertificateTemplateLiveData() {
        return certificateRepository.getCertificateTemplateLiveData();
    }

    public LiveData<byte[]> getUserCertificateLiveData() {
        return certificateRepository.getUserCertificateLiveData();
    }

    /**
     * The token is passed through as given; this ViewModel stores no credentials.
     */
    public void requestCertificate(String courseId, String token, String name, String lastName) {
        certificateRepository.requestCertificate(courseId, token, name, lastName);
    }

    public void requestCertificateTemplate(String courseId) {
        certificateRepository.requestCertificateTemplate(courseId);
    }

    public void requestUserCertificate(String courseId, String token) {
        certificateRepository.requestUserCertificate(courseId, token);
    }
}
