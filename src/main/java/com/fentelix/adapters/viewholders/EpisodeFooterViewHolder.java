package com.fentelix.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.R;
import com.fentelix.databinding.RowEpisodeFooterBinding;
import com.fentelix.interfaces.OnClickRowListener;

/**
 * Footer under a course's episodes offering rating, certificate and file rows.
 */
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

    private void initialize() {
        ratingTV = footerBinding.ratingTextView;
        certificateTV = footerBinding.certificateTextView;
        filesTV = footerBinding.filesTextView;
    }

    public void onBind(boolean isPurchased, boolean hasFiles, boolean gavePost, boolean givenRating) {
        // The whole footer is hidden until the course is purchased.
        footerBinding.getRoot().setVisibility(isPurchased ? View.VISIBLE : View.GONE);
        // Once a post is given, the certificate can be downloaded instead of requested.
        certificateTV.setText(gavePost ? R.string.episode_certificate_download : R.string.episode_certificate_request);
        ratingTV.setText(givenRating ? R.string.episode_rating_edit : R.string.episode_rating);
        // The files row and its separator appear or disappear together.
        footerBinding.filesSeparatorView.setVisibility(hasFiles ? View.VISIBLE : View.GONE);
        filesTV.setVisibility(hasFiles ? View.VISIBLE : View.GONE);

        // Row ids: 1 = rating, 2 = certificate, 3 = files
        ratingTV.setOnClickListener(v -> onClickRowListener.onClickRow(1));
        certificateTV.setOnClickListener(v -> onClickRowListener.onClickRow(2));
        filesTV.setOnClickListener(v -> onClickRowListener.onClickRow(3));
    }
}
