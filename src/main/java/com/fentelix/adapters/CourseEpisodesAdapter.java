/*
 * Shows a course's episodes followed by one footer row. Episode rows bind with the purchase state.
 * The footer binds with the purchase, files, certificate-request and rating flags and reports its
 * clicks through OnClickRowListener. The footer sits at the index equal to the episode count, so
 * the certificate and rating setters refresh only that position, while setPurchased redraws every
 * row.
 */
package com.fentelix.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.viewholders.EpisodeFooterViewHolder;
import com.fentelix.adapters.viewholders.EpisodeViewHolder;
import com.fentelix.databinding.RowEpisodeBinding;
import com.fentelix.databinding.RowEpisodeFooterBinding;
import com.fentelix.interfaces.OnClickRowListener;
import com.fentelix.interfaces.OnCourseEpisodeClickListener;
import com.fentelix.models.CourseEpisodeModel;

import java.util.ArrayList;
import java.util.List;

public class CourseEpisodesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int EPISODE_TYPE = 0;
    private final static int FOOTER_TYPE = 1;
    private List<CourseEpisodeModel> courseEpisodesList;
    private final OnCourseEpisodeClickListener onCourseEpisodeClickListener;
    private final OnClickRowListener onClickRowListener;
    private boolean isPurchased, isRatingAdded, requestedCertificate;
    /**
     * Set once in the constructor; it is the only flag without a setter.
     */
    private final boolean isFilesAvailable;


    public CourseEpisodesAdapter(boolean isPurchased,
                                 boolean isFilesAvailable,
                                 OnCourseEpisodeClickListener onCourseEpisodeClickListener,
                                 OnClickRowListener onClickRowListener) {
        this.isPurchased = isPurchased;
        this.isFilesAvailable = isFilesAvailable;
        this.onCourseEpisodeClickListener = onCourseEpisodeClickListener;
        this.onClickRowListener = onClickRowListener;
        this.courseEpisodesList = new ArrayList<>();
    }

    public void setCourseEpisodesList(List<CourseEpisodeModel> courseEpisodeModels) {
        // Stored by reference; the footer index moves with the new list's size.
        this.courseEpisodesList = courseEpisodeModels;
        notifyDataSetChanged();
    }

    public void setPurchased(boolean purchased) {
        this.isPurchased = purchased;
        // Both episode rows and the footer read isPurchased, so every row is redrawn.
        notifyDataSetChanged();
    }

    public void setRequestedCertificate(boolean requestedCertificate) {
        this.requestedCertificate = requestedCertificate;
        // The footer index equals the episode count: with 5 episodes, rows 0 to 4 are episodes and
        // row 5 is the footer.
        notifyItemChanged(courseEpisodesList.size());
    }

    public void setRatingAdded(boolean ratingAdded) {
        this.isRatingAdded = ratingAdded;
        notifyItemChanged(courseEpisodesList.size());
    }


    @Override
    public int getItemViewType(int position) {
        // The footer sits after the last episode
        if (position == courseEpisodesList.size()) {
            return FOOTER_TYPE;
        } else
            return EPISODE_TYPE;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still shows the footer on its own.
        return courseEpisodesList.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOTER_TYPE) {
            return new EpisodeFooterViewHolder(RowEpisodeFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onClickRowListener);
        } else {
            // Inflated against the parent, as the footer is, so the row XML's layout params apply.
            return new EpisodeViewHolder(RowEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), onCourseEpisodeClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every position other than the footer index is an episode, so get(position) stays within
        // the list.
        if (getItemViewType(position) == EPISODE_TYPE) {
            ((EpisodeViewHolder) holder).onBind(courseEpisodesList.get(position), isPurchased);
        } else {
            ((EpisodeFooterViewHolder) holder).onBind(isPurchased, isFilesAvailable, requestedCertificate, isRatingAdded);
        }
    }
}
