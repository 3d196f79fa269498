/*
 * Builds MainActivity for a signed-in sample user and checks its bottom tabs, the toolbar title
 * and the two toolbar icons per tab, and that recreation keeps the chosen tab. It also covers the
 * notifications list, the bell icon changed by a push, push-token registration at sign-in, and the
 * help and academy-info actions. signedInMain prepares the user before the activity exists, and
 * title, icon and shown read the resulting screen. A screen opened by a click is built from the
 * intent MainActivity started, because Robolectric does not launch it.
 */
package com.fentelix.account;

import static com.fentelix.account.Steps.doc;
import static com.fentelix.account.Steps.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.ArticleDetailsActivity;
import com.fentelix.activities.AuthActivity;
import com.fentelix.activities.MainActivity;
import com.fentelix.activities.NotificationsActivity;
import com.fentelix.activities.SupportActivity;
import com.fentelix.activities.TextActivity;
import com.fentelix.fragments.ActivitiesFragment;
import com.fentelix.fragments.ArticlesCategoriesFragment;
import com.fentelix.fragments.CoursesFragment;
import com.fentelix.fragments.HelpBottomSheetFragment;
import com.fentelix.fragments.HomeFragment;
import com.fentelix.fragments.VideosCategoriesFragment;
import com.fentelix.models.AppModel;
import com.fentelix.services.MyFirebaseMessagingService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Collections;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The main screen of a signed-in user and what its toolbar opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Before
  public void setUp() {
    TestSupport.freshData();
  }

  private static MainActivity signedInMain() {
    // Signing in and flagging the AppModel singleton before the build lets MainActivity's creation
    // already see a user.
    Steps.signIn("amal@example.com");
    AppModel.getInstance().setUserLoggedIn(true);
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static String title(MainActivity main) {
    return ((TextView) main.findViewById(R.id.view_toolbar_title_text)).getText().toString();
  }

  private static int icon(MainActivity main, int id) {
    ImageView view = main.findViewById(id);
    // Returns 0 for an icon that is not VISIBLE; otherwise returns the resource id its drawable
    // was loaded from, so assertions compare R.drawable ids.
    return view.getVisibility() != View.VISIBLE ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
  }

  private static void tab(MainActivity main, int item) {
    main.findViewById(item).performClick();
    // Draining the main looper commits the fragment switch and the toolbar update before anything
    // is asserted.
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  /** The fragment shown in the tab container (Glide's own fragment left aside). */
  private static Fragment shown(MainActivity main) {
    Fragment visible = null;
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      // Only tagged fragments in fragment_container that are not hidden count, which leaves out
      // Glide's untagged fragment. The assertion fails if two tab fragments are visible at once.
      if (f.getTag() != null && f.getId() == R.id.fragment_container && !f.isHidden()) {
        assertTrue("one tab at a time", visible == null);
        visible = f;
      }
    }
    // Null when no tab fragment is visible.
    return visible;
  }

  @Test
  public void tabsShowTheirFragmentAndToolbar() {
    MainActivity main = signedInMain();
    assertTrue(shown(main) instanceof HomeFragment);
    assertEquals(string(R.string.main_home_title), title(main));
    // Each tab sets its own icon pair: Home has the bell and settings, Academy has support and
    // info, Videos has only search, and Activities has none at the end.
    assertEquals(R.drawable.ic_notifications, icon(main, R.id.view_toolbar_end_image));
    assertEquals(R.drawable.ic_settings, icon(main, R.id.view_toolbar_settings_image));
    tab(main, R.id.academyFragment);
    assertTrue(shown(main) instanceof CoursesFragment);
    assertEquals(string(R.string.main_academy_title), title(main));
    assertEquals(R.drawable.ic_support, icon(main, R.id.view_toolbar_end_image));
    assertEquals(R.drawable.ic_info, icon(main, R.id.view_toolbar_settings_image));
    tab(main, R.id.videosFragment);
    assertTrue(shown(main) instanceof VideosCategoriesFragment);
    assertEquals(string(R.string.main_videos_title), title(main));
    assertEquals(R.drawable.ic_search, icon(main, R.id.view_toolbar_end_image));
    assertEquals(0, icon(main, R.id.view_toolbar_settings_image));
    tab(main, R.id.activitiesFragment);
    assertTrue(shown(main) instanceof ActivitiesFragment);
    assertEquals(0, icon(main, R.id.view_toolbar_end_image));
    tab(main, R.id.articlesFragment);
    assertTrue(shown(main) instanceof ArticlesCategoriesFragment);
    assertEquals(string(R.string.main_articles_title), title(main));
    // Back from another tab returns to Home instead of finishing the activity.
    main.onBackPressed();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(shown(main) instanceof HomeFragment);
    assertEquals(string(R.string.main_home_title), title(main));
    assertTrue(!main.isFinishing());
  }

  /** A recreation, as on rotation, keeps the shown tab, alone, with its bar item and toolbar. */
  @Test
  public void recreationKeepsTheShownTab() {
    // The activity built here is not used; only the sign-in and the AppModel flag are needed, and
    // the controller below is kept so it can be recreated.
    signedInMain();
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    tab(screen.get(), R.id.videosFragment);
    // recreate saves instance state and rebuilds the activity. The chosen tab must come back
    // alone, with its bar item selected and its title shown.
    MainActivity main = screen.recreate().get();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(shown(main) instanceof VideosCategoriesFragment);
    assertEquals(R.id.videosFragment, ((BottomNavigationView) main.findViewById(R.id.bottom_app_bar)).getSelectedItemId());
    assertEquals(string(R.string.main_videos_title), title(main));
  }

  @Test
  public void bellListsLastWeeksNotificationsAndOpensThem() {
    MainActivity main = signedInMain();
    main.findViewById(R.id.view_toolbar_end_image).performClick();
    Intent open = shadowOf(main).getNextStartedActivity();
    assertEquals(NotificationsActivity.class.getName(), open.getComponent().getClassName());
    NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class, open).setup().get();
    RecyclerView rows = list.findViewById(R.id.notifications_recycler_view);
    // The list fills asynchronously; the sample data gives six rows.
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
    assertEquals(6, rows.getAdapter().getItemCount());
    // RecyclerView creates row views only when laid out, so a 1080 by 4000 pixel box is used to
    // bind the rows read below, at indices 0, 2 and 4.
    rows.measure(0, 0);
    rows.layout(0, 0, 1080, 4000);
    View first = rows.getChildAt(0);
    assertEquals("New video", ((TextView) first.findViewById(R.id.notification_type_text_view)).getText().toString());
    assertEquals("Bedtime routines", ((TextView) first.findViewById(R.id.notification_title_text_view)).getText().toString());
    // The date is shown relative to now, and the first row is expected to be hours old.
    assertTrue(((TextView) first.findViewById(R.id.notification_date_text_view)).getText().toString().contains("hour"));
    View post = rows.getChildAt(2);
    assertEquals("New article", ((TextView) post.findViewById(R.id.notification_type_text_view)).getText().toString());
    post.performClick();
    Intent article = shadowOf(list).getNextStartedActivity();
    assertEquals(ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
    // An article row opens ArticleDetailsActivity with its numeric id in article_id. The row at
    // index 4 opens a link given as the intent's data.
    assertEquals(101, article.getIntExtra("article_id", 0));
    rows.getChildAt(4).performClick();
    assertEquals("https://www.facebook.com/example_academy", shadowOf(list).getNextStartedActivity().getDataString());
  }

  @Test
  public void pushTurnsTheBellIntoTheDottedBell() {
    MainActivity main = signedInMain();
    Bundle push = new Bundle();
    // The gcm.notification.* keys give the RemoteMessage a notification title and body; type is an
    // ordinary data entry.
    push.putString("gcm.notification.title", "New video");
    push.putString("gcm.notification.body", "Bedtime routines");
    push.putString("type", "newVideo");
    // The message goes straight to a service built by Robolectric; the bell changes on the main
    // looper, so the looper is drained first.
    Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(R.drawable.ic_notification_dot, icon(main, R.id.view_toolbar_end_image));
    main.findViewById(R.id.view_toolbar_end_image).performClick();
    // Opening the notifications turns the icon back into the plain bell.
    assertEquals(R.drawable.ic_notifications, icon(main, R.id.view_toolbar_end_image));
  }

  @Test
  public void signInRegistersThisDevicesPushToken() {
    // A fixed ANDROID_ID makes the key of the tokens map predictable.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
    ((EditText) auth.findViewById(R.id.email_edit_text)).setText("amal@example.com");
    ((EditText) auth.findViewById(R.id.password_edit_text)).setText("secret123");
    auth.findViewById(R.id.login_card_view).performClick();
    // Sign-in goes through AuthActivity, and the next screen is built from the intent it started
    // once it has started one.
    TestSupport.idleUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
    Robolectric.buildActivity(MainActivity.class, shadowOf(auth).getNextStartedActivity()).setup();
    Task<String> token = FirebaseMessaging.getInstance().getToken();
    // The token task and the document write both finish asynchronously, so the document is read
    // again on every pass.
    TestSupport.idleUntil(() -> token.isComplete() && doc("users", "uid-amal").get("tokens") instanceof Map
        && !((Map<?, ?>) doc("users", "uid-amal").get("tokens")).isEmpty());
    // The tokens map must hold exactly one entry, mapping this device's ANDROID_ID to its FCM
    // token.
    assertEquals(Collections.singletonMap("a1b2c3d4e5f60718", token.getResult()), doc("users", "uid-amal").get("tokens"));
  }

  @Test
  public void helpSheetOpensHelpCentreAndSupportChat() {
    MainActivity main = signedInMain();
    // The help URL loads into AppModel asynchronously and must be present before the sheet opens
    // its help centre link.
    TestSupport.idleUntil(() -> !AppModel.getInstance().getHelpUrl().isEmpty());
    tab(main, R.id.academyFragment);
    // On the Academy tab the end icon is support, which opens the help sheet.
    main.findViewById(R.id.view_toolbar_end_image).performClick();
    HelpBottomSheetFragment help = Steps.sheet(main, HelpBottomSheetFragment.class);
    help.requireView().findViewById(R.id.help_center_text_view).performClick();
    Intent browser = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertTrue(browser.getDataString().endsWith("/help.html"));
    // The sheet is opened again for the chat option, and the looper is drained so the new sheet is
    // added before Steps.sheet looks for it.
    main.findViewById(R.id.view_toolbar_end_image).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    HelpBottomSheetFragment again = Steps.sheet(main, HelpBottomSheetFragment.class);
    again.requireView().findViewById(R.id.chat_now_text_view).performClick();
    Intent chat = shadowOf(main).getNextStartedActivity();
    assertEquals(SupportActivity.class.getName(), chat.getComponent().getClassName());
    SupportActivity support = Robolectric.buildActivity(SupportActivity.class, chat).setup().get();
    assertEquals(string(R.string.support_title),
        ((TextView) support.findViewById(R.id.view_toolbar_title_text)).getText().toString());
    String chatText = chatText(support);
    // The chat text must include the device locale, en.
    assertTrue(chatText, chatText.contains("locale: en"));
  }

  private static String chatText(SupportActivity support) {
    View container = support.findViewById(R.id.chat_fragment);
    // chat_fragment is cast to a ViewGroup whose first child is a TextView; any other layout
    // throws ClassCastException.
    return ((TextView) ((android.view.ViewGroup) container).getChildAt(0)).getText().toString();
  }

  @Test
  public void academyInfoOpensAboutText() {
    MainActivity main = signedInMain();
    tab(main, R.id.academyFragment);
    // On the Academy tab the settings slot shows the info icon, which opens TextActivity with the
    // about text.
    main.findViewById(R.id.view_toolbar_settings_image).performClick();
    TextActivity about = Robolectric.buildActivity(TextActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    assertEquals(string(R.string.about_academy),
        ((TextView) about.findViewById(R.id.view_toolbar_title_text)).getText().toString());
    assertEquals("The academy helps parents with short courses, videos and articles.",
        ((TextView) about.findViewById(R.id.content_text_view)).getText().toString().trim());
  }
}
