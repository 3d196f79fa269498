/*
 * Lists the PDF files of a category or course and opens the PDF viewer for a tapped file. The
 * intent decides which view-model request is sent, and the observer hides the progress view and
 * hands the received list to the adapter.
 */
package com.fentelix.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fentelix.adapters.FilesAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityDetailsBinding;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.interfaces.OnActivityDetailsClickListener;
import com.fentelix.models.FileModel;
import com.fentelix.viewmodels.FilesViewModel;

import java.util.Locale;

public class FilesActivity extends BaseActivity implements OnActivityDetailsClickListener {

    private FilesAdapter filesAdapter;
    private String categoryId;
    private String title;
    private boolean isCourseFiles;
    private FilesViewModel filesViewModel;
    private ActivityDetailsBinding detailsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsBinding = ActivityDetailsBinding.inflate(getLayoutInflater());
        setContentView(detailsBinding.getRoot());

        init();
        setup();
    }

    private void init() {
        filesViewModel = new ViewModelProvider(this).get(FilesViewModel.class);
        // Defaults to false when the extra is missing, while the two string reads need the intent
        // to carry extras.
        isCourseFiles = getIntent().getBooleanExtra("course_files", false);
        categoryId = getIntent().getExtras().getString("categoryId");
        title = getIntent().getExtras().getString("title");
        filesAdapter = new FilesAdapter(this);
    }

    private void setup() {
        detailsBinding.activitiesRecyclerView.setAdapter(filesAdapter);
        setupToolbar();
        subscribeToObservers();
    }

    private void setupToolbar() {
        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, true);
        toolbarFunctions.setupTitle(title, true);
        toolbarFunctions.setupActionStart();
    }

    private void subscribeToObservers() {
        // Course files and activity files come from separate requests but arrive on the same live
        // data.
        if (isCourseFiles)
            filesViewModel.requestCourseActivityFiles(categoryId);
        else
            filesViewModel.requestActivityFiles(categoryId);

        filesViewModel.getFilesLiveData().observe(this, fileModels -> {
            detailsBinding.progressView.setVisibility(View.GONE);
            filesAdapter.setActivityFileModels(fileModels);
        });
    }


    @Override
    public void onActivityDetailsClick(FileModel fileModel) {
        // Activity files are named by their id, e.g. id 12 gives 12.pdf; course files use their
        // title as the file name instead.
        var fileName = String.format(Locale.ENGLISH, "%d.pdf", fileModel.getActivityId());

        if (isCourseFiles)
            fileName = fileModel.getTitle();

        // The display name is the title lowercased with everything from the first .pdf on dropped,
        // e.g. Lesson One.PDF gives lesson one; lowercasing first lets the pattern match any
        // letter case.
        navigationHandler.toPdfViewerActivity(isCourseFiles, categoryId, fileModel.getTitle().toLowerCase().split("\\.pdf")[0], fileName);
    }
}
