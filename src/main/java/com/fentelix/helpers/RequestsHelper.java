package com.fentelix.helpers;

import com.fentelix.models.AppModel;

import java.util.HashMap;
import java.util.Map;

public class RequestsHelper {

    /**
     * Builds a new map on each call from the current AppModel user; missing values are stored as
     * null.
     */
    public static Map<String, String> getPurchaseAttributes()
    {
        Map<String, String> strings = new HashMap<>();
        strings.put("$email", AppModel.getInstance().getUserEmail());
        strings.put("$displayName", AppModel.getInstance().getUserFullName());
        strings.put("$fcmTokens", AppModel.getInstance().getUserMobileId());
        return strings;
    }

}
