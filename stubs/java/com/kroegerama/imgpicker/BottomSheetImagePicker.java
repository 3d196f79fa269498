// Replacement for bottomsheet-imagepicker (not served here): a bottom sheet with a gallery button
// (ACTION_GET_CONTENT image/*) and a camera button (ACTION_IMAGE_CAPTURE into a cache file shared
// through the FileProvider authority given to the Builder). The chosen Uri goes, with the request
// tag, to the parent fragment or else the activity implementing OnImagesSelectedListener.
package com.kroegerama.imgpicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class BottomSheetImagePicker extends BottomSheetDialogFragment {
    private static final int REQUEST_GALLERY = 0x1a1, REQUEST_CAMERA = 0x1a2;
    private Uri cameraUri;

    public interface OnImagesSelectedListener {
        void onImagesSelected(List<? extends Uri> uris, String tag);
    }

    public static class Builder {
        private final Bundle args = new Bundle();

        public Builder(String provider) {
            args.putString("provider", provider);
        }

        /**
         * Only whether the type is null counts here, so any non-null type shows the row; in the
         * library the type picks how the button looks.
         */
        public Builder cameraButton(ButtonType type) {
            args.putBoolean("camera", type != null);
            return this;
        }

        public Builder galleryButton(ButtonType type) {
            args.putBoolean("gallery", type != null);
            return this;
        }

        public Builder singleSelectTitle(int titleRes) {
            args.putInt("title", titleRes);
            return this;
        }

        public Builder peekHeight(int dimenRes) {
            args.putInt("peek", dimenRes);
            return this;
        }

        // The sheet lists no thumbnail grid, so the column size has nothing to size.
        public Builder columnSize(int dimenRes) {
            return this;
        }

        public Builder requestTag(String tag) {
            args.putString("tag", tag);
            return this;
        }

        public void show(FragmentManager fm, String tag) {
            BottomSheetImagePicker picker = new BottomSheetImagePicker();
            picker.setArguments(args);
            picker.show(fm, tag);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) cameraUri = savedInstanceState.getParcelable("cameraUri");
        Bundle args = requireArguments();
        LinearLayout sheet = new LinearLayout(requireContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        if (args.getInt("title") != 0) sheet.addView(row(getString(args.getInt("title")), null));
        if (args.getBoolean("gallery"))
            sheet.addView(row("Gallery", v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY)));
        if (args.getBoolean("camera")) sheet.addView(row("Camera", v -> openCamera(args.getString("provider"))));
        return sheet;
    }

    @Override
    public void onStart() {
        super.onStart();
        int peek = requireArguments().getInt("peek");
        if (peek != 0 && getDialog() instanceof BottomSheetDialog)
            ((BottomSheetDialog) getDialog()).getBehavior().setPeekHeight(getResources().getDimensionPixelSize(peek));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    private TextView row(String text, View.OnClickListener click) {
        TextView row = new TextView(requireContext());
        row.setText(text);
        row.setPadding(48, 36, 48, 36);
        row.setOnClickListener(click);
        return row;
    }

    private void openCamera(String provider) {
        File dir = new File(requireContext().getCacheDir(), "camera");
        dir.mkdirs();
        cameraUri = FileProvider.getUriForFile(requireContext(), provider, new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
        startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, cameraUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION), REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        Uri uri = requestCode == REQUEST_CAMERA ? cameraUri : data == null ? null : data.getData();
        if (uri == null) return;
        Object host = getParentFragment() instanceof OnImagesSelectedListener ? getParentFragment() : getActivity();
        if (host instanceof OnImagesSelectedListener)
            ((OnImagesSelectedListener) host).onImagesSelected(Collections.singletonList(uri), requireArguments().getString("tag"));
        dismiss();
    }
}
