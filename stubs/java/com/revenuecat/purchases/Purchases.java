// Stand-in for RevenueCat Purchases (billing, not served here): a local store that answers unpaid
// (purchases fail with a store error) unless a test calls setPaysForTests(true). Offerings come
// from the store products the sample data sets; callbacks arrive on the main looper.
package com.revenuecat.purchases;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Purchases {
    private static Purchases shared;
    private static final List<SkuDetails> products = new ArrayList<>();
    // app user id -> (product id -> purchase date), and -> (entitlement id -> entitlement)
    private static final Map<String, Map<String, Date>> purchaseDates = new HashMap<>();
    private static final Map<String, Map<String, EntitlementInfo>> entitlements = new HashMap<>();
    private static boolean pays;

    private String appUserId = "$anonymous";
    private final Map<String, String> attributes = new HashMap<>();

    public static Purchases configure(Context context, String apiKey) {
        shared = new Purchases();
        return shared;
    }

    public static void setDebugLogsEnabled(boolean enabled) {
    }

    public static Purchases getSharedInstance() {
        if (shared == null) throw new IllegalStateException("Purchases.configure has not been called");
        return shared;
    }

    /** Seeding (sample data): the store's products; forgets all purchases and stops paying. */
    public static synchronized void setStoreProducts(JSONArray json) throws JSONException {
        products.clear();
        purchaseDates.clear();
        entitlements.clear();
        pays = false;
        for (int i = 0; i < json.length(); i++) products.add(new SkuDetails(json.getJSONObject(i).toString()));
    }

    /** Test-only: lets purchases succeed as if the store charged the user. */
    public static synchronized void setPaysForTests(boolean paysForTests) {
        pays = paysForTests;
    }

    public void identify(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes.putAll(attributes);
    }

    public void getOfferings(ReceiveOfferingsListener listener) {
        Map<String, Offering> all = new LinkedHashMap<>();
        synchronized (Purchases.class) {
            for (SkuDetails sku : products) {
                if ("subs".equals(sku.getType())) all.put("default", new Offering(new Package(sku), null));
                else all.put(sku.getSku(), new Offering(null, new Package(sku)));
            }
        }
        if (all.isEmpty())
            post(() -> listener.onError(new PurchasesError(PurchasesErrorCode.ConfigurationError, "There are no products registered in the store.")));
        else post(() -> listener.onReceived(new Offerings(all.get("default"), all)));
    }

    public void getPurchaserInfo(ReceivePurchaserInfoListener listener) {
        PurchaserInfo info = info();
        post(() -> listener.onReceived(info));
    }

    public void restorePurchases(ReceivePurchaserInfoListener listener) {
        getPurchaserInfo(listener);
    }

    public void purchaseProduct(Activity activity, SkuDetails sku, MakePurchaseListener listener) {
        String packageName = activity.getPackageName();
        synchronized (Purchases.class) {
            if (!pays) {
                post(() -> listener.onError(new PurchasesError(PurchasesErrorCode.StoreProblemError, "There was a problem with the store: the payment was declined."), false));
                return;
            }
            Date now = new Date();
            boolean annual = "subs".equals(sku.getType());
            purchaseDates.computeIfAbsent(appUserId, k -> new HashMap<>()).put(sku.getSku(), now);
            // the annual package unlocks "autoRenewal" for a year; a course unlocks the entitlement named after it
            Date expires = annual ? new Date(now.getTime() + 365L * 24 * 3600 * 1000) : null;
            entitlements.computeIfAbsent(appUserId, k -> new HashMap<>())
                    .put(annual ? "autoRenewal" : sku.getSku(), new EntitlementInfo(sku.getSku(), now, expires));
            try {
                Purchase purchase = new Purchase(new JSONObject().put("orderId", "GPA.local-" + now.getTime())
                        .put("packageName", packageName).put("productId", sku.getSku())
                        .put("purchaseTime", now.getTime()).put("purchaseState", 0).put("purchaseToken", "token-" + now.getTime())
                        .put("autoRenewing", annual).put("acknowledged", true).toString(), "");
                PurchaserInfo info = info();
                post(() -> listener.onCompleted(purchase, info));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private PurchaserInfo info() {
        synchronized (Purchases.class) {
            return new PurchaserInfo(new EntitlementInfos(new HashMap<>(entitlements.getOrDefault(appUserId, new HashMap<>()))),
                    new HashMap<>(purchaseDates.getOrDefault(appUserId, new HashMap<>())));
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
