/*
 * Lets the user rate a course from one to five stars with an optional comment, then saves it
 * through RatingViewModel. newInstance puts the prior rating, rating id, comment, course id and
 * image in the arguments. initialize reads them back before setup loads the course image, wires
 * the stars and submit button to one click handler and subscribes to results. setupStars replays
 * the prior rating as a star click, so the tap code also draws the initial stars.
 */
package com.fentelix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.storage.FirebaseStorage;
import com.fentelix.R;
import com.fentelix.base.BaseBottomSheetFragment;
import com.fentelix.databinding.FragmentRatingBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.utils.GlideApp;
import com.fentelix.viewmodels.RatingViewModel;

import java.util.HashMap;
import java.util.Map;

public class RatingBottomSheetFragment extends BaseBottomSheetFragment implements View.OnClickListener {
    private RatingViewModel ratingViewModel;
    private ImageView star1IV, star2IV, star3IV, star4IV, star5IV;
    private MaterialButton submitMB;
    private FragmentRatingBinding ratingBinding;
    /**
     * initialize overwrites this from the arguments, where a missing key gives 0, which the submit
     * check then rejects.
     */
    private int courseRating = 5;
    private String ratingId;
    private String courseComment;
    private String courseId;
    private String courseImage;

    public static RatingBottomSheetFragment newInstance(int rating, String ratingId, String comment,
                                                        String courseId, String courseImage) {
        RatingBottomSheetFragment fragment = new RatingBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseRating", rating);
        bundle.putString("courseRatingId", ratingId);
        bundle.putString("courseComment", comment);
        bundle.putString("courseId", courseId);
        bundle.putString("course_image", courseImage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ratingBinding = FragmentRatingBinding.inflate(inflater, container, false);
        initialize();
        setup();
        return ratingBinding.getRoot();
    }

    private void initialize() {
        ratingViewModel = new ViewModelProvider(this).get(RatingViewModel.class);
        // The keys read here must match the ones newInstance writes.
        courseRating = getArguments().getInt("courseRating");
        ratingId = getArguments().getString("courseRatingId");
        courseComment = getArguments().getString("courseComment");
        courseId = getArguments().getString("courseId");
        courseImage = getArguments().getString("course_image");
        star1IV = ratingBinding.star1ImageView;
        star2IV = ratingBinding.star2ImageView;
        star3IV = ratingBinding.star3ImageView;
        star4IV = ratingBinding.star4ImageView;
        star5IV = ratingBinding.star5ImageView;
        submitMB = ratingBinding.submitButtonView;
    }

    private void setup() {
        // The image is loaded from a Firebase Storage reference built from the stored URL, not
        // from the URL string itself.
        GlideApp.with(this)
                .load(FirebaseStorage.getInstance().getReferenceFromUrl(courseImage))
                .into(ratingBinding.courseImageView);
        star1IV.setOnClickListener(this);
        star2IV.setOnClickListener(this);
        star3IV.setOnClickListener(this);
        star4IV.setOnClickListener(this);
        star5IV.setOnClickListener(this);
        submitMB.setOnClickListener(this);
        subscribeToObservers();
        // Runs last because it fills the comment and simulates a star click, which needs the star
        // views and listeners already set.
        setupStars();
    }

    private void subscribeToObservers() {
        ratingViewModel.getAddedRatings().observe(getViewLifecycleOwner(), added -> {
            // Loading ends on either outcome but only success closes the sheet. On false the user
            // can resubmit, since the button is re-enabled.
            setLoading(false);
            if (added) {
                AlertFunctions.showAlert(getBaseActivity(), getString(R.string.rating_added_success));
                dismiss();
            }
        });
        ratingViewModel.getResponseErrorLiveEvent().observe(getViewLifecycleOwner(), message ->
                AlertFunctions.showWarningAlert(getBaseActivity(), getDialog(), message.isEmpty() ? getString(R.string.something_went_wrong) : message));
    }

    private void setupStars() {
        if (courseComment != null) ratingBinding.commentEditText.setText(courseComment);
        // Values 1 to 5 select the matching star. Any other value, such as 0, leaves the stars as
        // inflated and courseRating unchanged, so submitting shows the stars warning.
        switch (courseRating) {
            default:
                break;
            case 5:
                onClick(star5IV);
                break;
            case 4:
                onClick(star4IV);
                break;
            case 3:
                onClick(star3IV);
                break;
            case 2:
                onClick(star2IV);
                break;
            case 1:
                onClick(star1IV);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == submitMB) {
            if (courseRating == 0) {
                AlertFunctions.showWarningAlert(getBaseActivity(), getDialog(), getString(R.string.rating_stars_warning));
            } else {
                setLoading(true);
                Map<String, Object> rating = new HashMap<>();
                // A null editor text becomes an empty comment; otherwise surrounding whitespace is
                // trimmed.
                rating.put("comment", ratingBinding.commentEditText.getText() == null ? "" : ratingBinding.commentEditText.getText().toString().trim());
                rating.put("courseId", courseId);
                rating.put("stars", courseRating);
                rating.put("userId", getBaseActivity().appModel.getUserToken());
                rating.put("userName", getBaseActivity().appModel.getUserFullName());
                rating.put("userPicture", getBaseActivity().appModel.getUserProfileUrl());
                // The timestamp is a Firestore server-side placeholder, resolved when the document
                // is written rather than from the device clock.
                rating.put("timestamp", FieldValue.serverTimestamp());
                ratingViewModel.addRating(ratingId, rating);
            }
        } else {
            // Any click other than submit is a star. The rating starts at 1 for star1 and the
            // checks below raise it, so star4 sets 4.
            courseRating = 1;
            if (view == star2IV)
                courseRating = 2;
            if (view == star3IV)
                courseRating = 3;
            if (view == star4IV)
                courseRating = 4;
            if (view == star5IV)
                courseRating = 5;
            setStars();
        }
    }

    private void setStars() {
        // Stars are filled cumulatively after a full reset. For a rating of 3, stars 1 to 3 are
        // filled and 4 and 5 outlined. Star 1 is always filled because the rating is at least 1
        // when this runs.
        resetAllStars();
        setFillStar(star1IV);
        if (courseRating > 1)
            setFillStar(star2IV);
        if (courseRating > 2)
            setFillStar(star3IV);
        if (courseRating > 3)
            setFillStar(star4IV);
        if (courseRating > 4)
            setFillStar(star5IV);
    }

    private void resetAllStars() {
        setOutlineStar(star1IV);
        setOutlineStar(star2IV);
        setOutlineStar(star3IV);
        setOutlineStar(star4IV);
        setOutlineStar(star5IV);
    }

    private void setFillStar(ImageView starImageView) {
        starImageView.setImageResource(R.drawable.ic_rating_star_fill);
    }

    private void setOutlineStar(ImageView starImageView) {
        starImageView.setImageResource(R.drawable.ic_rating_star_outline);
    }

    private void setLoading(boolean isLoading) {
        // Only the submit button loses its listener while loading, so stars stay tappable but no
        // second request can start.
        submitMB.setOnClickListener(isLoading ? null : this);
        ratingBinding.loadingProgressView.loadingProgressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
