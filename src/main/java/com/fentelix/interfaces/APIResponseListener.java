package com.fentelix.interfaces;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callbacks carry an Id so one listener can tell requests apart.
 */
public interface APIResponseListener {

    void successAPIResponse(int Id, boolean status, JSONObject response);
    void successAPIResponse(int Id, boolean status, JSONArray response);
}
