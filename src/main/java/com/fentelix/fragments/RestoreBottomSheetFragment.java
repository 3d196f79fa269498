/*
 * Shows a bottom sheet for one course: its price and picture from the CourseModel passed to
 * show(), a button that buys that product through RevenueCat's Purchases, and a link that restores
 * earlier purchases. Both flows show a loading view and wait for an asynchronous RevenueCat
 * callback. They then report to the optional OnSubscriptionListeners and dismiss the sheet.
 * Callers must use show(fm, listener, course), because setup() reads courseModel while the view is
 * built. A restore succeeds if any purchase date, after getSubscriptionDateWithAddedYear, is still
 * in the future, or if the "autoRenewal" entitlement is active.
 */
package com.fentelix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.Purchase;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.storage.FirebaseStorage;
import com.fentelix.R;
import com.fentelix.base.BaseBottomSheetFragment;
import com.fentelix.databinding.FragmentRestoreBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.CloudFunctions;
import com.fentelix.functions.Functions;
import com.fentelix.interfaces.OnSubscriptionListeners;
import com.fentelix.models.CourseModel;
import com.fentelix.utils.GlideApp;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

import java.util.Date;
import java.util.Map;

public class RestoreBottomSheetFragment extends BaseBottomSheetFragment implements View.OnClickListener {
    private FragmentRestoreBinding subscriptionBinding;
    /**
     * Optional receiver of results; when null, restore errors are shown as an alert inside this
     * sheet instead of being reported.
     */
    private OnSubscriptionListeners onSubscriptionListeners;
    private TextView costTV, restoreTV;
    private MaterialButton buyMB;
    private ImageView courseIV;
    /**
     * Course being sold; supplies the SkuDetails for price and purchase, the storage URL of the
     * picture, and the product id sent in the purchase mail.
     */
    private CourseModel courseModel;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        subscriptionBinding = FragmentRestoreBinding.inflate( inflater, container, false );

        // Order matters: init() caches the views that setup() then fills and wires.
        init();
        setup();

        return subscriptionBinding.getRoot();
    }

    private void init() {
        costTV = subscriptionBinding.costTextView;
        restoreTV = subscriptionBinding.restoreTextView;
        courseIV = subscriptionBinding.courseImageView;
        buyMB = subscriptionBinding.subscribeButtonView;
    }

    private void setup () {
        // The price string from the SkuDetails is inserted into the restore_cost_title format
        // string, so that resource needs a matching placeholder.
        costTV.setText( String.format( getString( R.string.restore_cost_title ), courseModel.getSkuDetails().getPrice() ) );

        // The picture field is treated as a Firebase Storage URL; getReferenceFromUrl turns it
        // into a storage reference that the app's GlideApp loads into the image view.
        GlideApp.with( this )
                .load( FirebaseStorage.getInstance().getReferenceFromUrl( courseModel.getPicture() ) )
                .into( courseIV );

        restoreTV.setOnClickListener( this );
        buyMB.setOnClickListener( this );
        // Terms and privacy links open a text screen with HTML held in the activity's appModel.
        subscriptionBinding.termsTextView.setOnClickListener( view -> getBaseActivity().navigationHandler.toTextActivity( getString( R.string.terms_of_service ), getBaseActivity().appModel.getTermsHtml() ) );
        subscriptionBinding.privacyTextView.setOnClickListener( view -> getBaseActivity().navigationHandler.toTextActivity( getString( R.string.privacy_policy ), getBaseActivity().appModel.getPrivacyHtml() ) );
    }

    @Override
    public void onClick( View v ) {
        // Clicks are ignored while no course is set, so neither flow runs with a null courseModel.
        if ( courseModel != null ) {
            if ( v == restoreTV ) {
                restorePurchase();

            } else if ( v == buyMB ) {
                buyProduct();
            }
        }
    }

    private void restorePurchase() {
        subscriptionBinding.loadingProgressView.loadingProgressView.setVisibility( View.VISIBLE );

        // The result arrives asynchronously; the progress view stays visible until one of the two
        // callbacks runs.
        Purchases.getSharedInstance().restorePurchases( new ReceivePurchaserInfoListener() {
            @Override
            public void onReceived( @NonNull PurchaserInfo purchaserInfo ) {
                // Set to true by the first sign of a current purchase; any single match is enough,
                // and nothing clears it.
                boolean equalDate = false;

                // Checks every purchased product. For example, a purchase whose shifted date is
                // tomorrow makes compareTo return a positive value and marks the restore
                // successful, while products whose shifted dates have all passed leave the flag
                // false.
                for( Map.Entry<String, Date> entry : purchaserInfo.getAllPurchaseDatesByProduct().entrySet() ) {
                    Date expiredDate = Functions.getInstance().getSubscriptionDateWithAddedYear( entry.getValue() );
                    Date currentDate = new Date( System.currentTimeMillis() );

                    if ( expiredDate.compareTo( currentDate ) > 0 ) {
                        equalDate = true;
                    }
                }

                // An active "autoRenewal" entitlement also counts, and its expiration is stored in
                // appModel; subscribed is true only when that date is strictly later than now.
                if ( purchaserInfo.getEntitlements().get( "autoRenewal" ) != null && purchaserInfo.getEntitlements().get( "autoRenewal" ).isActive() ) {
                    EntitlementInfo info = purchaserInfo.getEntitlements().get( "autoRenewal" );
                    Date currentDate = new Date( System.currentTimeMillis() );
                    Date expiredDate = info.getExpirationDate();

                    getBaseActivity().appModel.setUserSubscribed( expiredDate.compareTo( currentDate ) > 0 );
                    getBaseActivity().appModel.setUserSubscriptionExpiredDate( expiredDate.toString() );
                    equalDate = true;
                }

                if ( equalDate ) {
                    AlertFunctions.showAlert( getBaseActivity(), getBaseActivity().getString( R.string.subscription_restore_success ) );

                    // The listener receives both a success flag and the map of active
                    // entitlements.
                    if ( onSubscriptionListeners != null ) {
                        onSubscriptionListeners.onSubscribeDone( true, "done" );
                        onSubscriptionListeners.onBuyDone( purchaserInfo.getEntitlements().getActive() );
                    }

                    dismiss();
                } else {
                    // Nothing current was found: a warning is shown inside the sheet, which stays
                    // open so the user can buy instead.
                    AlertFunctions.showWarningAlert( getBaseActivity(), getDialog(), getString( R.string.subscription_restore_not_subscribe ) );
                }

                subscriptionBinding.loadingProgressView.loadingProgressView.setVisibility( View.INVISIBLE );
            }

            @Override
            public void onError( @NonNull PurchasesError error ) {
                subscriptionBinding.loadingProgressView.loadingProgressView.setVisibility( View.INVISIBLE );

                String errorResponse = error.getMessage();

                // Compares enum names, which matches exactly the ReceiptAlreadyInUseError code,
                // and swaps the store text for a localized message.
                if ( error.getCode().name().contentEquals( PurchasesErrorCode.ReceiptAlreadyInUseError.name() ) ) {
                    errorResponse = getString( R.string.restore_receipt_already_used );
                }

                // Without a listener the error stays visible in the sheet; with one, the sheet
                // closes and the listener gets false plus the message.
                if ( onSubscriptionListeners == null ) {
                    AlertFunctions.showWarningAlert( getBaseActivity(), getDialog(), errorResponse );
                } else {
                    dismiss();
                    onSubscriptionListeners.onSubscribeDone( false, errorResponse );
                }
            }
        } );
    }

    private void buyProduct() {
        subscriptionBinding.loadingProgressView.loadingProgressView.setVisibility( View.VISIBLE );

        // Starts the store purchase flow for the course's SkuDetails from the hosting activity.
        Purchases.getSharedInstance().purchaseProduct( getBaseActivity(), courseModel.getSkuDetails(), new MakePurchaseListener() {
            @Override
            public void onCompleted( @NonNull Purchase product, @NonNull PurchaserInfo purchaserInfo ) {
                // On success the listener hears about the new active entitlements, then a cloud
                // request mails a purchase notice naming the user and the product id.
                onSubscriptionListeners.onSubscribeDone( true, "done" );
                onSubscriptionListeners.onBuyDone( purchaserInfo.getEntitlements().getActive() );

                // Send Notification Mail
                CloudFunctions.getInstance().requestMailProductPurchased( getBaseActivity().appModel.getUserId(), getBaseActivity().appModel.getUserFullName(), getBaseActivity().appModel.getUserEmail(), courseModel.getProductId() );

                dismiss();
            }

            @Override
            public void onError( @NonNull PurchasesError error, boolean userCancelled ) {
                // Any failure, including a user cancel, closes the sheet and shows the store
                // message as an alert on the activity.
                dismiss();
                AlertFunctions.showWarningAlert( getBaseActivity(), error.getMessage() );
            }
        } );
    }

    /**
     * The fields are set right after super.show. DialogFragment.show only commits a transaction
     * that runs later, so the fields are in place by the time onCreateView calls setup(). The tag
     * is empty.
     */
    public void show(FragmentManager fm, OnSubscriptionListeners onSubscriptionListeners, CourseModel courseModel ) {
        super.show( fm, "" );

        this.onSubscriptionListeners = onSubscriptionListeners;
        this.courseModel = courseModel;
    }
}
