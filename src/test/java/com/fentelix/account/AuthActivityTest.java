/*
 * Exercises AuthActivity's email sign-up, sign-in, social sign-in and password reset against the
 * sample accounts. It also covers the reset from ChangePasswordActivity and the terms and privacy
 * texts. setUp resets the data and builds a fresh AuthActivity into auth, the field that the
 * submit, fieldError and choose helpers act on. Local validation is read at once from
 * TextInputLayout errors. Results from FirebaseAuth are awaited as alerts, and writes are checked
 * through the users documents and the FirebaseAuth sent-mail list.
 */
package com.fentelix.account;

import static com.fentelix.account.Steps.alert;
import static com.fentelix.account.Steps.awaitAlert;
import static com.fentelix.account.Steps.doc;
import static com.fentelix.account.Steps.nextStarted;
import static com.fentelix.account.Steps.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.AddUserInfoActivity;
import com.fentelix.activities.AuthActivity;
import com.fentelix.activities.ChangePasswordActivity;
import com.fentelix.activities.MainActivity;
import com.fentelix.activities.TextActivity;
import com.fentelix.fragments.ForgotPasswordBottomSheetFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-in screen, with its error paths. */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
  /**
   * The screen under test; the helpers read this field, so reassigning it points them at another
   * activity.
   */
  private AuthActivity auth;

  @Before
  public void setUp() {
    TestSupport.freshData();
    auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
  }

  /**
   * The same login card submits a sign-up after the form has been switched to create-account mode.
   */
  private void submit(String email, String password) {
    ((EditText) auth.findViewById(R.id.email_edit_text)).setText(email);
    ((EditText) auth.findViewById(R.id.password_edit_text)).setText(password);
    auth.findViewById(R.id.login_card_view).performClick();
  }

  /**
   * Returns the error on the given TextInputLayout, or null when none is set.
   */
  private CharSequence fieldError(int layout) {
    return ((TextInputLayout) auth.findViewById(layout)).getError();
  }

  /**
   * Throws NullPointerException when no one is signed in, so call it only after a successful
   * sign-in or sign-up.
   */
  private String uid() {
    return FirebaseAuth.getInstance().getCurrentUser().getUid();
  }

  @Test
  public void signUpSendsVerificationMail() {
    auth.findViewById(R.id.create_account_text_view).performClick();
    // The heading text is the visible sign that the form is in create-account mode.
    assertEquals(string(R.string.create_account), ((TextView) auth.findViewById(R.id.auth_text_view)).getText().toString());
    submit("new.parent@example.com", "secret123");
    // Sign-up stays on this form. It writes a users document with email, platform android and a
    // creationDate, and records the mail as verify:<email>.
    awaitAlert(auth, R.string.email_sent_text);
    Map<String, Object> user = doc("users", uid());
    assertEquals("new.parent@example.com", user.get("email"));
    assertEquals("android", user.get("platform"));
    assertNotNull(user.get("creationDate"));
    assertTrue(FirebaseAuth.getInstance().getSentMails().contains("verify:new.parent@example.com"));
    // Back to the login form.
    assertEquals(string(R.string.login), ((TextView) auth.findViewById(R.id.auth_text_view)).getText().toString());
  }

  @Test
  public void signUpErrors() {
    auth.findViewById(R.id.create_account_text_view).performClick();
    // "parent@" is refused locally on the email field. The five-character password and the address
    // already taken are refused by FirebaseAuth and come back as alerts.
    submit("parent@", "secret123");
    assertEquals(string(R.string.auth_invalid_email), fieldError(R.id.email_text_input_layout));
    submit("new.parent@example.com", "12345");
    awaitAlert(auth, R.string.auth_password_week);
    submit("amal@example.com", "secret123");
    awaitAlert(auth, R.string.email_already_in_use);
    // None of the failed attempts may send mail or leave a user signed in.
    assertTrue(FirebaseAuth.getInstance().getSentMails().isEmpty());
    assertNull(FirebaseAuth.getInstance().getCurrentUser());
  }

  @Test
  public void webShopCustomerSigningUpGetsTheAccountTheFunctionCreated() {
    auth.findViewById(R.id.create_account_text_view).performClick();
    // For this address, sign-up goes straight to MainActivity, and the users document ends up with
    // the name Web Buyer and webUser true.
    submit("web.buyer@example.com", "secret123");
    assertEquals(MainActivity.class.getName(), nextStarted(auth));
    Map<String, Object> user = doc("users", uid());
    assertEquals("Web Buyer", user.get("name"));
    assertEquals(true, user.get("webUser"));
  }

  @Test
  public void signInOpensMainOrProfileForm() {
    // An account that already has a name opens MainActivity.
    submit("amal@example.com", "secret123");
    assertEquals(MainActivity.class.getName(), nextStarted(auth));
    assertEquals("uid-amal", uid());
    // Sami has followed the verification link but has no name yet.
    FirebaseAuth.getInstance().verifyEmail("sami@example.com");
    // A second screen is built because the first has already started MainActivity; reassigning
    // auth sends submit to the new screen.
    AuthActivity second = Robolectric.buildActivity(AuthActivity.class).setup().get();
    auth = second;
    submit("sami@example.com", "secret123");
    assertEquals(AddUserInfoActivity.class.getName(), nextStarted(second));
    assertEquals("uid-sami", uid());
  }

  @Test
  public void signInErrors() {
    // Each submit only overwrites the two fields, so every error is asserted right after its
    // attempt. Empty email, malformed email and empty password are checked locally. Unverified,
    // wrong-password and unknown-address attempts come back as alerts.
    submit("", "secret123");
    assertEquals(string(R.string.auth_email_is_empty), fieldError(R.id.email_text_input_layout));
    submit("amal@example", "secret123");
    assertEquals(string(R.string.auth_invalid_email), fieldError(R.id.email_text_input_layout));
    submit("amal@example.com", "");
    assertEquals(string(R.string.auth_password_is_empty), fieldError(R.id.password_text_input_layout));
    submit("sami@example.com", "secret123");
    awaitAlert(auth, R.string.verify_your_email);
    submit("amal@example.com", "wrong-pass");
    awaitAlert(auth, R.string.auth_invalid_credentials);
    // The view tagged alerter is clicked before the next attempt, because the same message is
    // expected again.
    auth.getWindow().getDecorView().findViewWithTag("alerter").performClick();
    submit("nobody@example.com", "secret123");
    awaitAlert(auth, R.string.auth_invalid_credentials);
    auth.getWindow().getDecorView().findViewWithTag("alerter").performClick();
    // a verified account whose user document is gone gets an answer, not an endless spinner
    FirebaseFirestore.getInstance().collection("users").document("uid-amal").delete();
    submit("amal@example.com", "secret123");
    awaitAlert(auth, R.string.something_went_wrong);
    // After the failure the progress bar must be GONE and no screen may have been started.
    assertEquals(View.GONE, auth.findViewById(R.id.auth_progress_bar).getVisibility());
    assertNull(shadowOf(auth).getNextStartedActivity());
  }

  /** Answers the account chooser the sign-in icon opened. */
  private void choose(int resultCode, String account) {
    // The sign-in icon starts a chooser for a result. The reply's account extra holds a JSON
    // account with id, email, name and photo; a null account sends no data Intent, as a cancel
    // does.
    Intent chooser = shadowOf(auth).getNextStartedActivityForResult().intent;
    shadowOf(auth).receiveResult(chooser, resultCode, account == null ? null : new Intent().putExtra("account", account));
  }

  /**
   * Checks that MainActivity was started and that the users document holds the name, email and
   * picture taken from the provider account, plus a creationDate.
   */
  private void assertSocialUser(String name, String email, String picture) {
    assertEquals(MainActivity.class.getName(), nextStarted(auth));
    Map<String, Object> user = doc("users", uid());
    assertEquals(name, user.get("name"));
    assertEquals(email, user.get("email"));
    assertEquals(picture, user.get("picture"));
    assertNotNull(user.get("creationDate"));
  }

  @Test
  public void signInWithGoogle() {
    auth.findViewById(R.id.google_image_view).performClick();
    choose(Activity.RESULT_OK, "{\"id\":\"g-1001\",\"email\":\"lina.g@example.com\",\"name\":\"Lina Google\","
        + "\"photo\":\"https://example.com/lina.png\"}");
    assertSocialUser("Lina Google", "lina.g@example.com", "https://example.com/lina.png");
  }

  @Test
  public void signInWithFacebook() {
    auth.findViewById(R.id.facebook_image_view).performClick();
    choose(Activity.RESULT_OK, "{\"id\":\"fb-2001\",\"email\":\"omar.fb@example.com\",\"name\":\"Omar Facebook\","
        + "\"photo\":\"\"}");
    // An empty photo string is stored as an empty string.
    assertSocialUser("Omar Facebook", "omar.fb@example.com", "");
  }

  @Test
  public void signInWithTwitter() {
    auth.findViewById(R.id.twitter_image_view).performClick();
    // Twitter opens no chooser to answer, so the test waits up to 10 s for the next started
    // activity; the expected picture is whatever photo URL the Auth user received.
    TestSupport.idleUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
    assertSocialUser("Nour Twitter", "nour.tw@example.com", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
  }

  @Test
  public void cancelledSocialSignInShowsAlert() {
    auth.findViewById(R.id.google_image_view).performClick();
    choose(Activity.RESULT_CANCELED, null);
    awaitAlert(auth, R.string.something_went_wrong);
    auth.getWindow().getDecorView().findViewWithTag("alerter").performClick();
    auth.findViewById(R.id.facebook_image_view).performClick();
    choose(Activity.RESULT_CANCELED, null);
    awaitAlert(auth, R.string.something_went_wrong);
    assertEquals(View.GONE, auth.findViewById(R.id.auth_progress_bar).getVisibility());
    auth.getWindow().getDecorView().findViewWithTag("alerter").performClick();
    // With no twitter.com account configured, the Twitter flow fails without any chooser.
    FirebaseAuth.getInstance().setProviderAccount("twitter.com", null);
    auth.findViewById(R.id.twitter_image_view).performClick();
    awaitAlert(auth, R.string.something_went_wrong);
    assertNull(FirebaseAuth.getInstance().getCurrentUser());
    // A failed social sign-in leaves no user signed in and keeps this screen open.
    assertFalse(auth.isFinishing());
  }

  @Test
  public void resetPassword() {
    auth.findViewById(R.id.forgot_password_text_view).performClick();
    ForgotPasswordBottomSheetFragment sheet = Steps.sheet(auth, ForgotPasswordBottomSheetFragment.class);
    ((EditText) sheet.requireView().findViewById(R.id.email_edit_text)).setText("amal@example.com");
    sheet.requireView().findViewById(R.id.submit_card_view).performClick();
    awaitAlert(auth, R.string.forget_password_sent_success);
    // After a successful send the sheet is being removed or is already detached.
    assertTrue(sheet.isRemoving() || !sheet.isAdded());
    // Reset mails are recorded as reset:<email>; the count of 2 below is this mail plus the one
    // sent from ChangePasswordActivity.
    assertTrue(FirebaseAuth.getInstance().getSentMails().contains("reset:amal@example.com"));

    // The same from the change-password screen, for the signed-in user.
    Steps.signIn("amal@example.com");
    ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    // The reset is clicked only once the activity's appModel reports the signed-in email.
    TestSupport.idleUntil(() -> "amal@example.com".equals(change.appModel.getUserEmail()));
    change.findViewById(R.id.forget_password_text_view).performClick();
    awaitAlert(change, R.string.forget_password_sent_success);
    assertEquals(2, FirebaseAuth.getInstance().getSentMails().size());
  }

  @Test
  public void resetPasswordErrors() {
    auth.findViewById(R.id.forgot_password_text_view).performClick();
    ForgotPasswordBottomSheetFragment sheet = Steps.sheet(auth, ForgotPasswordBottomSheetFragment.class);
    EditText email = sheet.requireView().findViewById(R.id.email_edit_text);
    TextInputLayout layout = sheet.requireView().findViewById(R.id.email_input_layout);
    // Empty input and malformed input each set a separate message on the sheet's own layout. An
    // unknown address reaches FirebaseAuth, and its message shows as an alert in the sheet
    // dialog's window.
    sheet.requireView().findViewById(R.id.submit_card_view).performClick();
    assertEquals(string(R.string.forget_password_email_validation_empty), layout.getError());
    email.setText("amal@");
    sheet.requireView().findViewById(R.id.submit_card_view).performClick();
    assertEquals(string(R.string.forget_password_email_validation), layout.getError());
    email.setText("nobody@example.com");
    sheet.requireView().findViewById(R.id.submit_card_view).performClick();
    TestSupport.idleUntil(() -> alert(sheet.requireDialog().getWindow()) != null);
    // The alert carries FirebaseAuth's message, which must mention no user record; no mail is
    // sent.
    assertTrue(alert(sheet.requireDialog().getWindow()).contains("no user record"));
    assertTrue(FirebaseAuth.getInstance().getSentMails().isEmpty());
  }

  @Test
  public void termsAndPrivacyOpenTheirTexts() {
    // Each link starts TextActivity. Building it from the started intent shows the title and the
    // sample text, compared after trimming whitespace.
    auth.findViewById(R.id.terms_text_view).performClick();
    Intent terms = shadowOf(auth).getNextStartedActivity();
    TextActivity text = Robolectric.buildActivity(TextActivity.class, terms).setup().get();
    assertEquals(string(R.string.terms_of_service),
        ((TextView) text.findViewById(R.id.view_toolbar_title_text)).getText().toString());
    assertEquals("Terms of service (sample): purchases are valid for one year.",
        ((TextView) text.findViewById(R.id.content_text_view)).getText().toString().trim());
    auth.findViewById(R.id.privacy_text_view).performClick();
    TextActivity privacy = Robolectric.buildActivity(TextActivity.class, shadowOf(auth).getNextStartedActivity()).setup().get();
    assertEquals("Privacy policy (sample): we keep only what the app needs.",
        ((TextView) privacy.findViewById(R.id.content_text_view)).getText().toString().trim());
  }
}
