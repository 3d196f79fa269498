/*
 * Builds the course list with each course's purchase state, expiry and store pricing, and
 * publishes it through coursesMutableLiveData. getCourses reads the courses in "order". Web users
 * first go through getWebUserOrders, which matches paid web orders to courses. Most paths then
 * reach fetchOffers, which loads RevenueCat offerings and passes them to fetchPurchaserInfo to
 * apply store entitlements and prices. Several steps set the same purchased and expiration fields
 * in turn, so the last step to match a course decides it. User-level subscription state goes to
 * the AppModel singleton.
 */
package com.fentelix.repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;
import com.google.firebase.firestore.DocumentSnapshot;
import com.fentelix.common.Constants;
import com.fentelix.functions.Functions;
import com.fentelix.models.AppModel;
import com.fentelix.models.CourseModel;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CoursesRepository extends BaseRepository {
    /**
     * Captured once when the repository is created, and every purchased check compares against
     * this instant, so a long-lived instance judges expiry by its creation time.
     */
    private final Date nowDate = new Date(System.currentTimeMillis());
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final MutableLiveData<List<CourseModel>> coursesMutableLiveData = new MutableLiveData<>();

    public LiveData<List<CourseModel>> getCoursesLiveData() {
        return coursesMutableLiveData;
    }

    public void getCourses(boolean isWebUser) {
        firebaseFirestore.collection("courses/").orderBy("order").get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                List<CourseModel> courses = new ArrayList<>();
                for (DocumentSnapshot documentSnapshot : task.getResult()) {
                    CourseModel course = documentSnapshot.toObject(CourseModel.class);
                    course.setId(documentSnapshot.getId());
                    courses.add(course);
                }
                if (isWebUser) getWebUserOrders(courses);
                else fetchOffers(courses);
            } else {
                messageLiveEvent.setValue("something_went_wrong");
            }
        });
    }

    private void getWebUserOrders(List<CourseModel> courses) {
        // Queries the cloud function with the email from AppModel. The result is read as a list of
        // order maps, each with "date_paid" and a "line_items" list whose entries carry
        // "product_id".
        cloudFunctions.getWebUserOrders(AppModel.getInstance().getUserEmail()).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                ArrayList<Map<String, Object>> orders = (ArrayList<Map<String, Object>>) task.getResult().getData();
                if (orders != null && !orders.isEmpty())
                    for (int i = 0; i < orders.size(); i++) {
                        ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>) orders.get(i).get("line_items");
                        if (items != null && !items.isEmpty())
                            for (int j = 0; j < items.size(); j++) {
                                int productId = Integer.parseInt(items.get(j).get("product_id").toString());
                                String date = orders.get(i).get("date_paid").toString();
                                try {

                                    // Orders paid before this date are counted from it
                                    Date orderExpirationDate = formatter.parse(date);
                                    if (orderExpirationDate.compareTo(formatter.parse("2021-05-13T19:19:50")) < 0)
                                        orderExpirationDate = formatter.parse("2021-05-13T19:19:50");

                                    orderExpirationDate = Functions.getInstance().getSubscriptionDateWithAddedYear(orderExpirationDate);
                                    // Membership order: marks the user as subscribed
                                    if (productId == 4400) {
                                        AppModel.getInstance().setUserSubscribed(orderExpirationDate.compareTo(nowDate) > 0);
                                        AppModel.getInstance().setUserSubscriptionExpiredDate(orderExpirationDate.toString());
                                        coursesMutableLiveData.setValue(courses);
                                        // Publishes the list as it stands and leaves the listener
                                        // at once. Later line items and orders are not processed,
                                        // and this branch makes no fetchOffers call.
                                        return;
                                    }

                                    // Every course whose web product id equals the item's id gets
                                    // the derived expiry, and it counts as purchased only if that
                                    // expiry is after nowDate.
                                    for (int k = 0; k < courses.size(); k++)
                                        if (courses.get(k).getWebProductId() == productId) {
                                            courses.get(k).setPurchased(orderExpirationDate.compareTo(nowDate) > 0);
                                            courses.get(k).setExpirationDate(orderExpirationDate);
                                        }

                                    // Runs once for each line item that parses, so several web
                                    // items start several offering and purchaser lookups, and each
                                    // lookup publishes the list when it finishes.
                                    fetchOffers(courses);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                    } else
                        fetchOffers(courses);
            } else {
                // A failed order lookup still loads store data so that the list gets published,
                // and the error is only logged.
                fetchOffers(courses);
                Log.e("getWebUserOrders", task.getException().getLocalizedMessage());
            }
        });
    }

    private void fetchOffers(List<CourseModel> courses) {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            @Override
            public void onReceived(Offerings offerings) {
                fetchPurchaserInfo(offerings.getAll(), courses);
            }

            @Override
            public void onError(PurchasesError error) {
                // Without offerings, fetchPurchaserInfo still runs and only skips attaching
                // prices.
                fetchPurchaserInfo(null, courses);
            }
        });
    }

    private void fetchPurchaserInfo(Map<String, Offering> offerings, List<CourseModel> courses) {
        Purchases.getSharedInstance().getPurchaserInfo(new ReceivePurchaserInfoListener() {
            @Override
            public void onReceived(PurchaserInfo purchaserInfo) {
                // The "autoRenewal" entitlement alone sets the user-level subscription. An
                // inactive or absent entitlement leaves AppModel as it was, for example as set by
                // the web-order path.
                EntitlementInfo entitlementInfo = purchaserInfo.getEntitlements().get("autoRenewal");

                if (entitlementInfo != null && entitlementInfo.isActive()) {
                    Date expirationDate = entitlementInfo.getExpirationDate();
                    if (expirationDate != null) {
                        AppModel.getInstance().setUserSubscribed(expirationDate.compareTo(nowDate) > 0);
                        AppModel.getInstance().setUserSubscriptionExpiredDate(expirationDate.toString());
                    }
                }

                // For each course the checks run in a fixed order, and each match overwrites
                // purchased and expiration: active entitlements, then purchase dates, then
                // offerings (prices only), then the email list. For example, an active entitlement
                // expiring next month sets purchased to true. If a purchase date for the same
                // product id gives an expiry that has already passed, the second loop sets it back
                // to false.
                for (int i = 0; i < courses.size(); i++) {

                    for (Map.Entry<String, EntitlementInfo> entrance : purchaserInfo.getEntitlements().getActive().entrySet()) {
                        Date expirationDate = entrance.getValue().getExpirationDate();
                        if (entrance.getKey().contentEquals(courses.get(i).getProductId()) && expirationDate != null) {
                            courses.get(i).setPurchased(expirationDate.compareTo(nowDate) > 0);
                            courses.get(i).setExpirationDate(expirationDate);
                        }
                    }

                    // Every purchase date whose product id matches the course is turned into an
                    // expiry by getSubscriptionDateWithAddedYear. This loop runs after the
                    // entitlement loop, so it wins for that course.
                    for (Map.Entry productPurchase : purchaserInfo.getAllPurchaseDatesByProduct().entrySet()) {
                        Date expirationDate = Functions.getInstance().getSubscriptionDateWithAddedYear((Date) productPurchase.getValue());
                        if (productPurchase.getKey().toString().contentEquals(courses.get(i).getProductId())) {
                            courses.get(i).setPurchased(expirationDate.compareTo(nowDate) > 0);
                            courses.get(i).setExpirationDate(expirationDate);
                        }
                    }


                    if (offerings != null) {
                        for (Offering offering : offerings.values()) {
                            // Only each offering's lifetime package is considered. Its SKU must
                            // equal the course product id exactly for the SKU details and package
                            // to be attached.
                            if (offering.getLifetime() != null) {
                                SkuDetails skuDetails = offering.getLifetime().getProduct();

                                if (skuDetails.getSku().contentEquals(courses.get(i).getProductId())) {
                                    courses.get(i).setSkuDetails(skuDetails);
                                    courses.get(i).setaPackage(offering.getLifetime());
                                }
                            }
                        }
                    }

                    // For this one product id, the course is decided by whether the user's email
                    // appears in Constants.SEXUAL_EDUCATION_PURCHASERS. A match sets the expiry
                    // from a fixed start date and overrides the store results above.
                    if (courses.get(i).getProductId().contentEquals("sexual.education")) {
                        boolean found = false;
                        for (String user : Constants.SEXUAL_EDUCATION_PURCHASERS)
                            if (user.contentEquals(AppModel.getInstance().getUserEmail())) {
                                found = true;
                            }
                        if (found) {
                            try {
                                Date date = sdf.parse("2021-05-13");
                                Date expirationDate = Functions.getInstance().getSubscriptionDateWithAddedYear(date);
                                courses.get(i).setPurchased(expirationDate.compareTo(nowDate) > 0);
                                courses.get(i).setExpirationDate(expirationDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                }

                coursesMutableLiveData.setValue(courses);
            }

            @Override
            public void onError(PurchasesError error) {
                // If purchaser info fails, the list is published as it stands, keeping any flags
                // from the web-order path but with no prices attached.
                coursesMutableLiveData.setValue(courses);
            }
        });
    }
}
