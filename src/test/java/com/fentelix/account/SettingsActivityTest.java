/*
 * Drives the settings screen of a signed-in account through Robolectric. It checks what each entry
 * opens or changes: profile, version and subscription rows, notification preferences, dark mode,
 * language, password change, feedback, account deletion and log-out. Each test starts from data
 * reset by TestSupport.freshData and the sign-in made in setUp. Results are read back from
 * screens, from intents recorded by Robolectric shadows, from AppModel, and from Firebase Auth and
 * Firestore through the Steps helpers. Asynchronous work is awaited with TestSupport.idleUntil
 * polling a condition, so each assertion runs only after that condition holds.
 */
package com.fentelix.account;

import static com.fentelix.account.Steps.awaitAlert;
import static com.fentelix.account.Steps.doc;
import static com.fentelix.account.Steps.nextStarted;
import static com.fentelix.account.Steps.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import com.fentelix.BuildConfig;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.ArticleDetailsActivity;
import com.fentelix.activities.AuthActivity;
import com.fentelix.activities.ChangePasswordActivity;
import com.fentelix.activities.MainActivity;
import com.fentelix.activities.SettingsActivity;
import com.fentelix.activities.SettingsNotificationsActivity;
import com.fentelix.activities.SplashActivity;
import com.fentelix.activities.SubscribedActivity;
import com.fentelix.fragments.ChangeLanguageBottomSheet;
import com.fentelix.fragments.DeleteAccountBottomSheetFragment;
import com.fentelix.fragments.FeedbackBottomSheetFragment;
import com.fentelix.models.AppModel;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import java.security.Permission;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings screen of a signed-in user and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  /**
   * Reassigned by openSettings and by the first test, so shadowOf(settings) and openChangePassword
   * read intents from the most recently built settings screen, not an earlier one.
   */
  private SettingsActivity settings;

  /**
   * Data is reset before signing in, and the AppModel login flag is set explicitly after the
   * Firebase sign-in, so screens reading either state see a logged-in user.
   */
  @Before
  public void setUp() {
    TestSupport.freshData();
    Steps.signIn("amal@example.com");
    AppModel.getInstance().setUserLoggedIn(true);
  }

  /**
   * Builds a new settings activity on every call and polls until the name field shows the
   * profile's display name, which is loaded asynchronously. Tests that click rows depending on the
   * profile rely on this wait having finished.
   */
  private SettingsActivity openSettings() {
    settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    TestSupport.idleUntil(() -> "Amal Haddad".contentEquals(text(settings, R.id.name_text_view)));
    return settings;
  }

  /**
   * The found view is cast to TextView, so the id must name a TextView or a subclass such as a
   * switch; any other id fails with a cast or null-pointer exception.
   */
  private static CharSequence text(android.app.Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText();
  }

  /**
   * Reaches settings the way a user does, from the main toolbar. It checks the unsubscribed state,
   * where the subscription row starts nothing. It then checks the subscribed state, which leads to
   * a status screen with the renewal date and a store link.
   */
  @Test
  public void settingsShowsProfileVersionAndSubscription() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.view_toolbar_settings_image).performClick();
    Intent open = shadowOf(main).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
    settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
    TestSupport.idleUntil(() -> "Amal Haddad".contentEquals(text(settings, R.id.name_text_view)));
    assertEquals("amal@example.com", text(settings, R.id.email_text_view).toString());
    assertEquals("Version " + BuildConfig.VERSION_NAME, text(settings, R.id.version_text_view).toString());
    assertEquals(string(R.string.settings_not_subscribed), text(settings, R.id.subscription_status_text_view).toString());
    assertEquals(View.VISIBLE, settings.findViewById(R.id.change_pass_text_view).getVisibility());
    settings.findViewById(R.id.subscription_linear_layout).performClick();
    // A null next intent means no activity was started, so the subscription row is inert while the
    // user is not subscribed.
    assertNull(shadowOf(settings).getNextStartedActivity());

    // A subscribed user (as a purchase or restore leaves the state) sees it and its renewal date.
    Date renewal = new Date(System.currentTimeMillis() + 200L * 24 * 3600 * 1000);
    // The subscription state is changed in AppModel and a new settings screen is opened, so the
    // rows are bound from the new state instead of the one already shown.
    AppModel.getInstance().setUserSubscribed(true);
    // The renewal date is stored as Date.toString text; 200 days ahead of now keeps it in the
    // future.
    AppModel.getInstance().setUserSubscriptionExpiredDate(renewal.toString());
    openSettings();
    assertEquals(string(R.string.settings_subscribed), text(settings, R.id.subscription_status_text_view).toString());
    settings.findViewById(R.id.subscription_linear_layout).performClick();
    Intent subscribed = shadowOf(settings).getNextStartedActivity();
    assertEquals(SubscribedActivity.class.getName(), subscribed.getComponent().getClassName());
    SubscribedActivity status = Robolectric.buildActivity(SubscribedActivity.class, subscribed).setup().get();
    // The expected text formats the same Date in the default locale's LONG date style, so the
    // assertion holds whatever locale the test runs in.
    String date = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(renewal);
    assertEquals(status.getString(R.string.subscription_renewal_date, date), text(status, R.id.renewal_date_text_view).toString());
    status.findViewById(R.id.manage_subscription_button_view).performClick();
    // The manage button opens a URI whose query contains package= followed by the app's own
    // application id.
    assertTrue(shadowOf(status).getNextStartedActivity().getDataString().contains("package=" + BuildConfig.APPLICATION_ID));
  }

  /**
   * Saves twice: first with two notification types switched off, then with them switched back on,
   * checking the stored user document after each save.
   */
  @Test
  public void notificationSettingsSaveTheExcludedTypes() {
    // Seeds the device's ANDROID_ID so the test can later find that exact value as a key in the
    // user's tokens map.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    openSettings().findViewById(R.id.notifications_text_view).performClick();
    Intent open = shadowOf(settings).getNextStartedActivity();
    SettingsNotificationsActivity screen = Robolectric.buildActivity(SettingsNotificationsActivity.class, open).setup().get();
    CompoundButton video = screen.findViewById(R.id.new_video_switch);
    CompoundButton live = screen.findViewById(R.id.live_stream_switch);
    View save = screen.findViewById(R.id.save_button_view);
    // Waits for both the enabled save button and the loaded label of the first switch, so the
    // clicks below toggle switches only after the stored preferences have been applied to them.
    TestSupport.idleUntil(() -> save.isEnabled() && "Facebook post".contentEquals(text(screen, R.id.new_post_switch)));
    // With no saved exclusions, each of the five types starts switched on.
    for (int id : new int[] {R.id.new_post_switch, R.id.new_article_switch, R.id.new_video_switch, R.id.new_course_switch,
        R.id.live_stream_switch}) {
      assertTrue(((CompoundButton) screen.findViewById(id)).isChecked());
    }
    video.performClick();
    live.performClick();
    save.performClick();
    awaitAlert(screen, R.string.notifications_settings_saved);
    Map<String, Object> user = doc("users", "uid-amal");
    // Unchecking video and live stream out of the five switches must store exactly those two keys,
    // in this order.
    assertEquals(Arrays.asList("newVideo", "liveStream"), user.get("excludedNotifications"));
    assertTrue(((Map<?, ?>) user.get("tokens")).containsKey("a1b2c3d4e5f60718"));

    // Opened again, the switches show the saved choice; turning every type back on is saved too.
    SettingsNotificationsActivity again = Robolectric.buildActivity(SettingsNotificationsActivity.class, open).setup().get();
    CompoundButton videoAgain = again.findViewById(R.id.new_video_switch);
    // Reuses the same intent; the wait ends once the screen has applied the saved state, shown by
    // the video switch being off.
    TestSupport.idleUntil(() -> again.findViewById(R.id.save_button_view).isEnabled() && !videoAgain.isChecked());
    assertFalse(((CompoundButton) again.findViewById(R.id.live_stream_switch)).isChecked());
    assertTrue(((CompoundButton) again.findViewById(R.id.new_course_switch)).isChecked());
    videoAgain.performClick();
    again.findViewById(R.id.live_stream_switch).performClick();
    again.findViewById(R.id.save_button_view).performClick();
    awaitAlert(again, R.string.notifications_settings_saved);
    // Re-enabling every type stores an empty list under excludedNotifications rather than leaving
    // the earlier two keys.
    assertEquals(Collections.emptyList(), doc("users", "uid-amal").get("excludedNotifications"));
  }

  /**
   * Calls TestSupport.dayMode after every test so the global night mode changed by the dark-mode
   * test does not carry into later tests in the same process.
   */
  @After
  public void dayMode() {
    TestSupport.dayMode();
  }

  /**
   * Checks that the settings switch and the article screen's moon icon both drive the same
   * AppModel flag and the AppCompatDelegate default night mode.
   */
  @Test
  public void darkModeSwitchAndArticleMoonIcon() throws Exception {
    openSettings().findViewById(R.id.change_mode_switch).performClick();
    assertTrue(AppModel.getInstance().isDarkMode());
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    // A second settings screen is built to confirm the switch is created checked from the stored
    // flag.
    assertTrue(((CompoundButton) openSettings().findViewById(R.id.change_mode_switch)).isChecked());

    // Article 101 is opened by id only; clicking its moon icon switches the mode back to day.
    Intent article = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class).putExtra("article_id", 101);
    ArticleDetailsActivity details = Robolectric.buildActivity(ArticleDetailsActivity.class, article).setup().get();
    details.findViewById(R.id.mode_image_view).performClick();
    assertFalse(AppModel.getInstance().isDarkMode());
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
  }

  /**
   * The language change ends the process with System.exit, so a temporary SecurityManager turns
   * the exit into an exception the test can catch. The recorded restart intent is then replayed
   * through the splash and main screens to check the Arabic locale, right-to-left layout and
   * translated text.
   */
  @Test
  public void languageRestartsFromLauncherInArabic() {
    openSettings().findViewById(R.id.language_layout).performClick();
    ChangeLanguageBottomSheet sheet = Steps.sheet(settings, ChangeLanguageBottomSheet.class);
    // Kept so the finally block can put back the previous manager whatever the click throws.
    SecurityManager before = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      // Allows every other permission check, so only the exit is blocked.
      @Override
      public void checkPermission(Permission perm) {}

      // Throwing here stops System.exit before the JVM ends; the message plays no part in the
      // catch.
      @Override
      public void checkExit(int status) {
        throw new SecurityException("restart");
      }
    });
    try {
      sheet.requireView().findViewById(R.id.arabic_text_view).performClick();
      // Reached only if the click returns without trying to exit.
      fail("the app should restart");
    } catch (SecurityException restart) {
      // System.exit after the restart intent, as the process ends there.
    } finally {
      // Restoring the manager keeps the exit block from affecting later tests run in the same JVM.
      System.setSecurityManager(before);
    }
    // The saved language and the started intent are what the sheet had recorded before it reached
    // the exit.
    assertEquals("ar", AppModel.getInstance().getLanguage());
    Intent restart = shadowOf(settings).getNextStartedActivity();
    assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    // The clear-task flag makes the restart replace the whole back stack.
    assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
    // The splash's resources already carry the Arabic locale and right-to-left direction, so the
    // language is applied from startup.
    assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    assertEquals(View.LAYOUT_DIRECTION_RTL, splash.getResources().getConfiguration().getLayoutDirection());
    // Advances five seconds of main-looper time so the splash's delayed navigation runs and
    // records the next intent.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    // The toolbar title and the daily advice heading must now come from the Arabic resources.
    assertEquals("الرئيسية", ((TextView) main.findViewById(R.id.view_toolbar_title_text)).getText().toString());
    assertEquals("نصيحة اليوم", ((TextView) main.findViewById(R.id.advice_title_text_view)).getText().toString());
  }

  /**
   * Submits the correct old password and a matching new one. Success finishes the screen with a
   * toast, and the new password is then checked by a fresh sign-in with it.
   */
  @Test
  public void changePassword() {
    ChangePasswordActivity change = openChangePassword();
    type(change, "secret123", "newpass99", "newpass99");
    // The screen starts finishing only when the asynchronous change completes, so polling
    // isFinishing doubles as the wait.
    TestSupport.idleUntil(change::isFinishing);
    assertEquals(string(R.string.change_password_changed_success), ShadowToast.getTextOfLatestToast());
    // Signs out first, so the sign-in that follows checks the new credentials.
    FirebaseAuth.getInstance().signOut();
    Task<?> signIn = FirebaseAuth.getInstance().signInWithEmailAndPassword("amal@example.com", "newpass99");
    TestSupport.idleUntil(signIn::isComplete);
    assertTrue(signIn.isSuccessful());
  }

  /**
   * Each call to type resubmits the same open screen. The first four cases are caught as field
   * errors on the input layouts. The last two pass those checks and come back from Firebase Auth
   * as an alert banner. The screen does not finish in any of them.
   */
  @Test
  public void changePasswordErrors() {
    ChangePasswordActivity change = openChangePassword();
    type(change, "", "newpass99", "newpass99");
    assertEquals(string(R.string.change_password_old_empty), error(change, R.id.old_password_input_layout));
    type(change, "secret123", "", "newpass99");
    assertEquals(string(R.string.change_password_new_empty), error(change, R.id.new_password_input_layout));
    type(change, "secret123", "newpass99", "");
    assertEquals(string(R.string.change_password_new_confirm_empty), error(change, R.id.new_confirm_password_input_layout));
    type(change, "secret123", "newpass99", "newpass98");
    // A mismatch is reported on the confirm field, the same layout that reports an empty
    // confirmation.
    assertEquals(string(R.string.change_password_passwords_not_matched), error(change, R.id.new_confirm_password_input_layout));
    type(change, "wrong-pass", "newpass99", "newpass99");
    TestSupport.idleUntil(() -> Steps.alert(change) != null);
    // A wrong old password passes the local checks and is rejected by Firebase Auth, whose message
    // text appears in the banner.
    assertTrue(Steps.alert(change).contains("password is invalid"));
    type(change, "secret123", "12345", "12345");
    // Five characters pass the local checks. The wait looks for the new message because the banner
    // from the previous case may still be showing.
    TestSupport.idleUntil(() -> Steps.alert(change).contains("at least 6 characters"));
    assertFalse(change.isFinishing());
  }

  /**
   * Goes through the settings row instead of building the activity directly, so the intent that
   * row sends is checked as well.
   */
  private ChangePasswordActivity openChangePassword() {
    openSettings().findViewById(R.id.change_pass_text_view).performClick();
    Intent open = shadowOf(settings).getNextStartedActivity();
    assertEquals(ChangePasswordActivity.class.getName(), open.getComponent().getClassName());
    return Robolectric.buildActivity(ChangePasswordActivity.class, open).setup().get();
  }

  /**
   * Sets all three fields and then clicks submit; callers pass empty strings to exercise the
   * empty-field errors.
   */
  private static void type(ChangePasswordActivity change, String old, String password, String confirm) {
    ((EditText) change.findViewById(R.id.old_password_edit_text)).setText(old);
    ((EditText) change.findViewById(R.id.new_password_edit_text)).setText(password);
    ((EditText) change.findViewById(R.id.new_confirm_password_edit_text)).setText(confirm);
    change.findViewById(R.id.submit_button_view).performClick();
  }

  /**
   * Returns the error text of the given TextInputLayout, which is null when no error is set.
   */
  private static CharSequence error(android.app.Activity activity, int layout) {
    return ((TextInputLayout) activity.findViewById(layout)).getError();
  }

  /**
   * Submits once with no text to get the inline error, then with padded text. The stored feedback
   * is read back from Firestore; it must be the only document, have its message trimmed and carry
   * the account's details.
   */
  @Test
  public void sendFeedback() {
    openSettings().findViewById(R.id.feedback_text_view).performClick();
    FeedbackBottomSheetFragment sheet = Steps.sheet(settings, FeedbackBottomSheetFragment.class);
    sheet.requireView().findViewById(R.id.send_card_view).performClick();
    assertEquals(string(R.string.feedback_cant_be_empty),
        ((TextInputLayout) sheet.requireView().findViewById(R.id.message_input_layout)).getError());
    ((EditText) sheet.requireView().findViewById(R.id.message_edit_text)).setText("  More videos on sleep, please.  ");
    sheet.requireView().findViewById(R.id.send_card_view).performClick();
    awaitAlert(settings, R.string.feedback_sent);
    // Reads the whole feedbacks collection; the size check of one below shows the empty submit
    // wrote nothing.
    Task<QuerySnapshot> feedbacks = FirebaseFirestore.getInstance().collection("feedbacks").get();
    TestSupport.idleUntil(feedbacks::isComplete);
    java.util.List<Map<String, Object>> all = new java.util.ArrayList<>();
    feedbacks.getResult().forEach(d -> all.add(d.getData()));
    assertEquals(1, all.size());
    Map<String, Object> feedback = all.get(0);
    assertEquals("uid-amal", feedback.get("uid"));
    assertEquals("Amal Haddad", feedback.get("displayName"));
    assertEquals("amal@example.com", feedback.get("email"));
    // The typed text had two spaces on each side; they are stripped before saving.
    assertEquals("More videos on sleep, please.", feedback.get("feedbackMsg"));
    assertEquals("android", feedback.get("platform"));
    assertNotNull(feedback.get("timestamp"));
  }

  /**
   * One tap on the sheet's delete button must remove the user document, sign out of Auth, clear
   * the AppModel login flag, finish settings and open the auth screen.
   */
  @Test
  public void deleteAccount() {
    openSettings().findViewById(R.id.delete_account_text_view).performClick();
    DeleteAccountBottomSheetFragment sheet = Steps.sheet(settings, DeleteAccountBottomSheetFragment.class);
    sheet.requireView().findViewById(R.id.delete_button_view).performClick();
    // nextStarted polls until the auth screen is started; the checks after it expect the deletion
    // to be complete by then.
    assertEquals(AuthActivity.class.getName(), nextStarted(settings));
    assertNull(doc("users", "uid-amal"));
    assertNull(FirebaseAuth.getInstance().getCurrentUser());
    assertFalse(AppModel.getInstance().isLoggedIn());
    assertTrue(settings.isFinishing());
  }

  /**
   * No wait is used here: the auth intent, the signed-out Auth state and the cleared AppModel
   * fields are checked right after the click.
   */
  @Test
  public void logOut() {
    openSettings().findViewById(R.id.logout_text_view).performClick();
    Intent auth = shadowOf(settings).getNextStartedActivity();
    assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
    assertTrue((auth.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertNull(FirebaseAuth.getInstance().getCurrentUser());
    assertFalse(AppModel.getInstance().isLoggedIn());
    // The stored email is reset to an empty string.
    assertEquals("", AppModel.getInstance().getUserEmail());
    assertTrue(settings.isFinishing());
  }
}
