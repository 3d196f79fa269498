/*
 * Runs once when the process starts, to prepare shared app state and third-party services before
 * any screen opens. It opens the private preferences file and its editor into static Constants
 * fields, applies the stored light or dark theme, and configures Firebase, RevenueCat purchases
 * and Crisp chat. Last, it asks Firebase Messaging for the push token in the background.
 */
package com.fentelix;

import android.app.Application;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fentelix.common.Constants;
import com.fentelix.functions.CloudFunctions;
import com.fentelix.models.AppModel;
import com.revenuecat.purchases.Purchases;

import im.crisp.sdk.Crisp;

public class MyApplication extends Application{

    @Override
    public void onCreate() {
        super.onCreate();
        // The preferences file is named after the app_name string and shared through static
        // fields. It is set up before AppModel is asked for dark mode and language below.
        Constants.PREFERENCES = getApplicationContext().getSharedPreferences(getResources().getString(R.string.app_name),MODE_PRIVATE);
        Constants.PREFERENCES_EDITOR = Constants.PREFERENCES.edit();
        // Applying the night mode here, before any activity is created, lets the first screen open
        // in the stored theme.
        int nightMode = AppModel.getInstance().isDarkMode() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        AppCompatDelegate.setDefaultNightMode(nightMode);

        FirebaseApp.initializeApp(this);
        Purchases.setDebugLogsEnabled(false);
        Purchases.configure(this,getString(R.string.revenue_cat_api_key));
        Crisp.initialize(this);
        Crisp.getInstance().setWebsiteId(getString(R.string.crisp_api_key));
        Crisp.getInstance().setLocale(AppModel.getInstance().getLanguage());

        updateUserToken();
    }

    private void updateUserToken() {
        // The token arrives asynchronously after onCreate returns. A failed task is dropped
        // silently, and nothing in this class retries it.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()){
                return;
            }
            // The token is kept for a sign-in later in this run too; it is sent only when a user
            // is signed in, with the device's ANDROID_ID identifying this install.
            AppModel.getInstance().setUserMobileId(task.getResult());
            if (FirebaseAuth.getInstance().getCurrentUser() != null){
                CloudFunctions.getInstance().updateNotificationSettings(FirebaseAuth.getInstance().getCurrentUser().getUid(), Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), AppModel.getInstance().getUserMobileId(), null, null);
            }
        });
    }
}
