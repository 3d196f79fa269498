/*
 * Bottom sheet that sells the annual subscription. When the view is created it asks RevenueCat for
 * the current offering and keeps the annual package's SkuDetails; until that arrives, taps on
 * subscribe and restore do nothing. Subscribing runs purchaseProduct and checks the "autoRenewal"
 * entitlement on the returned PurchaserInfo. Restoring accepts either a future date from
 * getSubscriptionDateWithAddedYear on any purchase date, or that active entitlement. Both paths
 * write the subscribed state and expiration into the activity's appModel and report through the
 * optional OnSubscriptionListeners given to show().
 */
package com.fentelix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.button.MaterialButton;
import com.fentelix.R;
import com.fentelix.base.BaseBottomSheetFragment;
import com.fentelix.databinding.FragmentSubscriptionBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.Functions;
import com.fentelix.interfaces.OnSubscriptionListeners;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

import java.util.Date;
import java.util.Map;

public class SubscriptionBottomSheetFragment extends BaseBottomSheetFragment implements View.OnClickListener {
    private FragmentSubscriptionBinding subscriptionBinding;
    /**
     * Optional; decides whether failures are shown in the sheet or passed to the caller.
     */
    private OnSubscriptionListeners onSubscriptionListeners;
    private TextView restoreTV;
    private MaterialButton subscribeMB;
    /**
     * Null until fetchOffers succeeds; it also serves as the readiness flag checked in onClick.
     */
    private SkuDetails subscriptionSkuDetails;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        subscriptionBinding = FragmentSubscriptionBinding.inflate( inflater, container, false );

        init();
        // setup() ends by starting the offerings request, so the views from init() must already be
        // cached.
        setup();

        return subscriptionBinding.getRoot();
    }

    private void init() {
        restoreTV = subscriptionBinding.restoreTextView;
        subscribeMB = subscriptionBinding.subscribeButtonView;
    }

    private void setup() {
        restoreTV.setOnClickListener( this );
        subscribeMB.setOnClickListener( this );
        subscriptionBinding.termsTextView.setOnClickListener( view -> getBaseActivity().navigationHandler.toTextActivity( getString( R.string.terms_of_service ), getBaseActivity().appModel.getTermsHtml() ) );
        subscriptionBinding.privacyTextView.setOnClickListener( view -> getBaseActivity().navigationHandler.toTextActivity( getString( R.string.privacy_policy ), getBaseActivity().appModel.getPrivacyHtml() ) );

        fetchOffers();
    }

    @Override
    public void onClick( View v ) {
        // Both actions wait for the offer; even restore is ignored until subscriptionSkuDetails is
        // set.
        if ( subscriptionSkuDetails != null ) {
            if ( v == restoreTV ) {
                restorePurchase();

            } else if ( v == subscribeMB ) {
                subscribeToProduct();
            }
        }
    }

    private void fetchOffers() {
        // The loading view stays up until the offerings answer arrives in either callback.
        subscriptionBinding.loadingProgressView.setVisibility( View.VISIBLE );

        Purchases.getSharedInstance().getOfferings( new ReceiveOfferingsListener() {
            @Override
            public void onReceived( @NonNull Offerings offerings ) {
                // Takes the annual package of the current offering; the text shown is that
                // product's formatted store price.
                subscriptionSkuDetails = offerings.getCurrent().getAnnual().getProduct();
                subscriptionBinding.loadingProgressView.setVisibility( View.INVISIBLE );
                subscriptionBinding.productLayout.setVisibility( View.VISIBLE );
                subscriptionBinding.costTextView.setText( subscriptionSkuDetails.getPrice() );
                // Full opacity marks both actions as usable now that the offer is loaded.
                subscribeMB.setAlpha( 1 );
                restoreTV.setAlpha( 1 );
            }

            @Override
            public void onError( @NonNull PurchasesError error ) {
                subscriptionBinding.loadingProgressView.setVisibility( View.INVISIBLE );

                // Offer errors go to the listener without dismissing the sheet, or appear in the
                // sheet when there is no listener.
                if ( onSubscriptionListeners == null ) {
                    AlertFunctions.showWarningAlert( getBaseActivity(), getDialog(), error.getMessage() );
                } else {
                    onSubscriptionListeners.onSubscribeDone( false, error.getMessage() );
                }
            }
        } );
    }

    private void restorePurchase() {
        subscriptionBinding.loadingProgressView.setVisibility( View.VISIBLE );

        Purchases.getSharedInstance().restorePurchases( new ReceivePurchaserInfoListener() {
            @Override
            public void onReceived( @NonNull PurchaserInfo purchaserInfo ) {
                // Set by any single sign of a current purchase and never cleared.
                boolean equalDate = false;

                // For example, a purchase whose shifted date is next week gives compareTo > 0 and
                // makes the restore succeed; if all shifted dates have passed, the flag stays
                // false.
                for( Map.Entry<String, Date> entry : purchaserInfo.getAllPurchaseDatesByProduct().entrySet() ) {
                    Date expiredDate = Functions.getInstance().getSubscriptionDateWithAddedYear( entry.getValue() );
                    Date currentDate = new Date( System.currentTimeMillis() );

                    if ( expiredDate.compareTo( currentDate ) > 0 ) {
                        equalDate = true;
                    }
                }

                // A missing entitlement yields null, so the null check guards isActive. Subscribed
                // becomes true only when the expiration is strictly after now, and the date is
                // stored as Date.toString text.
                if ( purchaserInfo.getEntitlements().get( "autoRenewal" ) != null && purchaserInfo.getEntitlements().get( "autoRenewal" ).isActive() ) {
                    EntitlementInfo info = purchaserInfo.getEntitlements().get( "autoRenewal" );
                    Date currentDate = new Date( System.currentTimeMillis() );
                    Date expiredDate = info.getExpirationDate();

                    getBaseActivity().appModel.setUserSubscribed( expiredDate.compareTo( currentDate ) > 0 );
                    getBaseActivity().appModel.setUserSubscriptionExpiredDate( expiredDate.toString() );
                    equalDate = true;
                }

                if ( equalDate ) {
                    AlertFunctions.showAlert( getBaseActivity(), getString( R.string.subscription_restore_success ) );

                    if ( onSubscriptionListeners != null ) {
                        onSubscriptionListeners.onSubscribeDone( true, "done" );
                    }

                    dismiss();
                } else {
                    // Nothing current: a warning appears inside the sheet, and the sheet stays
                    // open so the user can subscribe.
                    AlertFunctions.showWarningAlert( getBaseActivity(), getDialog(), getString( R.string.subscription_restore_not_subscribe ) );
                }

                subscriptionBinding.loadingProgressView.setVisibility( View.INVISIBLE );
            }

            @Override
            public void onError( @NonNull PurchasesError error ) {
                subscriptionBinding.loadingProgressView.setVisibility( View.INVISIBLE );

                String errorResponse = error.getMessage();

                // The enum-name comparison detects ReceiptAlreadyInUseError and uses a localized
                // message instead of the store text.
                if ( error.getCode().name().contentEquals( PurchasesErrorCode.ReceiptAlreadyInUseError.name() ) ) {
                    errorResponse = getString( R.string.restore_receipt_already_used );
                }

                // Without a listener the error shows here; with one, the sheet closes first and
                // the listener then gets false and the message.
                if ( onSubscriptionListeners == null ) {
                    AlertFunctions.showWarningAlert( getBaseActivity(), getDialog(), errorResponse );
                } else {
                    dismiss();
                    onSubscriptionListeners.onSubscribeDone( false, errorResponse );
                }
            }
        } );
    }

    private void subscribeToProduct() {
        subscriptionBinding.loadingProgressView.setVisibility( View.VISIBLE );

        // Buys the annual product chosen in fetchOffers, from the hosting activity.
        Purchases.getSharedInstance().purchaseProduct( getBaseActivity(), subscriptionSkuDetails, new MakePurchaseListener() {
            @Override
            public void onCompleted( @NonNull Purchase mPurchase, @NonNull PurchaserInfo mPurchaserInfo ) {
                // A completed store purchase counts as a subscription only when "autoRenewal" is
                // active in the returned info; otherwise the not-subscribed warning appears and
                // the sheet stays open.
                if ( mPurchaserInfo.getEntitlements().get( "autoRenewal" ) != null && mPurchaserInfo.getEntitlements().get( "autoRenewal" ).isActive() ) {
                    EntitlementInfo entitlement = mPurchaserInfo.getEntitlements().get( "autoRenewal" );
                    Date currentDate = new Date( System.currentTimeMillis() );
                    Date expiredDate = entitlement.getExpirationDate();

                    getBaseActivity().appModel.setUserSubscribed( expiredDate.compareTo( currentDate ) > 0 );
                    getBaseActivity().appModel.setUserSubscriptionExpiredDate( expiredDate.toString() );

                    // The listener hears success only; the entitlement map is not passed on here.
                    if ( onSubscriptionListeners != null )
                        onSubscriptionListeners.onSubscribeDone( true, "done" );

                    dismiss();

                } else {
                    AlertFunctions.showWarningAlert( getBaseActivity(), getDialog(), getString( R.string.subscription_restore_not_subscribe ) );
                }

                // Runs after both branches, so the loading view is hidden after any completed
                // purchase.
                subscriptionBinding.loadingProgressView.setVisibility( View.INVISIBLE );
            }

            @Override
            public void onError( @NonNull PurchasesError mError, boolean mUserCancelled ) {
                // mUserCancelled is not checked, so a user cancel takes the same path: the store
                // message is shown here or forwarded to the listener.
                subscriptionBinding.loadingProgressView.setVisibility( View.INVISIBLE );

                if ( onSubscriptionListeners == null ) {
                    AlertFunctions.showWarningAlert( getBaseActivity(), getDialog(), mError.getMessage() );
                } else {
                    onSubscriptionListeners.onSubscribeDone( false, mError.getMessage() );
                    dismiss();
                }
            }
        } );
    }

    /**
     * The listener is set after the show transaction is committed; that transaction runs later.
     */
    public void show(FragmentManager fm, OnSubscriptionListeners onSubscriptionListeners ) {
        super.show( fm, "" );

        this.onSubscriptionListeners = onSubscriptionListeners;
    }
}
