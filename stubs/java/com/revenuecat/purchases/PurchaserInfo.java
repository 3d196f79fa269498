// Stand-in for RevenueCat PurchaserInfo: entitlements and purchase dates of the current app user.
package com.revenuecat.purchases;

import java.util.Date;
import java.util.Map;

public class PurchaserInfo {
    private final EntitlementInfos entitlements;
    private final Map<String, Date> purchaseDates;

    PurchaserInfo(EntitlementInfos entitlements, Map<String, Date> purchaseDates) {
        this.entitlements = entitlements;
        this.purchaseDates = purchaseDates;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }

    public Map<String, Date> getAllPurchaseDatesByProduct() {
        return purchaseDates;
    }
}
