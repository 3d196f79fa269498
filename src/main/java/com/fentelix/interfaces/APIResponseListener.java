package com.fentelix.interfaces;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callbacks carry a request id so one listener can tell requests apart.
 */
public interface APIResponseListener {

    void successAPIResponse(int requestId, boolean status, JSONObject response);
    void successAPIResponse(int requestId, boolean status, JSONArray response);
}
