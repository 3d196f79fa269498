// Replacement for Fast Android Networking's error: errorDetail is "responseFromServerError" (the
// message then carries the HTTP status and body), "connectionError", "parseError" or
// "requestCancelledError".
package com.androidnetworking.error;

public class ANError extends Exception {
    private final String errorDetail;

    public ANError(String errorDetail, String message, Throwable cause) {
        super(message == null ? errorDetail : errorDetail + ": " + message, cause);
        this.errorDetail = errorDetail;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
