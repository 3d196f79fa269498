/*
 * Lists notifications in NotificationViewHolder views. Each holder receives the hosting activity,
 * the current notification type list and the click listener when it is created, and first/last row
 * flags when it is bound. Holders get the type list reference current at their creation, so
 * setNotificationTypesList should run before rows are created.
 */
package com.fentelix.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.viewholders.NotificationViewHolder;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.RowNotificationBinding;
import com.fentelix.interfaces.OnNotificationClickListener;
import com.fentelix.models.NotificationModel;
import com.fentelix.models.NotificationTypeModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    private List<NotificationModel> notificationModels = new ArrayList<>();
    private List<NotificationTypeModel> notificationTypesList = new ArrayList<>();
    private final OnNotificationClickListener onNotificationClickListener;
    private final BaseActivity baseActivity;

    public NotificationsAdapter(BaseActivity baseActivity, OnNotificationClickListener onNotificationClickListener) {
        this.baseActivity = baseActivity;
        this.onNotificationClickListener = onNotificationClickListener;
    }

    public void setNotificationTypesList(List<NotificationTypeModel> notificationTypesList) {
        // Sends no notify; holders created before this call were given the previous list object.
        this.notificationTypesList = notificationTypesList;
    }

    public void setNotificationModels(List<NotificationModel> notificationModels) {
        this.notificationModels = notificationModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationViewHolder(RowNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), baseActivity, notificationTypesList, onNotificationClickListener);
    }

    @Override
    public int getItemCount() {
        return notificationModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // First and last flags come from the position argument: with 3 notifications, only row 0
        // is first and only row 2 is last.
        holder.onBind(notificationModels.get(position), position == 0, position == (notificationModels.size() - 1));
    }
}
