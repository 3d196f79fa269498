/*
 * Restores store purchases through RevenueCat's shared Purchases instance. When the autoRenewal
 * entitlement is present and active, it records in AppModel whether its expiration lies in the
 * future, along with the expiration date as text. Nothing is published to observers, and an
 * inactive or absent entitlement leaves AppModel unchanged.
 */
package com.fentelix.repositories;

import com.fentelix.functions.Functions;
import com.fentelix.models.AppModel;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

import java.util.Date;
import java.util.Map;

public class SubscriptionRepository extends BaseRepository {



    public void doRestorePurchases() {
        Purchases.getSharedInstance().restorePurchases(new ReceivePurchaserInfoListener() {
            @Override
            public void onReceived(PurchaserInfo purchaserInfo) {
                for (Map.Entry<String, Date> entry : purchaserInfo.getAllPurchaseDatesByProduct().entrySet()) {
                    Date subscriptionDate = Functions.getInstance().getSubscriptionDateWithAddedYear(entry.getValue());
                    subscriptionDate.compareTo(new Date(System.currentTimeMillis()));
                }

                // get returns null when the entitlement does not exist, and without this check the
                // isActive call below would throw.
                if (purchaserInfo.getEntitlements().get("autoRenewal") != null) {

                    if (purchaserInfo.getEntitlements().get("autoRenewal").isActive()) {
                        EntitlementInfo entitlementInfo = purchaserInfo.getEntitlements().get("autoRenewal");
                        Date currentDate = new Date(System.currentTimeMillis());
                        Date willRenewAtDate = entitlementInfo.getExpirationDate();

                        // For example, an expiration one day after now gives compareTo greater
                        // than zero, so the user counts as subscribed; an equal or earlier time
                        // gives false.
                        AppModel.getInstance().setUserSubscribed(willRenewAtDate.compareTo(currentDate) > 0);
                        // Stored with Date.toString, so readers must parse that text form.
                        AppModel.getInstance().setUserSubscriptionExpiredDate(willRenewAtDate.toString());

                    }
                }
            }

            @Override
            public void onError(PurchasesError purchasesError) {

            }
        });
    }

}
