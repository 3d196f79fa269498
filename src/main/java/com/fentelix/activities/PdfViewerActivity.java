/*
 * Downloads a PDF through the view model and shows it in the viewer, with save and share actions
 * in the toolbar. The file's location comes from intent extras; the bytes arrive through LiveData,
 * are kept in fileBytes and drive both the viewer and the actions. Save and share both write the
 * bytes to a private file and hand it to another app through a content URI, differing only in the
 * intent action.
 */
package com.fentelix.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityPdfViewerBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.functions.ToolbarOnClickListener;
import com.fentelix.viewmodels.FilesViewModel;

import java.io.File;
import java.io.FileOutputStream;

public class PdfViewerActivity extends BaseActivity implements ToolbarOnClickListener.ActionEndClickListener, ToolbarOnClickListener.ActionSettingsClickListener {

    private ActivityPdfViewerBinding pdfBinding;
    private FilesViewModel filesViewModel;
    private boolean isCourseFile;
    private String categoryId, title, fileId;
    private ToolbarFunctions toolbarFunctions;
    /**
     * Last loaded PDF; handleSharing writes it to disk, so the actions are enabled only after it
     * is set.
     */
    private byte[] fileBytes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pdfBinding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        View view = pdfBinding.getRoot();
        setContentView(view);

        init();
        setup();
    }

    private void init() {
        filesViewModel = new ViewModelProvider(this).get(FilesViewModel.class);
        isCourseFile = getIntent().getBooleanExtra("course_files", false);
        categoryId = getIntent().getStringExtra("categoryId");
        title = getIntent().getStringExtra("title");
        // The "url" extra is passed on as the file id for requestFile.
        fileId = getIntent().getStringExtra("url");
    }

    private void setup() {
        // Requested before observing; LiveData gives a new observer its latest value, so a result
        // already posted still reaches subscribeToObservers.
        filesViewModel.requestFile(isCourseFile, categoryId, fileId);
        setupToolbar();
        subscribeToObservers();
    }

    private void setupToolbar() {
        toolbarFunctions = new ToolbarFunctions(this, true);

        toolbarFunctions.setupTitle(title, true);
        toolbarFunctions.setupActionStart();
        // Save and share are set up hidden and switched on in the observer once bytes have loaded.
        toolbarFunctions.setupActionEnd(this, R.drawable.ic_save, false);
        toolbarFunctions.setupActionSettings(this, R.drawable.ic_share, false);
    }

    private void subscribeToObservers() {
        filesViewModel.getFileLiveData().observe(this, bytes -> {
            fileBytes = bytes;
            pdfBinding.progressView.setVisibility(View.GONE);
            pdfBinding.pdfViewerView.fromBytes(fileBytes).load();
            toolbarFunctions.changeVisibilityActionEnd(true);
            toolbarFunctions.changeVisibilityActionSettings(true);
        });
    }

    @Override
    public void toolbarOnActionEndClick() {
        // Save opens the file with ACTION_VIEW in another app; share below sends it with
        // ACTION_SEND.
        handleSharing(false);
    }

    @Override
    public void toolbarOnActionSettingsEndClick() {
        handleSharing(true);
    }

    private void handleSharing(boolean isSharing) {
        try {
            File exportDir = new File(this.getFilesDir(), "FenteLix");
            if (!exportDir.exists()) {
                exportDir.mkdir();
            }
            // The title names the file, e.g. "Week 1" gives FenteLix/Week 1.pdf; append is false,
            // so each tap overwrites the previous copy.
            File file = new File(exportDir.getPath(), String.format("%s.pdf", title));
            try (FileOutputStream out = new FileOutputStream(file, false)) {
                out.write(fileBytes);
            }

            Intent intent = new Intent();
            intent.setAction(isSharing ? Intent.ACTION_SEND : Intent.ACTION_VIEW);
            // Other apps can't read this private file by its path, so a content URI with a read
            // grant is used; before API 24 it goes through a chooser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isSharing) {
                    // getUriForFile throws IllegalArgumentException if the file lies outside the
                    // paths the provider for this authority covers; the catch below turns that
                    // into a warning.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.fentelix", file));
                    intent.setType("application/pdf");
                } else intent.setData(FileProvider.getUriForFile(this, "com.fentelix", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                Uri uri = FileProvider.getUriForFile(this, "com.fentelix", file);
                if (isSharing) intent.putExtra(Intent.EXTRA_STREAM, uri).setType("application/pdf");
                else intent.setDataAndType(uri, "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                // The chooser wraps the intent so the user picks the app that receives the URI.
                intent = Intent.createChooser(intent, "Open File");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            AlertFunctions.showWarningAlert(this, getString(R.string.something_went_wrong));
        }
    }
}
