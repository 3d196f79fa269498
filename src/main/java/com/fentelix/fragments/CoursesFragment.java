/*
 * Lists courses, shows a subscription banner to users who are not subscribed, and routes course
 * taps to playback, details or purchase. Each onResume asks the ViewModel for the course list, and
 * the observer refills coursesList, refreshes the adapter's subscription flag and decides whether
 * the banner app bar expands or collapses and hides. The subscription and restore bottom sheets
 * receive this fragment as their listener, so their results come back through onSubscribeDone and
 * onBuyDone. onBuyDone marks purchased courses in coursesList by position and notifies the adapter
 * for each changed row.
 */
package com.fentelix.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.fentelix.R;
import com.fentelix.adapters.CoursesAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.FragmentCoursesBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.SecurityFunctions;
import com.fentelix.interfaces.OnCourseClickListener;
import com.fentelix.interfaces.OnSubscriptionListeners;
import com.fentelix.models.CourseModel;
import com.fentelix.utils.GlideApp;
import com.fentelix.viewmodels.CoursesViewModel;
import com.revenuecat.purchases.EntitlementInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CoursesFragment extends Fragment implements OnSubscriptionListeners,
        OnCourseClickListener {

    private FragmentCoursesBinding coursesBinding;
    private CoursesViewModel coursesViewModel;
    /**
     * Starts false and becomes true after the first course list is handled, so only the first list
     * can expand the banner.
     */
    private boolean isAppbarExpanded;
    private SubscriptionBottomSheetFragment subscriptionBottomSheetFragment;
    /**
     * Cleared and refilled in place rather than replaced; onBuyDone uses its positions as adapter
     * positions for notifyItemChanged.
     */
    private List<CourseModel> coursesList;
    private CoursesAdapter coursesAdapter;
    private AppBarLayout subscriptionABL;

    public CoursesFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        coursesBinding = FragmentCoursesBinding.inflate(inflater, container, false);
        init();
        setup();
        return coursesBinding.getRoot();
    }

    private void init() {
        coursesList = new ArrayList<>();
        coursesViewModel = new ViewModelProvider(this)
                .get(CoursesViewModel.class);
        subscriptionABL = coursesBinding.subscriptionAppbar;
        // The subscription state is read once here; the observer and onSubscribeDone push later
        // changes to the adapter through setSubscribed.
        coursesAdapter = new CoursesAdapter(getBaseActivity().appModel.isUserSubscribed(), this, coursesList);
    }

    private void setup() {
        FirebaseStorage storage = FirebaseStorage.getInstance();
        // Loads the banner artwork through Glide from a Firebase Storage reference.
        StorageReference reference = storage.getReferenceFromUrl("gs://app-bucket.example/coursesThumbnailImages/subscriptionArt.jpg");
        GlideApp.with(this)
                .load(reference)
                .into(coursesBinding.subscriptionIconImageView);
        coursesBinding.subscribeNowButton.setOnClickListener(v -> {
            subscriptionBottomSheetFragment = new SubscriptionBottomSheetFragment();
            // Passing this as the listener routes the subscription result to onSubscribeDone.
            subscriptionBottomSheetFragment.show(getChildFragmentManager(), this);
        });
        coursesBinding.listRecyclerView.setAdapter(coursesAdapter);
        subscribeToObservers();
    }


    private void subscribeToObservers() {
        coursesViewModel.getCoursesLiveData().observe(getViewLifecycleOwner(), courseModels -> {
            // The list is emptied before it is refilled, so a repeated load after a resume does
            // not duplicate courses.
            if (coursesList.size() > 0) {
                coursesList.clear();
            }
            coursesList.addAll(courseModels);
            coursesAdapter.setSubscribed(getBaseActivity().appModel.isUserSubscribed());
            // For a user who is not subscribed while the annual plan is available, the first list
            // expands the banner because isAppbarExpanded is still false, and later lists collapse
            // it; in every other case it collapses and is then hidden.
            if (!(getBaseActivity().appModel.isUserSubscribed()) &&
                    getBaseActivity().appModel.isAnnualSubscriptionAvailable()){
                subscriptionABL.setExpanded(!isAppbarExpanded);
            }else {
                subscriptionABL.setExpanded(false);
                // Hiding waits 400 ms, which leaves the collapse started just above time to run
                // before the bar leaves the layout.
                new Handler().postDelayed(() -> subscriptionABL.setVisibility(View.GONE), 400);
            }
            isAppbarExpanded = true;
            coursesBinding.progressView.setVisibility(View.GONE);
        });
    }

    @Override
    public void onCourseClickListener(CourseModel courseModel) {
        // Courses marked coming soon only show a notice and never navigate.
        if (courseModel.isComingSoon()) {
            Snackbar.make(coursesBinding.getRoot(), R.string.coming_soon, Snackbar.LENGTH_SHORT).show();
        } else {
            SecurityFunctions securityFunctions = SecurityFunctions.getInstance();
            // The device checks run in order and only the first one that matches shows its
            // message; navigation happens only when none of them match.
            if (securityFunctions.isDeveloperModeEnabled(getBaseActivity())) {
                Snackbar.make(coursesBinding.getRoot(), getString(R.string.disable_developer_mode), Snackbar.LENGTH_LONG).show();
            } else if (securityFunctions.isDeviceRooted()) {
                Snackbar.make(coursesBinding.getRoot(), getString(R.string.can_not_open_in_rooted), Snackbar.LENGTH_LONG).show();
            } else if (securityFunctions.isEmulator()) {
                Snackbar.make(coursesBinding.getRoot(), getString(R.string.can_not_open_in_emulator), Snackbar.LENGTH_LONG).show();
            } else if (securityFunctions.isUsbConnected(getBaseActivity())) {
                Snackbar.make(coursesBinding.getRoot(), getString(R.string.unplugin_cable), Snackbar.LENGTH_LONG).show();
            } else {
                // The second argument is true when the user is subscribed, has bought this course,
                // or the course is free.
                getBaseActivity().navigationHandler.toCourseVideosActivity(false,
                        getBaseActivity().appModel.isUserSubscribed() || courseModel.isPurchased() || courseModel.isFree(), courseModel);
            }
        }
    }

    @Override
    public void onAboutCourseClickListener(CourseModel courseModel) {
        getBaseActivity().navigationHandler.toAboutCourseActivity(courseModel);
    }

    @Override
    public void onBuyCourseClickListener(CourseModel courseModel) {
        // A course with no SkuDetails gets a warning instead of the restore sheet.
        if (courseModel.getSkuDetails() == null) {
            AlertFunctions.showWarningAlert(getBaseActivity(), getString(R.string.something_went_wrong));
        } else {
            RestoreBottomSheetFragment restoreBottomSheetFragment = new RestoreBottomSheetFragment();
            // This fragment becomes the listener, so a completed purchase arrives in onBuyDone
            // with this course list still in place.
            restoreBottomSheetFragment.show(getChildFragmentManager(), this, courseModel);
        }
    }

    @Override
    public void onSubscribeDone(boolean isDone, String error) {
        // On success the adapter and banner are updated the same way as when the observer finds a
        // subscribed user; on failure the error text is shown.
        if (isDone){
            coursesAdapter.setSubscribed(getBaseActivity().appModel.isUserSubscribed());
            subscriptionABL.setExpanded(false);
            new Handler().postDelayed(() -> subscriptionABL.setVisibility(View.GONE), 400);
        }else {
            AlertFunctions.showWarningAlert(getBaseActivity(), error);
        }
    }

    @Override
    public void onBuyDone(Map<String, EntitlementInfo> activeEUserEntitlements) {
        Date currentDate = new Date(System.currentTimeMillis());
        // Each active entitlement is compared with every course by product id, so one entitlement
        // can update several courses that share an id.
        for (EntitlementInfo entitlementInfo : activeEUserEntitlements.values()) {
            for (int i = 0; i < coursesList.size(); i++) {
                if (coursesList.get(i).getProductId().contentEquals(entitlementInfo.getProductIdentifier())) {
                    Date purchaseDate = getBaseActivity().functions.getSubscriptionDateWithAddedYear(entitlementInfo.getLatestPurchaseDate());
                    // A course counts as purchased only when the entitlement is active and the
                    // date from getSubscriptionDateWithAddedYear lies after now; with a date one
                    // month ahead it is true, and with a date yesterday it is false even for an
                    // active entitlement.
                    coursesList.get(i).setPurchased(entitlementInfo.isActive() && purchaseDate.compareTo(currentDate) > 0);
                    coursesList.get(i).setExpirationDate(purchaseDate);
                    coursesAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings in changes made elsewhere; the web user flag is passed
        // to the ViewModel with the request.
        coursesViewModel.getCoursesList(getBaseActivity().appModel.isWebUser());
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
