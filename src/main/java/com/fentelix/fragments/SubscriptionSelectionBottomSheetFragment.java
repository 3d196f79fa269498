/*
 * A bottom sheet that offers one course as a one-time purchase, opens the all-courses subscription
 * sheet, or closes. The course's SKU reaches the sheet through the arguments that newInstance
 * sets, and init reads it. show(manager, listener) stores the callback that later gets the
 * purchase result. A purchase loads RevenueCat offerings, picks the lifetime package whose product
 * SKU matches, and starts billing through the host activity. The result goes to the listener; with
 * no listener, errors appear as a warning on the sheet's own dialog.
 */
package com.fentelix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.fentelix.base.BaseBottomSheetFragment;
import com.fentelix.databinding.FragmentSubscriptionSelectionBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.interfaces.OnSubscriptionListeners;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;

public class SubscriptionSelectionBottomSheetFragment extends BaseBottomSheetFragment implements View.OnClickListener {

    /**
     * Taken from the binding in init; onClick tells them apart by reference, comparing the clicked
     * view against each one.
     */
    private TextView selectedCourseTV, allCoursesTV, cancelTV;

    /**
     * Set only by show(manager, listener) and null otherwise. While null, a success only dismisses
     * the sheet and an error is shown as an alert on the sheet instead of being reported.
     */
    private OnSubscriptionListeners onSubscriptionListeners;
    private FragmentSubscriptionSelectionBinding subscriptionSelectionBinding;
    /**
     * SKU compared against every lifetime product's SKU in purchaseCourse.
     */
    private String productId;

    public SubscriptionSelectionBottomSheetFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes into the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment through the empty constructor.
     */
    public static SubscriptionSelectionBottomSheetFragment newInstance(String courseProductId) {
        Bundle bundle = new Bundle();
        bundle.putString("course_product_id", courseProductId);
        SubscriptionSelectionBottomSheetFragment fragment = new SubscriptionSelectionBottomSheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        subscriptionSelectionBinding = FragmentSubscriptionSelectionBinding.inflate(inflater, container, false);
        // init must run before setup, because setup attaches listeners to the views that init
        // pulls from the binding.
        init();
        setup();
        return subscriptionSelectionBinding.getRoot();
    }

    private void init() {
        // Requires creation through newInstance; with the plain constructor getArguments() returns
        // null.
        productId = getArguments().getString("course_product_id");
        selectedCourseTV = subscriptionSelectionBinding.selectedCourseTextView;
        allCoursesTV = subscriptionSelectionBinding.allCoursesTextView;
        cancelTV = subscriptionSelectionBinding.cancelTextView;
    }

    private void setup() {
        selectedCourseTV.setOnClickListener(this);
        allCoursesTV.setOnClickListener(this);
        cancelTV.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == selectedCourseTV) {
            // The sheet stays open until the purchase callbacks below dismiss it, since they use
            // its activity and dialog.
            purchaseCourse();
        } else if (v == allCoursesTV) {
            // Assumes the hosting activity implements OnSubscriptionListeners; any other host
            // fails with a ClassCastException here. Shown beside this sheet, not inside it, since
            // the activity removes this sheet before the annual sheet dismisses itself.
            new SubscriptionBottomSheetFragment().show(getParentFragmentManager(), (OnSubscriptionListeners) getBaseActivity());
        } else if (v == cancelTV) {
            dismiss();
        }
    }

    private void purchaseCourse() {
        // Asynchronous: both callbacks run later, after onClick has returned.
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {

            @Override
            public void onReceived(@NonNull Offerings offerings) {
                SkuDetails skuDetails = null;
                // Walks every offering, not only the current one. If several lifetime products
                // share the SKU, the match kept is the last one in the map's iteration order.
                for (Offering offering : offerings.getAll().values()) {
                    if (offering.getLifetime() != null) {
                        SkuDetails product = offering.getLifetime().getProduct();
                        if (product.getSku().contentEquals(productId)) {
                            skuDetails = product;
                        }
                    }
                }

                // With no matching lifetime product nothing happens: no alert, no dismiss, and the
                // sheet stays open.
                if (skuDetails != null) {
                    Purchases.getSharedInstance().purchaseProduct(getBaseActivity(), skuDetails, new MakePurchaseListener() {
                        @Override
                        public void onCompleted(@NonNull Purchase purchase, @NonNull PurchaserInfo purchaserInfo) {
                            // Success reports true with the fixed text "done", then dismisses
                            // whether or not a listener exists.
                            if (onSubscriptionListeners != null) {
                                onSubscriptionListeners.onSubscribeDone(true, "done");
                            }
                            dismiss();
                        }

                        @Override
                        public void onError(@NonNull PurchasesError error, boolean userCancelled) {
                            // userCancelled is not read, so a user backing out is handled like any
                            // other error. Without a listener the sheet stays open showing the
                            // message; with one, the listener gets false plus the message and the
                            // sheet closes.
                            if (onSubscriptionListeners == null) {
                                AlertFunctions.showWarningAlert(getBaseActivity(), getDialog(), error.getMessage());
                            } else {
                                onSubscriptionListeners.onSubscribeDone(false, error.getMessage());
                                dismiss();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error) {
                final String message = error.getMessage();
                AlertFunctions.showWarningAlert(getBaseActivity(), getDialog(), message);
            }
        });
    }

    /**
     * Shows this bottom sheet and keeps the listener for the purchase result
     *
     * @param manager  FragmentManager to show fragment
     * @param listener OnSubscriptionListeners notified of the purchase result
     */
    public void show(FragmentManager manager, OnSubscriptionListeners listener) {
        super.show(manager, "");
        // Assigning after super.show is enough, because the listener is read only inside purchase
        // callbacks, and those follow a click.
        onSubscriptionListeners = listener;
    }

}
