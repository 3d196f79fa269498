/*
 * Bottom sheet opened from settings that offers only a restore of earlier purchases through
 * RevenueCat's Purchases. Tapping restore shows a loading view, detaches the click listener so the
 * request is not started twice, and waits for restorePurchases to answer. A restore succeeds when
 * any purchase date, after getSubscriptionDateWithAddedYear, lies in the future, or when the
 * "autoRenewal" entitlement is active; that entitlement's expiration also updates appModel. The
 * optional OnSubscriptionListeners passed to show() hears the outcome.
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

import com.fentelix.R;
import com.fentelix.base.BaseBottomSheetFragment;
import com.fentelix.databinding.FragmentSettingsRestoreBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.Functions;
import com.fentelix.interfaces.OnSubscriptionListeners;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

import java.util.Date;
import java.util.Map;

public class SettingsRestoreBottomSheetFragment extends BaseBottomSheetFragment implements View.OnClickListener {
    private FragmentSettingsRestoreBinding subscriptionBinding;
    /**
     * May be null; in that case errors are shown inside this sheet rather than reported.
     */
    private OnSubscriptionListeners onSubscriptionListeners;
    private TextView restoreTV;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        subscriptionBinding = FragmentSettingsRestoreBinding.inflate( inflater, container, false );

        // init() must run first so restoreTV exists when setup() wires it.
        init();
        setup();

        return subscriptionBinding.getRoot();
    }

    private void init() {
        restoreTV = subscriptionBinding.restoreButtonView;
    }

    private void setup() {
        restoreTV.setOnClickListener( this );
    }

    @Override
    public void onClick( View v ) {
        if ( v == restoreTV ) {
            restorePurchase();
        }
    }

    private void restorePurchase() {
        subscriptionBinding.loadingProgressView.setVisibility( View.VISIBLE );
        // Removing the listener blocks a second tap while a request is pending; it is put back at
        // the end of onReceived.
        restoreTV.setOnClickListener( null );

        Purchases.getSharedInstance().restorePurchases( new ReceivePurchaserInfoListener() {
            @Override
            public void onReceived( @NonNull PurchaserInfo purchaserInfo ) {
                // Becomes true on the first sign of a current purchase; later entries cannot clear
                // it.
                boolean equalDate = false;

                // For each product: a shifted purchase date one month ahead of now gives compareTo
                // > 0 and counts as restored, while all-past dates leave the flag false.
                for( Map.Entry<String, Date> entry : purchaserInfo.getAllPurchaseDatesByProduct().entrySet() ) {
                    Date expiredDate = Functions.getInstance().getSubscriptionDateWithAddedYear( entry.getValue() );
                    Date currentDate = new Date( System.currentTimeMillis() );

                    if ( expiredDate.compareTo( currentDate ) > 0 ) {
                        equalDate = true;
                    }
                }

                // get returns null when the entitlement is missing, hence the check before
                // isActive. Subscribed is stored as true only if the expiration is strictly after
                // now.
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

                    // Only onSubscribeDone is called here; no entitlement map is passed on.
                    if ( onSubscriptionListeners != null ) {
                        onSubscriptionListeners.onSubscribeDone( true, "done" );
                    }

                    dismiss();
                } else {
                    // No current purchase: the warning is shown over this dialog and the sheet
                    // stays open.
                    AlertFunctions.showWarningAlert( getBaseActivity(), getDialog(), getString( R.string.subscription_restore_not_subscribe ) );
                }

                subscriptionBinding.loadingProgressView.setVisibility( View.INVISIBLE );
                // Reattaches this fragment as the click handler; the qualified this is needed
                // because a plain this would be the anonymous listener.
                restoreTV.setOnClickListener( SettingsRestoreBottomSheetFragment.this );
            }

            @Override
            public void onError( @NonNull PurchasesError error ) {
                subscriptionBinding.loadingProgressView.setVisibility( View.INVISIBLE );

                String errorResponse = error.getMessage();

                // The name comparison matches the ReceiptAlreadyInUseError code and replaces the
                // store text with a localized message.
                if ( error.getCode().name().contentEquals( PurchasesErrorCode.ReceiptAlreadyInUseError.name() ) ) {
                    errorResponse = getString( R.string.restore_receipt_already_used );
                }

                // With no listener the error is shown here; with one, the sheet closes and the
                // listener receives false and the message.
                if ( onSubscriptionListeners == null ) {
                    AlertFunctions.showWarningAlert( getBaseActivity(), getDialog(), errorResponse );
                } else {
                    dismiss();
                    onSubscriptionListeners.onSubscribeDone( false, errorResponse );
                }
            }
        } );
    }

    /**
     * The listener is assigned after the show transaction is committed; that transaction runs
     * later, before the view is created.
     */
    public void show(FragmentManager fm, OnSubscriptionListeners onSubscriptionListeners ) {
        super.show( fm, "" );

        this.onSubscriptionListeners = onSubscriptionListeners;
    }
}
