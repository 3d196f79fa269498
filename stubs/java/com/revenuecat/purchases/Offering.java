// Stand-in for RevenueCat Offering: an annual and/or a lifetime package.
package com.revenuecat.purchases;

public class Offering {
    private final Package annual, lifetime;

    Offering(Package annual, Package lifetime) {
        this.annual = annual;
        this.lifetime = lifetime;
    }

    public Package getAnnual() {
        return annual;
    }

    public Package getLifetime() {
        return lifetime;
    }
}
