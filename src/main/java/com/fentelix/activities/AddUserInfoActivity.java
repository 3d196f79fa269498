/*
 * Lets the user set their display name and profile picture, prefilled from the shared app model.
 * Tapping the change-image area opens a bottom-sheet picker; its choice is stored and previewed.
 * Tapping the edit card checks the name, shows progress, and hands the image, its file extension
 * and the name to AddUserViewModel. The view model's upload event then hides the progress and
 * either saves the name and leaves the screen, or shows a warning.
 */
package com.fentelix.activities;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityAddUserInfoBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.viewmodels.AddUserViewModel;
import com.kroegerama.imgpicker.BottomSheetImagePicker;
import com.kroegerama.imgpicker.ButtonType;

import java.util.List;

public class AddUserInfoActivity extends BaseActivity implements BottomSheetImagePicker.OnImagesSelectedListener {

    private ActivityAddUserInfoBinding binding;
    private Uri selectedImage;
    private AddUserViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init(){

        setup();
        setupToolbar();
        textWatcherChange();

    }

    private void setup(){

        viewModel = new ViewModelProvider(this).get(AddUserViewModel.class);

        // appModel, functions and navigationHandler are fields inherited from BaseActivity, not
        // declared here.
        binding.userNameEditText.setText(appModel.getUserFullName());
        Glide.with(this).load(appModel.getUserProfileUrl()).into(binding.profileImageView);

        binding.changeImageLayout.setOnClickListener(v -> showImagePicker());

        binding.editProfileCardView.setOnClickListener(v -> editProfile());

        subscribeToObservers();
    }

    private void editProfile(){

        // A name made only of spaces counts as empty. The field then shows an error and gets focus
        // with the keyboard, and no upload starts.
        if(binding.userNameEditText.getText().toString().trim().isEmpty()){
            binding.userNameTextInputLayout.setError(getString(R.string.name_cant_be_empty));
            functions.requestFocusAndShowKeyboard(AddUserInfoActivity.this, binding.userNameEditText);
        } else {

            binding.editProfileProgressBar.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the label's space, so the card keeps its size while
            // the spinner shows.
            binding.editProfileTextView.setVisibility(View.INVISIBLE);

            // selectedImage stays null unless the picker returned an image, and it is passed to
            // the view model as it is.
            viewModel.uploadUserInfo(selectedImage,functions.getFileExtension(this, selectedImage), binding.userNameEditText.getText().toString().trim());

        }
    }

    private void subscribeToObservers(){
        viewModel.getUploadedDataLiveEvent().observe(this,uploaded -> {

            binding.editProfileProgressBar.setVisibility(View.GONE);
            binding.editProfileTextView.setVisibility(View.VISIBLE);

            // On success, the trimmed name is saved locally. A launch that carries the is_editing
            // extra just closes and returns to the caller; any other launch goes on to the main
            // screen.
            if(uploaded) {
                appModel.setUserFullName(binding.userNameEditText.getText().toString().trim());
                if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("is_editing")) finish();
                else navigationHandler.toMainActivity();
            } else
                AlertFunctions.showWarningAlert(this,getString(R.string.something_went_wrong));

        });
    }

    private void showImagePicker(){

        // The builder's argument is the file provider authority from resources, which the picker's
        // camera button uses. The request tag single is not checked when results come back.
        new BottomSheetImagePicker.Builder(getString(R.string.file_provider))
                .cameraButton(ButtonType.Button)
                .galleryButton(ButtonType.Button)
                .singleSelectTitle(R.string.pick_single)
                .peekHeight(R.dimen.peekHeight)
                .columnSize(R.dimen.columnSize)
                .requestTag("single")
                .show(getSupportFragmentManager(),null);
    }

    private void textWatcherChange(){
        binding.userNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clears the empty-name error as soon as the text changes.
                binding.userNameTextInputLayout.setErrorEnabled(false);

            }
        });
    }

    private void setupToolbar(){
        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, false);
        toolbarFunctions.setupTitle(getString(R.string.edit_profile), true);
        toolbarFunctions.setupActionStart();
    }


    @Override
    public void onImagesSelected(List<? extends Uri> uris, String tag) {
        // The picker runs in single-select mode, so only the first URI is used.
        selectedImage = uris.get(0);
        binding.profileImageView.setImageURI(selectedImage);
    }
}
