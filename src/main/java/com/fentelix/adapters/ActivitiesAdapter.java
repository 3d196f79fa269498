/*
 * Binds a list of ActivityModel rows to ActivityViewHolder views and gives each holder the stored
 * context and click listener. setActivityModelList replaces the whole list and redraws every row.
 */
package com.fentelix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.viewholders.ActivityViewHolder;
import com.fentelix.databinding.RowActivityBinding;
import com.fentelix.interfaces.OnActivityClickListener;
import com.fentelix.models.ActivityModel;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesAdapter extends RecyclerView.Adapter<ActivityViewHolder> {

    private List<ActivityModel> activityModelList = new ArrayList<>();
    private final OnActivityClickListener onActivityClickListener;
    private final Context context;

    public ActivitiesAdapter(OnActivityClickListener onActivityClickListener, Context context) {
        this.onActivityClickListener = onActivityClickListener;
        this.context = context;
    }

    public void setActivityModelList(List<ActivityModel> activityModels) {
        // The caller's list is stored by reference, not copied, so later changes to it appear only
        // after the next notify.
        this.activityModelList = activityModels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return activityModelList.size();
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityViewHolder(RowActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), context, onActivityClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        // Uses the holder's adapter position rather than the position argument; during a normal
        // bind both point to the same row.
        holder.onBind(activityModelList.get(holder.getAdapterPosition()));
    }
}
