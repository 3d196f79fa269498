// Replacement for Fast Android Networking (not served here): GET requests through the JDK's
// HttpURLConnection on a background thread, JSON delivered on the main looper, cancel by tag.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static void cancel(Object tag) {
        ANRequest.cancel(tag);
    }
}
