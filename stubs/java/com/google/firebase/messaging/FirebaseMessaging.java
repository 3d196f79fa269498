// Stand-in for Firebase Cloud Messaging's client (Google's push server is not reached): one random push
// token per install, kept in the app's SharedPreferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        Context context = FirebaseStandIn.context();
        if (context == null) {
            if (token == null) token = FirebaseStandIn.randomId(22) + ":" + FirebaseStandIn.randomId(140);
            return FirebaseStandIn.done(token);
        }
        SharedPreferences prefs = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        String t = prefs.getString("token", null);
        if (t == null) {
            t = FirebaseStandIn.randomId(22) + ":" + FirebaseStandIn.randomId(140);
            prefs.edit().putString("token", t).apply();
        }
        return FirebaseStandIn.done(t);
    }
}
