/*
 * Robolectric tests of the academy tab and the course screens behind it. They cover the course
 * list, opening a course, playing episodes, buying a course or the annual subscription through the
 * Purchases client, restoring, ratings, certificates and course files. openAcademy signs in,
 * builds MainActivity, selects the academy tab and waits for the progress view to hide. It fills
 * main and academy, which card and openCourse then read. Results are checked on screen, in
 * Firestore collections read through docs, and in alert banners found by alert. Payments are
 * declined until Purchases.setPaysForTests(true), and bought and backdate prepare or age store
 * records before the screens open.
 */
package com.fentelix.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.AboutCourseActivity;
import com.fentelix.activities.CertificateActivity;
import com.fentelix.activities.CourseEpisodesActivity;
import com.fentelix.activities.FilesActivity;
import com.fentelix.activities.MainActivity;
import com.fentelix.activities.PdfViewerActivity;
import com.fentelix.activities.SettingsActivity;
import com.fentelix.fragments.RatingBottomSheetFragment;
import com.fentelix.fragments.RestoreBottomSheetFragment;
import com.fentelix.fragments.SettingsRestoreBottomSheetFragment;
import com.fentelix.fragments.SubscriptionBottomSheetFragment;
import com.fentelix.fragments.SubscriptionSelectionBottomSheetFragment;
import com.fentelix.models.AppModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The academy tab, a course's episodes, purchases, ratings, certificates, files. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
  /**
   * Positions of the three course cards in the academy list, in the order listCourses checks them.
   */
  private static final int BASICS = 0, SAFETY = 1, KINDERGARTEN = 2;
  /**
   * Set by openAcademy. A second openAcademy call in the same test replaces it with a new screen.
   */
  private MainActivity main;
  /**
   * The root view of the academy fragment, set by openAcademy and read by card.
   */
  private View academy;
  /**
   * Set by settingsRestore, so tests can read the alert shown on the Settings window after a
   * restore.
   */
  private SettingsActivity settings;
  /**
   * Kept by openCourse so playEpisode can drive the course screen's lifecycle with pause, stop,
   * start and resume.
   */
  private ActivityController<CourseEpisodesActivity> courseScreen;

  @Before
  public void setUp() {
    // No screen is built here. Some tests must sign in and prepare store records before any screen
    // opens.
    TestSupport.freshData();
  }

  // ---- screens ----

  @Test
  public void listCourses() {
    openAcademy("amal@example.com");
    assertEquals("Parenting basics", text(card(BASICS), R.id.course_title_text_view));
    // Basics has a price and a buy button, while Safety shows no price.
    assertEquals("Price: $9.99", text(card(BASICS), R.id.course_price_text_view));
    assertTrue(shown(card(BASICS), R.id.course_buy_layout_view));
    assertEquals("Body safety", text(card(SAFETY), R.id.course_title_text_view));
    assertFalse(shown(card(SAFETY), R.id.course_price_text_view));
    // Kindergarten shows the coming-soon label instead of a start action.
    assertTrue(shown(card(KINDERGARTEN), R.id.coming_soon_text_view));
    // isShown also needs every ancestor to be visible, so this checks that the subscribe button
    // really appears on screen.
    assertTrue(academy.findViewById(R.id.subscribe_now_button).isShown());
  }

  @Test
  public void openCourseAfterTheDeviceChecks() {
    openAcademy("amal@example.com");
    // With developer options on, tapping Start opens nothing and shows a snackbar asking to turn
    // them off.
    android.provider.Settings.Global.putInt(main.getContentResolver(), android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
    card(BASICS).findViewById(R.id.course_start_layout_view).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(main).getNextStartedActivity());
    assertEquals(main.getString(R.string.disable_developer_mode), text(academy, com.google.android.material.R.id.snackbar_text));
    // Turning developer options off again lets openCourse go through the same tap and start the
    // course screen.
    android.provider.Settings.Global.putInt(main.getContentResolver(), android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
    CourseEpisodesActivity course = openCourse(BASICS);
    // The default passed is true, so this passes only when the extra is present and false.
    assertFalse(course.getIntent().getBooleanExtra("course_is_purchased", true));
    List<View> rows = rows(course.findViewById(R.id.episodes_recycler_view));
    assertEquals("Welcome", text(rows.get(0), R.id.title_text_view));
    // The first episode is free, and the later ones show a lock until the course is owned.
    assertFalse(shown(rows.get(0), R.id.locked_image_view));
    assertEquals("Routines", text(rows.get(1), R.id.title_text_view));
    assertTrue(shown(rows.get(1), R.id.locked_image_view));
    assertTrue(shown(rows.get(2), R.id.locked_image_view));
    // The last laid-out row is the footer, hidden while the course is not owned.
    assertEquals(View.GONE, rows.get(3).getVisibility()); // footer: not owned
  }

  @Test
  public void playEpisode() {
    openAcademy("amal@example.com");
    CourseEpisodesActivity course = openCourse(SAFETY);
    // Row 1 is the second episode, and tapping it loads it into the player at the top.
    rows(course.findViewById(R.id.episodes_recycler_view)).get(1).performClick();
    assertEquals("Episode 2", text(course.getWindow().getDecorView(), R.id.course_title_text_view));
    assertEquals("Trusted adults", text(course.getWindow().getDecorView(), R.id.video_title_text_view));
    PlayerView player = course.findViewById(R.id.video_player_view);
    assertTrue(player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/hls/sample.m3u8"));
    View content = course.findViewById(R.id.layout_content);
    View toolbar = course.findViewById(R.id.toolbar);
    // The toolbar height is read before fullscreen, so the second toggle can be checked against
    // it.
    int toolbarHeight = toolbar.getHeight();
    assertTrue(toolbarHeight > 0);
    // Entering fullscreen sets the content weight to 0 and the toolbar height to 0. Idling one
    // second lets the posted layout changes run first.
    course.findViewById(R.id.exo_fullscreen).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(0f, weight(content), 0.01f);
    assertEquals(0, toolbar.getLayoutParams().height);
    // A second tap leaves fullscreen: the weight goes back to 3 and the toolbar gets its measured
    // height again.
    course.findViewById(R.id.exo_fullscreen).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(3f, weight(content), 0.01f);
    assertEquals(toolbarHeight, toolbar.getLayoutParams().height);

    // the episode pauses while the screen is hidden and plays on when it is back
    courseScreen.pause().stop();
    // After pause and stop, the player no longer wants to play, and resume turns it back on.
    assertFalse(player.getPlayer().getPlayWhenReady());
    courseScreen.start().resume();
    assertTrue(player.getPlayer().getPlayWhenReady());
  }

  @Test
  public void downloadCertificate() {
    openAcademy("amal@example.com");
    CourseEpisodesActivity course = openCourse(SAFETY);
    View footer = footer(course);
    // The footer is looked up again on each poll until its certificate label reads "Download
    // certificate".
    TestSupport.idleUntil(() -> text(footer(course), R.id.certificate_text_view).equals("Download certificate"));
    footer(course).findViewById(R.id.certificate_text_view).performClick();
    Intent next = shadowOf(course).getNextStartedActivity();
    // The userCertificate extra puts the certificate screen into download mode, so the name fields
    // stay hidden.
    assertTrue(next.getBooleanExtra("userCertificate", false));
    CertificateActivity screen = Robolectric.buildActivity(CertificateActivity.class, next).setup().get();
    PDFView pdf = screen.findViewById(R.id.pdf_viewer_view);
    TestSupport.idleUntil(() -> pdf.getPageCount() == 1);
    assertFalse(shown(screen.getWindow().getDecorView(), R.id.name_linear_layout));
    // Submit shares the PDF through an ACTION_SEND intent carrying a stream.
    screen.findViewById(R.id.submit_button_view).performClick();
    Intent share = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("application/pdf", share.getType());
    assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  public void buyOneCourse() {
    openAcademy("amal@example.com");
    // The buy sheet opens in the academy fragment's child fragment manager and shows the
    // single-course price.
    card(BASICS).findViewById(R.id.course_buy_layout_view).performClick();
    RestoreBottomSheetFragment buy = sheet(academyFragment().getChildFragmentManager(), RestoreBottomSheetFragment.class);
    assertEquals("Restore your purchase ($9.99)", text(buy.getView(), R.id.cost_text_view));
    buy.getView().findViewById(R.id.subscribe_button_view).performClick();
    // Payment is still declined, so an alert appears and no mail document is written.
    TestSupport.idleUntil(() -> alert(main.getWindow().getDecorView()) != null);
    assertTrue(alert(main.getWindow().getDecorView()).contains("payment was declined"));
    assertTrue(docs("mails").isEmpty());

    // From here on the store accepts payment, for the rest of this test.
    Purchases.setPaysForTests(true);
    card(BASICS).findViewById(R.id.course_buy_layout_view).performClick();
    buy = sheet(academyFragment().getChildFragmentManager(), RestoreBottomSheetFragment.class);
    buy.getView().findViewById(R.id.subscribe_button_view).performClick();
    // A paid purchase writes one mail document with the product id and the buyer's uid.
    TestSupport.idleUntil(() -> !docs("mails").isEmpty());
    DocumentSnapshot mail = docs("mails").get(0);
    assertEquals("course.basics", mail.get("productId"));
    assertEquals("uid-amal", mail.get("userId"));
    // Once bought, the buy button hides and the price line shows an expiry date that ends with the
    // current year plus one.
    TestSupport.idleUntil(() -> !shown(card(BASICS), R.id.course_buy_layout_view));
    assertTrue(text(card(BASICS), R.id.course_price_text_view).startsWith("Expires on "));
    assertTrue(text(card(BASICS), R.id.course_price_text_view).endsWith(String.valueOf(java.time.LocalDate.now().getYear() + 1)));
  }

  @Test
  public void buyFromLockedEpisode() {
    openAcademy("amal@example.com");
    CourseEpisodesActivity course = openCourse(BASICS);
    rows(course.findViewById(R.id.episodes_recycler_view)).get(1).performClick();
    // A locked episode opens the selection sheet in the course screen's own fragment manager.
    SubscriptionSelectionBottomSheetFragment choice = sheet(course.getSupportFragmentManager(), SubscriptionSelectionBottomSheetFragment.class);
    choice.getView().findViewById(R.id.selected_course_text_view).performClick();
    // the store answers later than the screen's own pending work (the sheet's transactions) runs
    course.getSupportFragmentManager().executePendingTransactions();
    TestSupport.idleUntil(() -> alert(course.getWindow().getDecorView()) != null);
    assertTrue(alert(course.getWindow().getDecorView()).contains("payment was declined"));
    // After a declined payment the second episode stays locked.
    assertTrue(shown(rows(course.findViewById(R.id.episodes_recycler_view)).get(1), R.id.locked_image_view));

    Purchases.setPaysForTests(true);
    rows(course.findViewById(R.id.episodes_recycler_view)).get(1).performClick();
    choice = sheet(course.getSupportFragmentManager(), SubscriptionSelectionBottomSheetFragment.class);
    choice.getView().findViewById(R.id.selected_course_text_view).performClick();
    // The paid purchase unlocks the episode and shows the footer. The third episode then plays
    // directly.
    TestSupport.idleUntil(() -> !shown(rows(course.findViewById(R.id.episodes_recycler_view)).get(1), R.id.locked_image_view));
    assertEquals(View.VISIBLE, footer(course).getVisibility());
    rows(course.findViewById(R.id.episodes_recycler_view)).get(2).performClick();
    assertEquals("Setting limits", text(course.getWindow().getDecorView(), R.id.video_title_text_view));
  }

  @Test
  public void subscribeAnnually() {
    openAcademy("amal@example.com");
    academy.findViewById(R.id.subscribe_now_button).performClick();
    SubscriptionBottomSheetFragment annual = sheet(academyFragment().getChildFragmentManager(), SubscriptionBottomSheetFragment.class);
    // The annual price is shown once the offerings have loaded, so the test waits for it before
    // tapping.
    TestSupport.idleUntil(() -> text(annual.getView(), R.id.cost_text_view).equals("$29.99"));
    annual.getView().findViewById(R.id.subscribe_button_view).performClick();
    TestSupport.idleUntil(() -> alert(main.getWindow().getDecorView()) != null);
    assertTrue(alert(main.getWindow().getDecorView()).contains("payment was declined"));
    // A declined payment leaves the user unsubscribed.
    assertFalse(AppModel.getInstance().isUserSubscribed());

    Purchases.setPaysForTests(true);
    academy.findViewById(R.id.subscribe_now_button).performClick();
    SubscriptionBottomSheetFragment again = sheet(academyFragment().getChildFragmentManager(), SubscriptionBottomSheetFragment.class);
    TestSupport.idleUntil(() -> text(again.getView(), R.id.cost_text_view).equals("$29.99"));
    again.getView().findViewById(R.id.subscribe_button_view).performClick();
    // AppModel changes first. The one-second idle then lets the academy hide its subscription bar
    // before the bar is checked.
    TestSupport.idleUntil(() -> AppModel.getInstance().isUserSubscribed());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.GONE, academy.findViewById(R.id.subscription_appbar).getVisibility());
    // A subscriber sees neither buy buttons nor prices on the cards.
    assertFalse(shown(card(BASICS), R.id.course_buy_layout_view));
    assertFalse(shown(card(BASICS), R.id.course_price_text_view));
    CourseEpisodesActivity course = openCourse(BASICS);
    // The default is false, so this passes only when the subscription makes the course count as
    // purchased.
    assertTrue(course.getIntent().getBooleanExtra("course_is_purchased", false));
    assertFalse(shown(rows(course.findViewById(R.id.episodes_recycler_view)).get(2), R.id.locked_image_view));
  }

  @Test
  public void allCoursesFromLockedEpisode() {
    openAcademy("amal@example.com");
    CourseEpisodesActivity course = openCourse(BASICS);
    // Payment is allowed before the sheet opens, so the first annual attempt succeeds.
    Purchases.setPaysForTests(true);
    rows(course.findViewById(R.id.episodes_recycler_view)).get(1).performClick();
    sheet(course.getSupportFragmentManager(), SubscriptionSelectionBottomSheetFragment.class)
        .getView().findViewById(R.id.all_courses_text_view).performClick();
    SubscriptionBottomSheetFragment annual = sheet(course.getSupportFragmentManager(), SubscriptionBottomSheetFragment.class);
    TestSupport.idleUntil(() -> text(annual.getView(), R.id.cost_text_view).equals("$29.99"));
    annual.getView().findViewById(R.id.subscribe_button_view).performClick();
    // The footer appearing shows the course screen has taken in the new subscription.
    TestSupport.idleUntil(() -> footer(course).getVisibility() == View.VISIBLE);
    assertTrue(AppModel.getInstance().isUserSubscribed());
    assertFalse(shown(rows(course.findViewById(R.id.episodes_recycler_view)).get(1), R.id.locked_image_view));
  }

  @Test
  public void restorePurchases() {
    // bought needs a signed-in user, because it identifies the store client by the Firebase uid.
    signIn("amal@example.com");
    bought("course.basics"); // on another phone
    openAcademy("amal@example.com");
    academy.findViewById(R.id.subscribe_now_button).performClick();
    SubscriptionBottomSheetFragment annual = sheet(academyFragment().getChildFragmentManager(), SubscriptionBottomSheetFragment.class);
    TestSupport.idleUntil(() -> text(annual.getView(), R.id.cost_text_view).equals("$29.99"));
    // Restore from the annual sheet in the academy tab.
    annual.getView().findViewById(R.id.restore_text_view).performClick();
    TestSupport.idleUntil(() -> "Your purchase has been restored".equals(alert(main.getWindow().getDecorView())));

    // The same purchase is restored again through the Settings screen's restore sheet.
    SettingsRestoreBottomSheetFragment restore = settingsRestore();
    restore.getView().findViewById(R.id.restore_button_view).performClick();
    TestSupport.idleUntil(() -> "Your purchase has been restored".equals(alert(settings.getWindow().getDecorView())));
  }

  // ---- rules they rest on ----

  @Test
  public void lockedEpisodeWithoutPurchaseOpensTheCoursePurchase() {
    // The merge sets only annualPackageOnSale to false and keeps the other fields of shared/base.
    // With it off, a locked episode goes straight to the single-course sheet.
    FirebaseFirestore.getInstance().collection("shared").document("base")
        .set(java.util.Collections.singletonMap("annualPackageOnSale", false), com.google.firebase.firestore.SetOptions.merge());
    openAcademy("amal@example.com");
    CourseEpisodesActivity course = openCourse(BASICS);
    rows(course.findViewById(R.id.episodes_recycler_view)).get(2).performClick();
    RestoreBottomSheetFragment buy = sheet(course.getSupportFragmentManager(), RestoreBottomSheetFragment.class);
    assertEquals("Parenting basics", text(course.getWindow().getDecorView(), R.id.course_title_text_view));
    assertEquals("Restore your purchase ($9.99)", text(buy.getView(), R.id.cost_text_view));
    buy.getView().findViewById(R.id.subscribe_button_view).performClick();
    TestSupport.idleUntil(() -> alert(course.getWindow().getDecorView()) != null);
    assertTrue(alert(course.getWindow().getDecorView()).contains("payment was declined"));
    assertTrue(shown(rows(course.findViewById(R.id.episodes_recycler_view)).get(2), R.id.locked_image_view));
    // A declined payment writes no mail document.
    assertTrue(docs("mails").isEmpty());
  }

  @Test
  public void courseBoughtOverAYearAgoIsLockedAgain() {
    signIn("amal@example.com");
    bought("course.basics");
    // The purchase date is moved back 400 days. The expiry, if any, is set to now, because
    // expiryDays is 0.
    backdate("course.basics", "course.basics", 400, 0);
    openAcademy("amal@example.com");
    // A course bought more than a year ago is shown as for sale again.
    assertTrue(shown(card(BASICS), R.id.course_buy_layout_view));
    assertEquals("Price: $9.99", text(card(BASICS), R.id.course_price_text_view));
    CourseEpisodesActivity course = openCourse(BASICS);
    assertTrue(shown(rows(course.findViewById(R.id.episodes_recycler_view)).get(1), R.id.locked_image_view));
    SettingsRestoreBottomSheetFragment restore = settingsRestore();
    restore.getView().findViewById(R.id.restore_button_view).performClick();
    // Restore finds nothing, because the only purchase is too old.
    TestSupport.idleUntil(() -> "No purchase was found to restore".equals(alert(restore.getDialog().getWindow().getDecorView())));
  }

  @Test
  public void lapsedAutoRenewalLocksActiveUnlocks() {
    signIn("amal@example.com");
    bought("annual.subscription");
    // Bought 400 days ago, with the autoRenewal entitlement expired 35 days ago.
    backdate("annual.subscription", "autoRenewal", 400, 35);
    openAcademy("amal@example.com");
    // The lapsed renewal does not count as a subscription.
    assertFalse(AppModel.getInstance().isUserSubscribed());
    assertTrue(shown(card(BASICS), R.id.course_buy_layout_view));
    assertTrue(academy.findViewById(R.id.subscribe_now_button).isShown());
    SettingsRestoreBottomSheetFragment restore = settingsRestore();
    restore.getView().findViewById(R.id.restore_button_view).performClick();
    TestSupport.idleUntil(() -> "No purchase was found to restore".equals(alert(restore.getDialog().getWindow().getDecorView())));

    // A negative expiryDays moves the expiry forward: -65 gives now plus 65 days, which counts as
    // renewed.
    backdate("annual.subscription", "autoRenewal", 300, -65); // renewed: expires in 65 days
    restore.getView().findViewById(R.id.restore_button_view).performClick();
    // The same restore sheet is tapped again and now finds an active subscription.
    TestSupport.idleUntil(() -> AppModel.getInstance().isUserSubscribed());
    assertEquals("Your purchase has been restored", alert(settings.getWindow().getDecorView()));
    // A new MainActivity is built, so the academy tab shows the restored subscription.
    openAcademy("amal@example.com");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(shown(card(BASICS), R.id.course_buy_layout_view));
    assertEquals(View.GONE, academy.findViewById(R.id.subscription_appbar).getVisibility());
  }

  @Test
  public void restoreWithNothingBought() {
    openAcademy("amal@example.com");
    card(BASICS).findViewById(R.id.course_buy_layout_view).performClick();
    RestoreBottomSheetFragment sheet = sheet(academyFragment().getChildFragmentManager(), RestoreBottomSheetFragment.class);
    sheet.getView().findViewById(R.id.restore_text_view).performClick();
    TestSupport.idleUntil(() -> "No purchase was found to restore".equals(alert(sheet.getDialog().getWindow().getDecorView())));
    // When nothing is found, the sheet stays open and the card keeps its buy button.
    assertTrue(sheet.isAdded());
    assertFalse(AppModel.getInstance().isUserSubscribed());
    assertTrue(shown(card(BASICS), R.id.course_buy_layout_view));
  }

  @Test
  public void zeroStarsRefused() {
    openAcademy("amal@example.com");
    CourseEpisodesActivity course = openCourse(SAFETY);
    TestSupport.idleUntil(() -> text(footer(course), R.id.rating_text_view).equals("Rate the course"));
    footer(course).findViewById(R.id.rating_text_view).performClick();
    RatingBottomSheetFragment rate = sheet(course.getSupportFragmentManager(), RatingBottomSheetFragment.class);
    rate.getView().findViewById(R.id.submit_button_view).performClick();
    // The refusal alert shows at once on the sheet's dialog window, without any idling.
    assertEquals("Please choose a number of stars", alert(rate.getDialog().getWindow().getDecorView()));
    shadowOf(Looper.getMainLooper()).idle();
    // No rating by this user was written.
    assertNull(mine("uid-amal"));
  }

  @Test
  public void emptyCertificateNameOrBadEmailRefused() {
    openAcademy("sami@example.com");
    CourseEpisodesActivity course = openCourse(SAFETY);
    CertificateActivity screen = requestScreen(course);
    // The name field starts empty for this user.
    assertEquals("", text(screen.getWindow().getDecorView(), R.id.name_edit_text));
    screen.findViewById(R.id.submit_button_view).performClick();
    TextInputLayout name = screen.findViewById(R.id.name_input_layout);
    // getError returns a CharSequence, and String.valueOf turns a missing error into "null", so
    // the comparison fails instead of throwing.
    assertEquals("Please enter your name", String.valueOf(name.getError()));
    ((TextView) screen.findViewById(R.id.name_edit_text)).setText("Sami");
    ((TextView) screen.findViewById(R.id.email_edit_text)).setText("sami@");
    screen.findViewById(R.id.submit_button_view).performClick();
    TextInputLayout email = screen.findViewById(R.id.email_input_layout);
    assertEquals("Please enter your email", String.valueOf(email.getError()));
    shadowOf(Looper.getMainLooper()).idle();
    // Neither refusal writes a request, and the screen stays open.
    assertTrue(docs("certificateRequests").isEmpty());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void comingSoonCourseDoesNotOpen() {
    openAcademy("amal@example.com");
    assertFalse(shown(card(KINDERGARTEN), R.id.course_start_layout_view));
    card(KINDERGARTEN).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(main).getNextStartedActivity());
    TextView snack = academy.findViewById(com.google.android.material.R.id.snackbar_text);
    assertEquals("Coming soon", snack.getText().toString());
  }

  @Test
  public void aboutAndShare() {
    openAcademy("amal@example.com");
    card(BASICS).findViewById(R.id.course_about_layout_view).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    AboutCourseActivity about = Robolectric.buildActivity(AboutCourseActivity.class, next).setup().get();
    View screen = about.getWindow().getDecorView();
    assertEquals("Parenting basics", text(screen, R.id.course_title_text_view));
    assertEquals("Six lessons on routines, play and limits.", text(screen, R.id.about_content_text_view).trim());
    TabLayout tabs = about.findViewById(R.id.tab_layout);
    // The second tab replaces the about text with the teacher text.
    tabs.getTabAt(1).select();
    assertEquals("Taught by the academy's family counsellors.", text(screen, R.id.about_content_text_view).trim());
    // The ratings load asynchronously. The average of two ratings is then checked as 4.5.
    TestSupport.idleUntil(() -> text(screen, R.id.number_of_ratings_text_view).equals("2 ratings"));
    assertEquals("4.5", text(screen, R.id.rating_text_view));
    List<View> ratings = rows(about.findViewById(R.id.ratings_recycler_view));
    assertEquals(2, ratings.size());
    about.findViewById(R.id.view_toolbar_end_image).performClick();
    Intent chooser = shadowOf(about).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // The share text ends with the course's path.
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/courses/basics"));
  }

  @Test
  public void rateCourse() {
    openAcademy("amal@example.com");
    CourseEpisodesActivity course = openCourse(SAFETY);
    TestSupport.idleUntil(() -> text(footer(course), R.id.rating_text_view).equals("Rate the course"));
    footer(course).findViewById(R.id.rating_text_view).performClick();
    RatingBottomSheetFragment rate = sheet(course.getSupportFragmentManager(), RatingBottomSheetFragment.class);
    // The fourth star sets 4 stars.
    rate.getView().findViewById(R.id.star_4_image_view).performClick();
    ((TextView) rate.getView().findViewById(R.id.comment_edit_text)).setText("Helpful");
    rate.getView().findViewById(R.id.submit_button_view).performClick();
    TestSupport.idleUntil(() -> mine("uid-amal") != null);
    DocumentSnapshot rating = mine("uid-amal");
    assertEquals(4L, ((Number) rating.get("stars")).longValue());
    // The stored courseId differs from the card title. The test checks the id the Safety course
    // uses.
    assertEquals("harassment", rating.get("courseId"));
    assertEquals("Helpful", rating.get("comment"));
    assertEquals("Amal Haddad", rating.get("userName"));
    // No id field is stored inside the document itself.
    assertNull(rating.get("id"));
    assertEquals("Thank you! Your rating has been added", alert(course.getWindow().getDecorView()));
    // Once a rating exists, the footer offers to edit it.
    TestSupport.idleUntil(() -> text(footer(course), R.id.rating_text_view).equals("Edit your rating"));

    footer(course).findViewById(R.id.rating_text_view).performClick();
    RatingBottomSheetFragment edit = sheet(course.getSupportFragmentManager(), RatingBottomSheetFragment.class);
    // The edit sheet is filled with the saved comment.
    assertEquals("Helpful", text(edit.getView(), R.id.comment_edit_text));
    edit.getView().findViewById(R.id.star_2_image_view).performClick();
    edit.getView().findViewById(R.id.submit_button_view).performClick();
    TestSupport.idleUntil(() -> ((Number) mine("uid-amal").get("stars")).intValue() == 2);
    // Editing updates the same document instead of adding a second one.
    assertEquals(rating.getId(), mine("uid-amal").getId());
  }

  @Test
  public void requestCertificate() {
    openAcademy("sami@example.com");
    CourseEpisodesActivity course = openCourse(SAFETY);
    CertificateActivity screen = requestScreen(course);
    // The email field is filled with the signed-in user's address.
    assertEquals("sami@example.com", text(screen.getWindow().getDecorView(), R.id.email_edit_text));
    ((TextView) screen.findViewById(R.id.name_edit_text)).setText("Sami Nasser");
    screen.findViewById(R.id.submit_button_view).performClick();
    TestSupport.idleUntil(() -> !docs("certificateRequests").isEmpty());
    DocumentSnapshot request = docs("certificateRequests").get(0);
    assertEquals("uid-sami", request.get("userId"));
    assertEquals("sami@example.com", request.get("email"));
    assertEquals("Sami Nasser", request.get("name"));
    assertEquals("harassment", request.get("courseId"));
    // The certificate screen finishes itself after the request is stored.
    TestSupport.idleUntil(screen::isFinishing);
  }

  @Test
  public void courseFiles() {
    openAcademy("amal@example.com");
    CourseEpisodesActivity course = openCourse(SAFETY);
    footer(course).findViewById(R.id.files_text_view).performClick();
    Intent next = shadowOf(course).getNextStartedActivity();
    FilesActivity files = Robolectric.buildActivity(FilesActivity.class, next).setup().get();
    RecyclerView list = files.findViewById(R.id.activities_recycler_view);
    // The course has a single file row.
    TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
    View row = rows(list).get(0);
    assertEquals("guide", text(row, R.id.activity_title_text_view));
    row.performClick();
    // The activity opened by the row is built from the intent it started.
    PdfViewerActivity pdf = Robolectric.buildActivity(PdfViewerActivity.class, shadowOf(files).getNextStartedActivity()).setup().get();
    TestSupport.idleUntil(() -> ((PDFView) pdf.findViewById(R.id.pdf_viewer_view)).getPageCount() == 1);
    assertEquals("guide", text(pdf.getWindow().getDecorView(), R.id.view_toolbar_title_text));
    // The settings image shares the PDF, and the end image opens an ACTION_VIEW intent. After that
    // a non-empty copy exists under FenteLix in the app's files directory.
    pdf.findViewById(R.id.view_toolbar_settings_image).performClick();
    Intent share = shadowOf(pdf).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("application/pdf", share.getType());
    pdf.findViewById(R.id.view_toolbar_end_image).performClick();
    Intent save = shadowOf(pdf).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, save.getAction());
    assertTrue(new java.io.File(pdf.getFilesDir(), "FenteLix/guide.pdf").length() > 0);
  }

  // ---- helpers ----

  /** From the home tab's settings icon: the Settings screen's "restore purchases" row opens its sheet. */
  private SettingsRestoreBottomSheetFragment settingsRestore() {
    ((BottomNavigationView) main.findViewById(R.id.bottom_app_bar)).setSelectedItemId(R.id.homeFragment);
    // The idle lets the tab switch finish, so the home toolbar's settings image exists before it
    // is tapped.
    shadowOf(Looper.getMainLooper()).idle();
    main.findViewById(R.id.view_toolbar_settings_image).performClick();
    // Stored in the field so tests can read alerts from the Settings window after the sheet acts.
    settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    settings.findViewById(R.id.restore_purchase_text_view).performClick();
    return sheet(settings.getSupportFragmentManager(), SettingsRestoreBottomSheetFragment.class);
  }

  /** A purchase the store already holds for the signed-in user (made elsewhere, paid). */
  private static void bought(String productId) {
    // purchaseProduct needs an Activity, so a bare one is built to host it.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Payment is allowed only for this purchase and turned off again at the end. Screen purchases
    // made later are declined until a test allows them.
    Purchases.setPaysForTests(true);
    // Identifies the store client with the Firebase uid, so the purchase belongs to the signed-in
    // user. signIn has to run first.
    Purchases.getSharedInstance().identify(FirebaseAuth.getInstance().getCurrentUser().getUid());
    boolean[] done = {false};
    Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
      @Override
      public void onReceived(Offerings offerings) {
        // For each offering, the lifetime package is used if there is one, otherwise the annual
        // package. Only the package whose SKU matches productId is bought.
        for (Offering o : offerings.getAll().values()) {
          Package p = o.getLifetime() != null ? o.getLifetime() : o.getAnnual();
          if (p.getProduct().getSku().equals(productId))
            Purchases.getSharedInstance().purchaseProduct(host, p.getProduct(), new MakePurchaseListener() {
              @Override
              public void onCompleted(com.android.billingclient.api.Purchase purchase, PurchaserInfo info) {
                done[0] = true;
              }

              @Override
              public void onError(PurchasesError error, boolean cancelled) {
                // Any store error fails the test at once.
                throw new AssertionError(error.getMessage());
              }
            });
        }
      }

      @Override
      public void onError(PurchasesError error) {
        throw new AssertionError(error.getMessage());
      }
    });
    // Waits until the purchase callback has run.
    TestSupport.idleUntil(() -> done[0]);
    Purchases.setPaysForTests(false);
  }

  private Fragment academyFragment() {
    // The academy fragment is added under the string form of its menu item id.
    return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.academyFragment));
  }

  /** Taps "request certificate" in the footer and starts the certificate screen, template loaded. */
  private static CertificateActivity requestScreen(CourseEpisodesActivity course) {
    // The footer's certificate label starts CertificateActivity in request mode. The wait ends
    // once the one-page template has loaded into the PDF view.
    footer(course).findViewById(R.id.certificate_text_view).performClick();
    Intent next = shadowOf(course).getNextStartedActivity();
    CertificateActivity screen = Robolectric.buildActivity(CertificateActivity.class, next).setup().get();
    TestSupport.idleUntil(() -> ((PDFView) screen.findViewById(R.id.pdf_viewer_view)).getPageCount() == 1);
    return screen;
  }

  private static DocumentSnapshot mine(String uid) {
    // A linear scan that returns the first rating whose userId matches, or null if there is none.
    for (DocumentSnapshot d : docs("ratings")) if (uid.equals(d.get("userId"))) return d;
    return null;
  }


  private static View footer(CourseEpisodesActivity course) {
    List<View> rows = rows(course.findViewById(R.id.episodes_recycler_view));
    // The footer is the last laid-out child. This holds only while every row fits in the 6000 px
    // height that rows uses.
    return rows.get(rows.size() - 1);
  }


  private void signIn(String email) {
    FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret123");
    // Sign-in completes asynchronously, so the helper waits until a current user exists.
    TestSupport.idleUntil(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
  }

  /** Signs in, starts the app's main screen and selects the academy tab in its bottom bar. */
  private void openAcademy(String email) {
    signIn(email);
    // Each call builds a new MainActivity and replaces main.
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((BottomNavigationView) main.findViewById(R.id.bottom_app_bar)).setSelectedItemId(R.id.academyFragment);
    String tag = String.valueOf(R.id.academyFragment);
    // Waits for the tab's fragment to be added and its view created before keeping the view.
    TestSupport.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
        && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
    academy = main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    // Waits for the progress view to hide, so the course cards are present before any test reads
    // them.
    TestSupport.idleUntil(() -> !academy.findViewById(R.id.progress_view).isShown());
  }

  private View card(int position) {
    return rows(academy.findViewById(R.id.list_recycler_view)).get(position);
  }

  /** Taps Start on a card and starts the activity the app asked for. */
  private CourseEpisodesActivity openCourse(int position) {
    // The tap must start CourseEpisodesActivity. Any other class fails the assertion before the
    // screen is built.
    card(position).findViewById(R.id.course_start_layout_view).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(CourseEpisodesActivity.class.getName(), next.getComponent().getClassName());
    courseScreen = Robolectric.buildActivity(CourseEpisodesActivity.class, next).setup();
    CourseEpisodesActivity course = courseScreen.get();
    RecyclerView list = course.findViewById(R.id.episodes_recycler_view);
    // Waits until the adapter holds more than one item before the test reads episode rows.
    TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 1);
    return course;
  }

  /** The list's rows, laid out as on a phone screen. */
  private static List<View> rows(RecyclerView list) {
    // Idling first applies pending adapter updates. The exact 1080 by 6000 px measure and layout
    // then create the rows a phone screen of that size would hold.
    shadowOf(Looper.getMainLooper()).idle();
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 6000);
    List<View> rows = new ArrayList<>();
    // Only the children that were laid out are returned, so rows past 6000 px are missing.
    for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
    return rows;
  }

  private static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  private static boolean shown(View parent, int id) {
    return parent.findViewById(id).getVisibility() == View.VISIBLE;
  }

  private static float weight(View view) {
    // The cast requires the view's parent to be a LinearLayout.
    return ((android.widget.LinearLayout.LayoutParams) view.getLayoutParams()).weight;
  }

  /** The text of the alert banner shown on a window (the Alerter stand-in tags it "alerter"). */
  private static String alert(View decor) {
    // Returns null when no view tagged "alerter" is present. Otherwise it returns the last
    // TextView found inside the banner, or "" if the banner holds none.
    View banner = decor.findViewWithTag("alerter");
    if (banner == null) return null;
    List<TextView> texts = new ArrayList<>();
    collectTexts(banner, texts);
    return texts.isEmpty() ? "" : texts.get(texts.size() - 1).getText().toString();
  }

  private static void collectTexts(View v, List<TextView> out) {
    // Collects the views depth-first in pre-order, so the last one in the list is the deepest,
    // last-drawn text.
    if (v instanceof TextView) out.add((TextView) v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
  }

  private static <T extends Fragment> T sheet(FragmentManager fm, Class<T> type) {
    // Polls until the fragment exists and its view has been created, so callers can tap views in
    // it straight away.
    TestSupport.idleUntil(() -> find(fm, type) != null && find(fm, type).getView() != null);
    return find(fm, type);
  }

  /**
   * A depth-first search. Each fragment is checked before its child manager, which is searched
   * only while the fragment is added. The first match wins.
   */
  private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
      T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
      if (child != null) return child;
    }
    return null;
  }

  private static List<DocumentSnapshot> docs(String collection) {
    List<DocumentSnapshot> out = new ArrayList<>();
    // The listener fills out, and the idle below runs it. Task.getResult throws if the query
    // failed.
    FirebaseFirestore.getInstance().collection(collection).get().addOnCompleteListener(t -> {
      for (DocumentSnapshot d : t.getResult()) out.add(d);
    });
    shadowOf(Looper.getMainLooper()).idle();
    return out;
  }

  /** Moves the store's record of a purchase (and its expiry, if any) back by the given days. */
  private static void backdate(String productId, String entitlement, long purchaseDays, long expiryDays) {
    Purchases.getSharedInstance().getPurchaserInfo(new ReceivePurchaserInfoListener() {
      @Override
      public void onReceived(PurchaserInfo info) {
        // One day is 86,400,000 ms, so purchaseDays 400 sets the date 34,560,000,000 ms before
        // now.
        long now = System.currentTimeMillis(), day = 24 * 3600 * 1000L;
        info.getAllPurchaseDatesByProduct().get(productId).setTime(now - purchaseDays * day);
        Date expiry = info.getEntitlements().get(entitlement).getExpirationDate();
        // setTime changes the Date objects held by the returned info in place. Lifetime purchases
        // have no expiry, so for them only the purchase date moves.
        if (expiry != null) expiry.setTime(now - expiryDays * day);
      }

      @Override
      public void onError(PurchasesError error) {
        throw new AssertionError(error.getMessage());
      }
    });
    // The idle runs the callback before the helper returns, so callers see the new dates.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
