/*
 * Shows a course certificate as a PDF and either shares it or requests one for the user. The
 * launching intent gives the course id and whether the user already has a certificate. If so, the
 * user's own PDF is loaded and the button shares it. Otherwise the course template is loaded and
 * the button sends the form's name and email to CertificateViewModel. Both PDF streams end in
 * setPdfFile, which keeps the bytes, shows them and ends loading. setLoading removes the button's
 * click listener while work is pending.
 */
package com.fentelix.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityCertificateBinding;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.viewmodels.CertificateViewModel;

import java.io.File;
import java.io.FileOutputStream;

public class CertificateActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCertificateBinding certificateBinding;
    private ToolbarFunctions toolbarFunctions;
    private CertificateViewModel certificateViewModel;
    private String courseId;
    /**
     * Read once from the intent. It decides which PDF is requested, whether the name and email
     * fields show, and what the button does.
     */
    private boolean isUserCertificateAvailable;
    private View horizontalLoadingView;
    private View nameLL;
    private View emailLL;
    private EditText nameET;
    private EditText emailET;
    private MaterialButton submitMB;
    /**
     * Filled by setPdfFile and written to disk by handleSharing. The button has no listener until
     * a PDF has arrived.
     */
    private byte[] userCertificate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        certificateBinding = ActivityCertificateBinding.inflate(getLayoutInflater());
        setContentView(certificateBinding.getRoot());

        initialize();
        setup();
    }

    private void initialize() {
        certificateViewModel = new ViewModelProvider(this).get(CertificateViewModel.class);
        courseId = getIntent().getStringExtra("courseId");
        isUserCertificateAvailable = getIntent().getBooleanExtra("userCertificate", false);
        horizontalLoadingView = certificateBinding.loadingProgressView.loadingProgressView;
        nameLL = certificateBinding.nameLinearLayout;
        emailLL = certificateBinding.emailLinearLayout;
        nameET = certificateBinding.nameEditText;
        emailET = certificateBinding.emailEditText;
        submitMB = certificateBinding.submitButtonView;
        toolbarFunctions = new ToolbarFunctions(this, true);
    }

    private void setup() {
        if (isUserCertificateAvailable)
            certificateViewModel.requestUserCertificate(appModel.getUserId(), courseId);
        else
            certificateViewModel.requestCertificateTemplate(courseId);

        // The form is filled from stored user data even when it stays hidden.
        nameET.setText(appModel.getUserFullName());
        emailET.setText(appModel.getUserEmail());
        nameLL.setVisibility(isUserCertificateAvailable ? View.GONE : View.VISIBLE);
        emailLL.setVisibility(isUserCertificateAvailable ? View.GONE : View.VISIBLE);
        submitMB.setText(isUserCertificateAvailable ? R.string.episode_certificate_download : R.string.episode_certificate_request);
        submitMB.setOnClickListener(this);
        setToolbarFunctions();
        subscribeToObservers();
        // Runs last so it removes the listener set just above; the button stays inert until a PDF
        // or a request result arrives.
        setLoading(true);
    }

    private void setToolbarFunctions() {
        toolbarFunctions.setupTitle(getString(R.string.certificate_title), true);
        toolbarFunctions.setupActionStart();
    }

    private void subscribeToObservers() {
        certificateViewModel.getCertificateTemplateLiveData().observe(this, this::setPdfFile);

        certificateViewModel.getUserCertificateLiveData().observe(this, this::setPdfFile);

        // On failure, loading ends and the screen stays open with the button active again.
        certificateViewModel.getRequestCertificateLiveData().observe(this, isSuccess -> {
            setLoading(false);
            if (isSuccess) {
                Toast.makeText(this, getString(R.string.certificate_sent_success), Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == submitMB) {
            if (isUserCertificateAvailable)
                handleSharing();
            else {
                String userName = nameET.getText().toString().trim();
                String userEmail = emailET.getText().toString().trim();
                // Name is checked before email, and only the first failing field gets an error.
                if (userName.isEmpty())
                    certificateBinding.nameInputLayout.setError(getString(R.string.certificate_name_empty));
                else if (!functions.emailValid(userEmail))
                    certificateBinding.emailInputLayout.setError(getString(R.string.certificate_email_empty));
                else {
                    setLoading(true);
                    certificateViewModel.requestCertificate(appModel.getUserId(), userEmail, userName, courseId);
                }
            }
        }
    }

    /**
     * Serves both the template and the user certificate, so the kept bytes are whichever PDF
     * loaded; sharing is reachable only when the user certificate was requested.
     */
    private void setPdfFile(byte[] pdfBytes) {
        userCertificate = pdfBytes;
        certificateBinding.pdfViewerView.setVisibility(View.VISIBLE);
        certificateBinding.pdfViewerView.fromBytes(pdfBytes).load();
        // Full opacity marks the button as usable once a PDF is shown.
        submitMB.setAlpha(1.0F);
        setLoading(false);
    }

    private void setLoading(boolean isLoading) {
        // Removing the listener, rather than disabling the button, is what blocks clicks while
        // loading.
        submitMB.setOnClickListener(isLoading ? null : this);
        horizontalLoadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void handleSharing() {
        try {
            // The file sits in app-private storage. If mkdir fails, writing the file throws and
            // ends in the toast below.
            File root = new File(getFilesDir(), "FenteLix");

            if (!root.exists()) {
                root.mkdir();
            }

            // The file name is fixed, so each share overwrites the previous file.
            File pdfFile = new File(root.getPath(), "MyCertificate.pdf");

            try (FileOutputStream out = new FileOutputStream(pdfFile)) {
                out.write(userCertificate);
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The file is shared as a content URI from the FileProvider with authority
                // com.fentelix, which must match the app's declared provider, and the receiver
                // gets read permission.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.fentelix", pdfFile));
                intent.setType("application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Before Android N the same content URI goes through a chooser, so the target app
                // can be picked.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.fentelix", pdfFile));
                intent.setType("application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent = Intent.createChooser(intent, "Open File");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }
}
