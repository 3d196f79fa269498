/*
 * Robolectric tests of the home tab of the signed-in main screen: the advice text, the live-stream
 * card and its countdown, the video and article of the day, the social links and the sharing of
 * the advice picture. Each test builds its own MainActivity through Screens.main, which waits
 * until the advice text is filled in. setLiveStreamDate rewrites the liveStreamDate field of
 * shared/base in Firestore. The tests then idle the main looper until the screen shows the new
 * date.
 */
package com.fentelix.content;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.net.Uri;
import android.view.View;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.MainActivity;
import com.fentelix.models.AppModel;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import java.time.Duration;
import java.util.Date;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  /**
   * Rebuilt in setUp for every test, so no screen state carries over from one test to the next.
   */
  private MainActivity main;

  @Before
  public void setUp() {
    // Runs before Screens.main, so whatever TestSupport.freshData sets up is in place when
    // MainActivity starts and loads its data.
    TestSupport.freshData();
    main = Screens.main();
  }

  @Test
  public void homeShowsAdviceLiveStreamVideoAndArticleOfTheDay() {
    assertEquals("Read to your child for ten minutes every evening.", Screens.text(main, R.id.advice_text_view));
    assertTrue(Screens.shown(main, R.id.live_stream_card_view));
    assertEquals("Live Q&A: sleep routines", Screens.text(main, R.id.live_stream_title_text_view));
    // The pattern accepts only 71 or 72 hours, each followed by minutes and seconds from 00 to 59.
    // For example "71:59:58" matches, but "70:00:00" or "72:60:00" do not.
    assertTrue(Screens.text(main, R.id.live_stream_timer).matches("7[12]:[0-5]\\d:[0-5]\\d"));
    // A delta of 0 asks for the exact alpha values: full for the YouTube icon and one half for the
    // Facebook icon.
    assertEquals(1f, main.findViewById(R.id.live_youtube_image_view).getAlpha(), 0f);
    assertEquals(0.5f, main.findViewById(R.id.live_facebook_image_view).getAlpha(), 0f);
    assertEquals("Bedtime routines", Screens.text(main, R.id.video_title_text_view));
    assertEquals("A calm evening in five steps.", Screens.text(main, R.id.video_description_text_view));
    assertEquals("Bedtime routines that work", Screens.text(main, R.id.article_title_text_view));
    assertEquals("A short, calm routine helps children fall asleep.",
        Screens.text(main, R.id.article_duration_text_view).trim());
    // the key the videos tab sends to the YouTube Data API
    assertEquals("local-youtube-key", AppModel.getInstance().getYoutubeKey());

    // getNextStartedActivity takes the most recent start request from Robolectric's record, so
    // this checks the intent the tap produced and nothing older.
    main.findViewById(R.id.live_instagram_image_view).performClick();
    Intent link = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertTrue(link.getDataString().startsWith("https://www.instagram.com/"));
  }

  @Test
  public void advicePictureIsSharedAsAnImageOnceStorageIsAllowed() throws Exception {
    // The first tap does not share. It starts the platform's permission-request activity, whose
    // extras list the permissions being asked for.
    main.findViewById(R.id.advice_card_view).performClick();
    Intent ask = shadowOf(main).getNextStartedActivity();
    assertEquals(WRITE_EXTERNAL_STORAGE,
        ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
    // No other activity has started yet, so the share waits for the permission answer.
    assertNull(shadowOf(main).getNextStartedActivity());

    // the user allows it in the system dialog
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
    shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {WRITE_EXTERNAL_STORAGE})
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_GRANTED}));
    // Idling runs the work the permission callback posted before the test looks for the chooser.
    shadowOf(Looper.getMainLooper()).idle();
    Intent chooser = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("image/png", share.getType());
    Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
    // A PNG file starts with a non-ASCII marker byte followed by the letters P, N and G. Reading
    // four bytes and decoding bytes 1 to 3 checks that the shared stream really holds a PNG image.
    byte[] head = new byte[4];
    main.getContentResolver().openInputStream(image).read(head);
    assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
  }

  /** The live-stream card is shown until two hours after the start, then hidden. */
  @Test
  public void liveStreamCardFollowsItsDate() {
    // One hour after the start, the timer shows home_live_now and the card stays visible.
    setLiveStreamDate(-60);
    TestSupport.idleUntil(() -> Screens.text(main, R.id.live_stream_timer)
        .equals(main.getString(R.string.home_live_now)));
    assertTrue(Screens.shown(main, R.id.live_stream_card_view));

    // Three hours after the start is past the two-hour window, so the card becomes GONE while the
    // rest of home, such as the advice, still shows.
    setLiveStreamDate(-3 * 60);
    TestSupport.idleUntil(() -> main.findViewById(R.id.live_stream_card_view).getVisibility() == View.GONE);
    assertEquals("Read to your child for ten minutes every evening.", Screens.text(main, R.id.advice_text_view));
  }

  /** Leaving home before the countdown ends: the timer stops with its screen. */
  @Test
  public void countdownEndsQuietlyAfterHomeIsLeft() {
    // The start is set one minute ahead, so a countdown reaches zero inside the two minutes idled
    // below.
    setLiveStreamDate(1);
    // A second MainActivity is built next to main, so it can be destroyed while main keeps
    // running.
    ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
    TestSupport.idleUntil(() -> Screens.text(left.get(), R.id.live_stream_timer).startsWith("00:00:"));
    // The test passes only if the destroyed screen's timer raises nothing while the looper clock
    // runs two minutes, past the start. Meanwhile main's own timer has to reach the live-now text.
    left.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
    assertEquals(main.getString(R.string.home_live_now), Screens.text(main, R.id.live_stream_timer));
  }

  /**
   * A negative value means the past: -60 gives a timestamp 3,600,000 ms before now. The 60_000L
   * literal keeps the multiplication in long. update changes only the liveStreamDate field of the
   * document.
   */
  private static void setLiveStreamDate(int minutesFromNow) {
    FirebaseFirestore.getInstance().collection("shared").document("base").update(Map.of("liveStreamDate",
        new Timestamp(new Date(System.currentTimeMillis() + minutesFromNow * 60_000L))));
  }
}
