/*
 * Binds the footer under a course's episode list, which offers rating, certificate and files
 * actions once the course is bought. Each action reports a fixed row type constant to the shared
 * listener.
 */
package com.fentelix.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.R;
import com.fentelix.common.Constants;
import com.fentelix.databinding.RowEpisodeFooterBinding;
import com.fentelix.interfaces.OnClickRowListener;

public class EpisodeFooterViewHolder extends RecyclerView.ViewHolder {

    private TextView ratingTV;
    private TextView certificateTV;
    private TextView filesTV;
    private final OnClickRowListener onClickRowListener;
    private final RowEpisodeFooterBinding footerBinding;
    private boolean requestedCertificate;

    public EpisodeFooterViewHolder(RowEpisodeFooterBinding footerBinding, OnClickRowListener onClickRowListener) {
        super(footerBinding.getRoot());
        this.footerBinding = footerBinding;
        this.onClickRowListener = onClickRowListener;
        initialize();
    }

    /**
     * Caches the three text views from the binding; it runs from the constructor, before any
     * onBind.
     */
    private void initialize() {
        ratingTV = footerBinding.ratingTextView;
        certificateTV = footerBinding.certificateTextView;
        filesTV = footerBinding.filesTextView;
    }

    public void onBind(boolean isPurchased, boolean hasFiles, boolean requestedCertificate, boolean isRatingAdded) {
        // The whole footer collapses unless the course is purchased, though its texts and
        // listeners are still set.
        footerBinding.getRoot().setVisibility(isPurchased ? View.VISIBLE : View.GONE);
        // Once the certificate was requested, it can be downloaded instead of requested.
        certificateTV.setText(requestedCertificate ? R.string.episode_certificate_download : R.string.episode_certificate_request);
        // Reads as an edit action once the user has added a rating.
        ratingTV.setText(isRatingAdded ? R.string.episode_rating_edit : R.string.episode_rating);
        // The separator and the files link are toggled together, so no line is left above a
        // missing files entry.
        footerBinding.filesSeparatorView.setVisibility(hasFiles ? View.VISIBLE : View.GONE);
        filesTV.setVisibility(hasFiles ? View.VISIBLE : View.GONE);

        ratingTV.setOnClickListener(v -> onClickRowListener.onClickRow(Constants.TYPE_RATING));
        certificateTV.setOnClickListener(v -> onClickRowListener.onClickRow(Constants.TYPE_CERTIFICATE));
        filesTV.setOnClickListener(v -> onClickRowListener.onClickRow(Constants.TYPE_FILES));
    }
}
