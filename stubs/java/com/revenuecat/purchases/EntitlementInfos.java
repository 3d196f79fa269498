// Stand-in for RevenueCat EntitlementInfos: entitlements by id, and the active ones.
package com.revenuecat.purchases;

import java.util.HashMap;
import java.util.Map;

public class EntitlementInfos {
    private final Map<String, EntitlementInfo> all;

    EntitlementInfos(Map<String, EntitlementInfo> all) {
        this.all = all;
    }

    public EntitlementInfo get(String id) {
        return all.get(id);
    }

    public Map<String, EntitlementInfo> getActive() {
        Map<String, EntitlementInfo> active = new HashMap<>();
        all.forEach((k, v) -> { if (v.isActive()) active.put(k, v); });
        return active;
    }
}
