/*
 * Binds one course episode row with an ordinal label, the title and a lock icon, and sends the
 * episode model to the listener when the row is tapped.
 */
package com.fentelix.adapters.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.R;
import com.fentelix.databinding.RowEpisodeBinding;
import com.fentelix.interfaces.OnCourseEpisodeClickListener;
import com.fentelix.models.CourseEpisodeModel;

public class EpisodeViewHolder extends RecyclerView.ViewHolder {

    private final RowEpisodeBinding episodeBinding;
    private final Context context;
    private final OnCourseEpisodeClickListener onCourseEpisodeClickListener;

    public EpisodeViewHolder(RowEpisodeBinding episodeBinding, Context context,
                             OnCourseEpisodeClickListener onCourseEpisodeClickListener) {
        super(episodeBinding.getRoot());
        this.episodeBinding = episodeBinding;
        this.context = context;
        this.onCourseEpisodeClickListener = onCourseEpisodeClickListener;
    }

    public void onBind(CourseEpisodeModel courseEpisodeModel, boolean isUnlocked) {
        // The episode_number string is a format pattern that takes the episode's order.
        episodeBinding.counterTextView.setText(String.format(context.getString(R.string.episode_number), courseEpisodeModel.getOrder()));
        episodeBinding.titleTextView.setText(courseEpisodeModel.getTitle());

        // Visibility
        //episode number Visibility
        episodeBinding.counterTextView.setVisibility(View.VISIBLE);

        // Lock image
        episodeBinding.lockedImageView.setVisibility(isUnlocked || courseEpisodeModel.isFree() ?
                View.GONE : View.VISIBLE);
        //do not show the number of episode 0
        if(courseEpisodeModel.getOrder()==0)
        {
            // The counter was just made visible, so a recycled row that showed episode 0 gets its
            // label back, and only order 0 hides it again here. The lock shows only when the
            // episode is neither unlocked for the user nor free.
            episodeBinding.counterTextView.setVisibility(View.GONE);
        }

        episodeBinding.getRoot().setOnClickListener(v ->
                onCourseEpisodeClickListener.onCourseEpisodeClickListener(courseEpisodeModel));
    }
}
