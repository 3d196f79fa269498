/*
 * Fills one course card from a CourseModel and the user's subscription state: an image from
 * Firebase Storage via Glide, the title and description, a price or expiry line, and which of the
 * coming-soon label and the start, about and buy controls appear. The row and the start control
 * both open the course, while about and buy call their own listener methods.
 */
package com.fentelix.adapters.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;
import com.fentelix.R;
import com.fentelix.databinding.RowCourseBinding;
import com.fentelix.interfaces.OnCourseClickListener;
import com.fentelix.models.CourseModel;
import com.fentelix.utils.GlideApp;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Binds one course card; price, buy and start controls depend on purchase, free, coming-soon state
 * and whether the user is subscribed.
 */
public class CourseViewHolder extends RecyclerView.ViewHolder {

    private final RowCourseBinding binding;
    private final Context context;
    private final OnCourseClickListener onCourseClickListener;

    public CourseViewHolder(RowCourseBinding binding, Context context, OnCourseClickListener onCourseClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.onCourseClickListener = onCourseClickListener;
    }

    public void onBind(CourseModel courseModel, boolean isSubscribed) {
        // Both stay empty when the model lacks SKU details or an expiration date; an empty price
        // also hides the price line further down.
        String price = "";
        String expiration = "";
        // Gives the day, the full month name in the device locale, and the year, joined by dots.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MMMM.yyyy", Locale.getDefault());

        if (courseModel.getSkuDetails() != null) {
            price = courseModel.getSkuDetails().getPrice();
        }
        if (courseModel.getExpirationDate() != null) {
            expiration = dateFormat.format(courseModel.getExpirationDate());
        }

        // Load image
        if (courseModel.getPicture() != null) {
            GlideApp.with(context)
                    .load(FirebaseStorage.getInstance().getReferenceFromUrl(courseModel.getPicture()))
                    .into(binding.courseImageView);
        } else GlideApp.with(context).clear(binding.courseImageView);

        binding.courseTitleTextView.setText(courseModel.getTitle());
        binding.courseDescriptionTextView.setText(courseModel.getDescription());
        // Purchased courses show courses_expiration filled with the expiry date, and other courses
        // show courses_price filled with the SKU price; a purchased course with no expiration date
        // gets an empty string as its argument. For an unsubscribed user with a purchased paid
        // course that has a price, this line stays visible and shows the expiry, while buy is
        // hidden.
        binding.coursePriceTextView.setText(
                String.format(
                        context.getString(courseModel.isPurchased() ? R.string.courses_expiration : R.string.courses_price),
                        courseModel.isPurchased() ? expiration : price
                )
        );

        // Visibility
        binding.comingSoonTextView.setVisibility(courseModel.isComingSoon() ? View.VISIBLE : View.GONE);
        // Hidden for subscribers, for coming-soon or free courses, or when no price is known.
        binding.coursePriceTextView.setVisibility((isSubscribed || courseModel.isComingSoon() || courseModel.isFree() || price.isEmpty()) ? View.GONE : View.VISIBLE);
        // Start and about are offered for every course that is not coming soon, whatever its
        // purchase state.
        binding.courseStartLayoutView.setVisibility(courseModel.isComingSoon() ? View.GONE : View.VISIBLE);
        binding.courseAboutLayoutView.setVisibility(courseModel.isComingSoon() ? View.GONE : View.VISIBLE);
        // Buying is offered only when the user is not subscribed and the course is not coming soon,
        // not free and not purchased.
        binding.courseBuyLayoutView.setVisibility((isSubscribed || courseModel.isComingSoon() || courseModel.isFree() || courseModel.isPurchased()) ? View.GONE : View.VISIBLE);

        // Click listeners
        binding.getRoot().setOnClickListener(v -> onCourseClickListener.onCourseClickListener(courseModel));
        // Tapping start does the same as tapping the whole card.
        binding.courseStartLayoutView.setOnClickListener(v -> onCourseClickListener.onCourseClickListener(courseModel));
        binding.courseAboutLayoutView.setOnClickListener(v -> onCourseClickListener.onAboutCourseClickListener(courseModel));
        binding.courseBuyLayoutView.setOnClickListener(v -> onCourseClickListener.onBuyCourseClickListener(courseModel));
    }
}
