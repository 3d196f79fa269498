// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served here): a push made from a Bundle. Its
// data part is every String extra whose key does not start with "gcm." or "google."; its notification part
// is "gcm.notification.title" / "gcm.notification.body" (none when both are absent).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object v = bundle.get(key);
            // Unlike Firebase, "from", "collapse_key" and "message_type" extras stay in the data
            // here.
            if (v instanceof String && !key.startsWith("gcm.") && !key.startsWith("google.")) data.put(key, (String) v);
        }
        return data;
    }

    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title"), body = bundle.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        private final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
