/*
 * Checks where the launcher sends the user and how onboarding ends, each test starting from data
 * reset by TestSupport.freshData. The launch helper resolves the real launcher intent, runs the
 * splash and returns the class name of the screen the splash started. This lets the routing test
 * change AppModel's first-launch and login state between launches and compare the destinations.
 */
package com.fentelix.account;

import static com.fentelix.account.Steps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.fentelix.BuildConfig;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.AuthActivity;
import com.fentelix.activities.MainActivity;
import com.fentelix.activities.OnboardingActivity;
import com.fentelix.activities.SplashActivity;
import com.fentelix.models.AppModel;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's routing and onboarding. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Before
  public void setUp() {
    TestSupport.freshData();
  }

  /** Launches the app from its launcher icon; returns the screen the splash opens. */
  private static String launch() {
    // Resolving through the package manager also checks that the launcher entry points at the
    // splash screen.
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    // Two seconds of looper time let the splash's delayed hand-off run; the finishing check shows
    // the splash closes itself afterwards.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertTrue(splash.isFinishing());
    return nextStarted(splash);
  }

  @Test
  public void launcherRoutesFirstLaunchSignedInAndSignedOut() {
    // Fresh data counts as a first launch, so onboarding comes first. Clearing the flag routes to
    // sign-in, and a sign-in plus the AppModel login flag routes to main.
    assertEquals(OnboardingActivity.class.getName(), launch());
    AppModel.getInstance().setFirstLaunch(false);
    assertEquals(AuthActivity.class.getName(), launch());
    Steps.signIn("amal@example.com");
    AppModel.getInstance().setUserLoggedIn(true);
    assertEquals(MainActivity.class.getName(), launch());
  }

  @Test
  public void onboardingShowsSevenPagesThenSignIn() {
    OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    View skip = onboarding.findViewById(R.id.skip_text);
    View started = onboarding.findViewById(R.id.started_text);
    View page = ((ViewGroup) onboarding.findViewById(R.id.fragment_container_frame)).getChildAt(0);
    // The page shown at start counts as one, and each click on the container's first child
    // advances a page. The cap of 20 ends the loop if the start button never appears.
    int pages = 1;
    while (started.getVisibility() != View.VISIBLE && pages < 20) {
      assertEquals(View.VISIBLE, skip.getVisibility());
      page.performClick();
      pages++;
    }
    // Seven means six clicks took the screen from the first page to the last, where skip is hidden
    // and start is shown.
    assertEquals(7, pages);
    assertEquals(View.GONE, skip.getVisibility());
    started.performClick();
    assertEquals(AuthActivity.class.getName(), nextStarted(onboarding));
    assertTrue(onboarding.isFinishing());
    // Finishing onboarding clears the first-launch flag, so a new launch goes straight to sign-in.
    assertFalse(AppModel.getInstance().isFirstLaunch());
    assertEquals(AuthActivity.class.getName(), launch());
  }

  @Test
  public void skipEndsOnboardingToo() {
    OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    onboarding.findViewById(R.id.skip_text).performClick();
    assertEquals(AuthActivity.class.getName(), nextStarted(onboarding));
    assertFalse(AppModel.getInstance().isFirstLaunch());
  }
}
