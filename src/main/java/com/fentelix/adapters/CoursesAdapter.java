/*
 * Shows a list of courses fixed at construction and binds each row with one shared subscription
 * flag. setSubscribed changes that flag and redraws every row; the list field is final and this
 * class never replaces it.
 */
package com.fentelix.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelix.adapters.viewholders.CourseViewHolder;
import com.fentelix.databinding.RowCourseBinding;
import com.fentelix.interfaces.OnCourseClickListener;
import com.fentelix.models.CourseModel;

import java.util.List;

public class CoursesAdapter extends RecyclerView.Adapter<CourseViewHolder> {

    private final OnCourseClickListener onCourseClickListener;
    private final List<CourseModel> courseModelList;
    private boolean isSubscribed;

    public CoursesAdapter(boolean isSubscribed, OnCourseClickListener onCourseClickListener, List<CourseModel> courseModelList) {
        this.isSubscribed = isSubscribed;
        this.onCourseClickListener = onCourseClickListener;
        // Stored by reference, so changes the caller makes to the list appear only after a notify.
        this.courseModelList = courseModelList;
    }

    public void setSubscribed(boolean subscribed) {
        this.isSubscribed = subscribed;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return courseModelList.size();
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(RowCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), onCourseClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        // Every row receives the same isSubscribed value.
        holder.onBind(courseModelList.get(position), isSubscribed);
    }
}
