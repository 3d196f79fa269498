package com.fentelix.functions;

import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazy singleton around Firebase callable functions. getInstance is not synchronized.
 */
public class CloudFunctions {

    // Static instances
    private static CloudFunctions instance;
    private static FirebaseFunctions firebaseFunctions;

    public static CloudFunctions getInstance() {
        if (instance == null) {
            instance = new CloudFunctions();
            firebaseFunctions = FirebaseFunctions.getInstance();
        }
        return instance;
    }

    /**
     * Function to update tokens and notifications to exclude for current user
     *
     * @param userId                 String for userId from firebaseUser
     * @param tokenKey               String for key of the current token
     * @param token                  String for current token
     * @param tokens                 HashMap of the tokens in Database
     * @param excludedNotifications  List of notifications to exclude for this user
     * @return the pending call's Task, or null if nothing changed
     */
    public Task<HttpsCallableResult> updateNotificationSettings(String userId, String tokenKey, String token,
                                                                HashMap<String, String> tokens, List<String> excludedNotifications) {
        // A call is made when the stored token is missing or differs, or when any exclusion list
        // is given, even an empty one.
        if (tokens == null || !tokens.containsKey(tokenKey) || !tokens.get(tokenKey).contentEquals(token) || excludedNotifications != null) {
            if (tokens == null) {
                tokens = new HashMap<>();
            }
            // The caller's map is modified in place when it is not null.
            tokens.put(tokenKey, token);

            Map<String, Object> data = new HashMap<>();
            data.put("userId", userId);
            // Because the current token is always added, tokens is never empty at this point.
            if (!tokens.isEmpty()) {
                data.put("tokens", tokens);
            }
            // A given exclusion list is sent even when empty (every type back on); token-only
            // calls pass null and leave the stored list alone.
            if (excludedNotifications != null) {
                data.put("excludedNotifications", excludedNotifications);
            }

            return firebaseFunctions.getHttpsCallable("updateNotificationSettings").call(data);
        }
        // Callers must handle a null return, which means nothing changed.
        return null;
    }

    public Task<HttpsCallableResult> createAccountForWebUser(String email, String password) {
        final Map<String, Object> data = new HashMap<>();
        data.put("platform", "android");
        data.put("password", password);
        data.put("email", email);

        return firebaseFunctions.getHttpsCallable("createAccountForWebUser").call(data);
    }


    public Task<HttpsCallableResult> requestCourseCertificate(String userId, String userEmail, String userName, String courseId) {
        final Map<String, Object> data = new HashMap<>();
        data.put("userId", userId);
        data.put("email", userEmail);
        data.put("name", userName);
        data.put("courseId", courseId);

        return firebaseFunctions.getHttpsCallable("requestCertificate").call(data);
    }

    public Task<HttpsCallableResult> getWebUserOrders(String userEmail) {
        final Map<String, Object> data = new HashMap<>();
        data.put("email", userEmail);

        return firebaseFunctions.getHttpsCallable("getWebUserOrders").call(data);
    }

    public Task<HttpsCallableResult> requestMailProductPurchased(String userId, String userName, String userEmail, String productId) {
        final Map<String, Object> data = new HashMap<>();
        data.put("userId", userId);
        data.put("userName", userName);
        data.put("email", userEmail);
        data.put("productId", productId);

        return firebaseFunctions.getHttpsCallable("mailProductPurchased").call(data);
    }
}
