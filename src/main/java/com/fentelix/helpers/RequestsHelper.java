/*
 * Builds a fresh HashMap on each call holding three user values read from the AppModel singleton
 * at that moment, under dollar-prefixed keys.
 */
package com.fentelix.helpers;

import com.fentelix.models.AppModel;

import java.util.HashMap;
import java.util.Map;

public class RequestsHelper {

    public static Map<String, String> getPurchaseAttributes()
    {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("$email", AppModel.getInstance().getUserEmail());
        attributes.put("$displayName", AppModel.getInstance().getUserFullName());
        attributes.put("$fcmTokens", AppModel.getInstance().getUserMobileId());
        return attributes;
    }

}
