package com.fentelix.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivitySplashBinding;

/**
 * Launcher: shows the logo briefly, then opens onboarding (first launch), the main screen (signed
 * in) or the sign-in screen, and finishes.
 */
public class SplashActivity extends BaseActivity {

    /**
     * One second, in milliseconds, before routing.
     */
    private static final long SPLASH_DELAY = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        // Posted on the main looper, so route runs on the UI thread once the delay has passed.
        handler.postDelayed(this::route, SPLASH_DELAY);
    }

    private void route() {
        // Both checks: the local flag alone can outlive the Firebase session and vice versa.
        if (appModel.isFirstLaunch())
            navigationHandler.toOnboardingActivity();
        else if (appModel.isLoggedIn() && firebaseAuth.getCurrentUser() != null)
            navigationHandler.toMainActivity();
        else
            navigationHandler.toAuthActivity(false);
        // Finished so that Back from the next screen does not land on the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early (Back) must not start the next screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
