// Stand-in for Firebase's app object (not served here): keeps the app context for the other stand-ins.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp APP = new FirebaseApp();

    public static FirebaseApp initializeApp(Context context) {
        FirebaseStandIn.context = context.getApplicationContext();
        return APP;
    }
}
