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
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.CertificateActivity;
import com.fentelix.activities.CourseEpisodesActivity;
import com.fentelix.activities.MainActivity;
import com.fentelix.models.AppModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.android.exoplayer2.ui.PlayerView;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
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

/** Jobs 24-34: the academy tab, a course's episodes, purchases, ratings, certificates, files. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
  private static final int BASICS = 0, SAFETY = 1, KINDERGARTEN = 2;
  private MainActivity main;
  private View academy;

  @Before
  public void setUp() {
    TestSupport.freshData();
  }

  // ---- jobs ----

  @Test
  public void job24_listCourses() {
    openAcademy("amal@example.com");
    assertEquals("Parenting basics", text(card(BASICS), R.id.course_title_text_view));
    assertEquals("Price: $9.99", text(card(BASICS), R.id.course_price_text_view));
    assertTrue(shown(card(BASICS), R.id.course_buy_layout_view));
    assertEquals("Body safety", text(card(SAFETY), R.id.course_title_text_view));
    assertFalse(shown(card(SAFETY), R.id.course_price_text_view));
    assertTrue(shown(card(KINDERGARTEN), R.id.coming_soon_text_view));
    assertTrue(academy.findViewById(R.id.subscribe_now_button).isShown());
  }

  @Test
  public void job25_openCourse() {
    openAcademy("amal@example.com");
    CourseEpisodesActivity course = openCourse(BASICS);
    assertFalse(course.getIntent().getBooleanExtra("course_is_purchased", true));
    List<View> rows = rows(course.findViewById(R.id.episodes_recycler_view));
    assertEquals("Welcome", text(rows.get(0), R.id.title_text_view));
    assertFalse(shown(rows.get(0), R.id.locked_image_view));
    assertEquals("Routines", text(rows.get(1), R.id.title_text_view));
    assertTrue(shown(rows.get(1), R.id.locked_image_view));
    assertTrue(shown(rows.get(2), R.id.locked_image_view));
    assertEquals(View.GONE, rows.get(3).getVisibility()); // footer: not owned
  }

  @Test
  public void job26_playEpisode() {
    openAcademy("amal@example.com");
    CourseEpisodesActivity course = openCourse(SAFETY);
    rows(course.findViewById(R.id.episodes_recycler_view)).get(1).performClick();
    assertEquals("Episode 2", text(course.getWindow().getDecorView(), R.id.course_title_text_view));
    assertEquals("Trusted adults", text(course.getWindow().getDecorView(), R.id.video_title_text_view));
    PlayerView player = course.findViewById(R.id.video_player_view);
    assertTrue(player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/hls/sample.m3u8"));
    View content = course.findViewById(R.id.layout_content);
    course.findViewById(R.id.exo_fullscreen).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(0f, weight(content), 0.01f);
    course.findViewById(R.id.exo_fullscreen).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(3f, weight(content), 0.01f);
  }

  @Test
  public void job33_downloadCertificate() {
    openAcademy("amal@example.com");
    CourseEpisodesActivity course = openCourse(SAFETY);
    View footer = footer(course);
    TestSupport.idleUntil(() -> text(footer(course), R.id.certificate_text_view).equals("Download certificate"));
    footer(course).findViewById(R.id.certificate_text_view).performClick();
    Intent next = shadowOf(course).getNextStartedActivity();
    assertTrue(next.getBooleanExtra("userCertificate", false));
    CertificateActivity screen = Robolectric.buildActivity(CertificateActivity.class, next).setup().get();
    PDFView pdf = screen.findViewById(R.id.pdf_viewer_view);
    TestSupport.idleUntil(() -> pdf.getPageCount() == 1);
    assertFalse(shown(screen.getWindow().getDecorView(), R.id.name_linear_layout));
    screen.findViewById(R.id.submit_button_view).performClick();
    Intent share = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("application/pdf", share.getType());
    assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  // ---- helpers ----

  private static View footer(CourseEpisodesActivity course) {
    List<View> rows = rows(course.findViewById(R.id.episodes_recycler_view));
    return rows.get(rows.size() - 1);
  }


  private void signIn(String email) {
    FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret123");
    TestSupport.idleUntil(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
  }

  /** Signs in, starts the app's main screen and selects the academy tab in its bottom bar. */
  private void openAcademy(String email) {
    signIn(email);
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((BottomNavigationView) main.findViewById(R.id.bottom_app_bar)).setSelectedItemId(R.id.academyFragment);
    String tag = String.valueOf(R.id.academyFragment);
    TestSupport.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
        && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
    academy = main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    TestSupport.idleUntil(() -> !academy.findViewById(R.id.progress_view).isShown());
  }

  private View card(int position) {
    return rows(academy.findViewById(R.id.list_recycler_view)).get(position);
  }

  /** Taps Start on a card and starts the activity the app asked for. */
  private CourseEpisodesActivity openCourse(int position) {
    card(position).findViewById(R.id.course_start_layout_view).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(CourseEpisodesActivity.class.getName(), next.getComponent().getClassName());
    CourseEpisodesActivity course = Robolectric.buildActivity(CourseEpisodesActivity.class, next).setup().get();
    RecyclerView list = course.findViewById(R.id.episodes_recycler_view);
    TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 1);
    return course;
  }

  /** The list's rows, laid out as on a phone screen. */
  private static List<View> rows(RecyclerView list) {
    shadowOf(Looper.getMainLooper()).idle();
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 6000);
    List<View> rows = new ArrayList<>();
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
    return ((android.widget.LinearLayout.LayoutParams) view.getLayoutParams()).weight;
  }

  /** The text of the alert banner shown on a window (the Alerter stand-in tags it "alerter"). */
  private static String alert(View decor) {
    View banner = decor.findViewWithTag("alerter");
    if (banner == null) return null;
    List<TextView> texts = new ArrayList<>();
    collectTexts(banner, texts);
    return texts.isEmpty() ? "" : texts.get(texts.size() - 1).getText().toString();
  }

  private static void collectTexts(View v, List<TextView> out) {
    if (v instanceof TextView) out.add((TextView) v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
  }

  private static <T extends Fragment> T sheet(FragmentManager fm, Class<T> type) {
    TestSupport.idleUntil(() -> find(fm, type) != null && find(fm, type).getView() != null);
    return find(fm, type);
  }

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
        long now = System.currentTimeMillis(), day = 24 * 3600 * 1000L;
        info.getAllPurchaseDatesByProduct().get(productId).setTime(now - purchaseDays * day);
        Date expiry = info.getEntitlements().get(entitlement).getExpirationDate();
        if (expiry != null) expiry.setTime(now - expiryDays * day);
      }

      @Override
      public void onError(PurchasesError error) {
        throw new AssertionError(error.getMessage());
      }
    });
    shadowOf(Looper.getMainLooper()).idle();
  }
}
