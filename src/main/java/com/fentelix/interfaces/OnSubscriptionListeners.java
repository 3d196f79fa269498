/*
 * Two callbacks: one reports a status with an error string, the other delivers RevenueCat active
 * entitlements keyed by string.
 */
package com.fentelix.interfaces;

import com.revenuecat.purchases.EntitlementInfo;

import java.util.Map;

public interface OnSubscriptionListeners {

    void onSubscribeDone(boolean status, String error);

    void onBuyDone(Map<String, EntitlementInfo> activeEntitlements);

}
