/*
 * Binds one activity row: the title, a counter string filled from the model's count, and an icon
 * loaded through Glide from a Firebase Storage reference, with a default drawable if that load
 * fails. A click on the row hands the bound model to the listener.
 */
package com.fentelix.adapters.viewholders;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;
import com.fentelix.R;
import com.fentelix.databinding.RowActivityBinding;
import com.fentelix.interfaces.OnActivityClickListener;
import com.fentelix.models.ActivityModel;
import com.fentelix.utils.GlideApp;

import java.util.Locale;

public class ActivityViewHolder extends RecyclerView.ViewHolder {

    private final RowActivityBinding activityBinding;
    private final Context context;
    private final OnActivityClickListener onActivityClickListener;

    public ActivityViewHolder(RowActivityBinding activityBinding, Context context, OnActivityClickListener onActivityClickListener) {
        super(activityBinding.getRoot());
        this.activityBinding = activityBinding;
        this.context = context;
        this.onActivityClickListener = onActivityClickListener;
    }

    /**
     * The click listener is replaced on every bind, so a recycled row reports the model it
     * currently shows.
     */
    public void onBind(ActivityModel activityModel) {
        // Click on Activity
        activityBinding.getRoot().setOnClickListener(v -> onActivityClickListener.onActivityClick(activityModel));

        activityBinding.titleTextView.setText(activityModel.getTitle());
        // The activities_counter string is the format pattern and the count is its argument;
        // Locale.ENGLISH fixes how numbers are written, whatever the device locale.
        activityBinding.counterTextView.setText(String.format(Locale.ENGLISH,
                context.getString(R.string.activities_counter), activityModel.getCount()));

        // Load image
        if (activityModel.getIconUrl() != null) {
            // The icon URL is resolved as a Firebase Storage reference; if none is set, what a
            // recycled row showed is cleared.
            GlideApp.with(context)
                    .load(FirebaseStorage.getInstance().getReferenceFromUrl(activityModel.getIconUrl()))
                    .error(R.drawable.ic_default_activity)
                    .into(activityBinding.iconImageView);
        } else GlideApp.with(context).clear(activityBinding.iconImageView);
    }
}
