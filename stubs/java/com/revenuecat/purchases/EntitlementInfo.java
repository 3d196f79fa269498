// Stand-in for RevenueCat EntitlementInfo: active while it has no expiration date or it lies ahead.
package com.revenuecat.purchases;

import java.util.Date;

public class EntitlementInfo {
    private final String productIdentifier;
    private final Date latestPurchaseDate, expirationDate;

    EntitlementInfo(String productIdentifier, Date latestPurchaseDate, Date expirationDate) {
        this.productIdentifier = productIdentifier;
        this.latestPurchaseDate = latestPurchaseDate;
        this.expirationDate = expirationDate;
    }

    public boolean isActive() {
        // Worked out against the device clock on every call, whereas RevenueCat fixes isActive
        // when the customer info is fetched.
        return expirationDate == null || expirationDate.after(new Date());
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public Date getLatestPurchaseDate() {
        return latestPurchaseDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }
}
