/*
 * Robolectric tests of the videos tab. They cover the channel's playlists, a playlist's videos
 * loaded in pages, search with paging and cancel, and the video details screen opened from a row,
 * from the home video card and from a notification. Every test resets data and starts from
 * Screens.main, then drives the UI through Screens.tab, row, tapRow and opened. player reads the
 * video id that the details screen's player fragment displays. A page holds 50 videos, and
 * scrolling to the end loads the next page, so counts go from 50 to 52.
 */
package com.fentelix.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.MainActivity;
import com.fentelix.activities.NotificationsActivity;
import com.fentelix.activities.SearchVideosActivity;
import com.fentelix.activities.VideoDetailsActivity;
import com.fentelix.activities.VideosActivity;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
  /**
   * Built fresh in setUp for each test.
   */
  private MainActivity main;

  @Before
  public void setUp() {
    TestSupport.freshData();
    main = Screens.main();
  }

  /** Video categories: only the playlists of the app's channel, with the key stored from shared/base. */
  @Test
  public void videosTabListsTheChannelsPlaylists() {
    RecyclerView list = Screens.tab(main, R.id.videosFragment);
    // Exactly two rows, one per playlist, in the order checked below.
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("Sleep", Screens.row(list, 0, R.id.title_text));
    assertEquals("Quick tips", Screens.row(list, 1, R.id.title_text));

    Screens.tapRow(list, 0);
    // The row tap starts VideosActivity with the playlist id and title as the extras "playlistId"
    // and "youtube_category". The next test relies on these extras to load the list.
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(VideosActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("PLsleep", next.getStringExtra("playlistId"));
    assertEquals("Sleep", next.getStringExtra("youtube_category"));
  }

  /** A category's videos, and the second page loaded on scroll. */
  @Test
  public void categoryVideosArePagedOnScroll() {
    Screens.tapRow(Screens.tab(main, R.id.videosFragment), 1);
    // Screens.opened checks the class and builds the activity from that same intent, so the new
    // screen sees the playlist extras.
    VideosActivity videos = Screens.opened(main, VideosActivity.class);
    RecyclerView rows = videos.findViewById(R.id.videos_recycler_view);
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
    assertEquals("Quick tips", Screens.text(videos, R.id.view_toolbar_title_text));
    // Only the first page is loaded before any scrolling: 50 rows.
    assertEquals(50, rows.getAdapter().getItemCount());
    assertEquals("Quick tip 1", Screens.row(rows, 0, R.id.video_title_text_view));
    // The first video's date is shown relative to today, as "Yesterday".
    assertEquals("Yesterday", Screens.row(rows, 0, R.id.video_published_date));

    // The observer is registered after the first page, so it counts only the change notices sent
    // from here on. Inserting 2 rows gives 50 + 2 = 52, and onChanged resets the count to the real
    // item count. Notices that disagree with the data would leave a number other than 52.
    int[] announced = Screens.announced(rows);
    Screens.scrollToEnd(rows);
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 52);
    assertEquals(52, announced[0]);
    Screens.scrollToEnd(rows);
    // Rows 50 and 51 are the two videos of the second page.
    assertEquals("Quick tip 51", Screens.row(rows, 50, R.id.video_title_text_view));
    assertEquals("Quick tip 52", Screens.row(rows, 51, R.id.video_title_text_view));
  }

  /** Video search, an empty result, and cancel. */
  @Test
  public void searchFindsVideosPagedAndCancelClears() {
    Screens.tab(main, R.id.videosFragment);
    main.findViewById(R.id.view_toolbar_end_image).performClick();
    SearchVideosActivity search = Screens.opened(main, SearchVideosActivity.class);
    EditText box = search.findViewById(R.id.search_edit_text);
    RecyclerView rows = search.findViewById(R.id.videos_recycler_view);

    // Typing alone starts the search, with no button press. The wait ends when the first page of
    // 50 results has arrived.
    box.setText("quick tip");
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 50);
    assertEquals("Quick tip 1", Screens.row(rows, 0, R.id.video_title_text_view));
    Screens.scrollToEnd(rows);
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 52);
    assertEquals("Quick tip 52", Screens.row(rows, 51, R.id.video_title_text_view));

    // A query with no match empties the list down to 0 rows.
    box.setText("nothing like this");
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 0);

    // Tapping the search card shows the cancel action. Cancel then clears the box and hides both
    // the list and itself.
    search.findViewById(R.id.search_card_view).performClick();
    search.findViewById(R.id.view_toolbar_cancel_text_view).performClick();
    assertEquals("", box.getText().toString());
    assertFalse(Screens.shown(search, R.id.videos_recycler_view));
    assertFalse(Screens.shown(search, R.id.view_toolbar_cancel_text_view));

    // A new search after cancel shows the list again, this time with a single result.
    box.setText("naps");
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
    assertTrue(Screens.shown(search, R.id.videos_recycler_view));
    assertEquals("Naps by age", Screens.row(rows, 0, R.id.video_title_text_view));
    Screens.tapRow(rows, 0);
    VideoDetailsActivity details = Screens.opened(search, VideoDetailsActivity.class);
    assertEquals("Naps by age", Screens.text(details, R.id.video_title_text_view));
    // The player's text ends with "video: " and the id of the loaded video.
    assertTrue(player(details).endsWith("video: vid-naps"));
  }

  /** A video opened from a video row, the home video card and a "new video" notification. */
  @Test
  public void aVideoPlaysWithItsTitleDateAndDescription() {
    Screens.tapRow(Screens.tab(main, R.id.videosFragment), 0);
    VideosActivity videos = Screens.opened(main, VideosActivity.class);
    RecyclerView rows = videos.findViewById(R.id.videos_recycler_view);
    // The Sleep playlist holds two videos, and the first one is opened.
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
    Screens.tapRow(rows, 0);
    VideoDetailsActivity details = Screens.opened(videos, VideoDetailsActivity.class);
    assertEquals("Sleep", Screens.text(details, R.id.view_toolbar_title_text));
    assertEquals("Bedtime routines", Screens.text(details, R.id.video_title_text_view));
    // published two days ago (read in the device's zone, so give or take a day)
    assertTrue(Screens.text(details, R.id.date_text_view).matches("Yesterday|[23] days ago"));
    assertEquals("A calm evening in five steps.", Screens.text(details, R.id.description_text_view));
    assertTrue(player(details).endsWith("video: vid-sleep"));

    // Switches back to the home tab, where the card of the video of the day opens the same video.
    main.findViewById(R.id.homeFragment).performClick();
    main.findViewById(R.id.today_video_card_view).performClick();
    details = Screens.opened(main, VideoDetailsActivity.class);
    assertEquals("Bedtime routines", Screens.text(details, R.id.video_title_text_view));
    assertTrue(player(details).endsWith("video: vid-sleep"));

    // The toolbar's end image on home opens the notifications screen.
    main.findViewById(R.id.view_toolbar_end_image).performClick();
    NotificationsActivity notifications = Screens.opened(main, NotificationsActivity.class);
    RecyclerView list = notifications.findViewById(R.id.notifications_recycler_view);
    TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
    assertEquals("Bedtime routines", Screens.row(list, 0, R.id.notification_title_text_view));
    Screens.tapRow(list, 0);
    details = Screens.opened(notifications, VideoDetailsActivity.class);
    // Opened from a notification, the date is shown at hour granularity.
    assertEquals("2 hours ago", Screens.text(details, R.id.date_text_view));
    assertTrue(player(details).endsWith("video: vid-sleep"));

    // YouTube's dates are UTC: one of two hours ago reads so on a device east of Greenwich too
    TimeZone zone = TimeZone.getDefault();
    // Karachi is UTC+5 all year. Suppose now is 12:00 UTC and the stamp is 10:00Z. Read as UTC,
    // that is 2 hours ago. If the Z were dropped and 10:00 were read as Karachi time, it would be
    // 05:00 UTC, which shows as "7 hours ago".
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"));
    try {
      // The date is passed as an ISO-8601 instant in UTC, ending in Z. Truncating to seconds
      // leaves no fraction in the string.
      main.navigationHandler.toVideoDetailsActivity("Sleep", "vid-sleep", "Bedtime routines",
          Instant.now().minus(Duration.ofHours(2)).truncatedTo(ChronoUnit.SECONDS).toString(), "");
      details = Screens.opened(main, VideoDetailsActivity.class);
      assertEquals("2 hours ago", Screens.text(details, R.id.date_text_view));
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  /** What the player stand-in shows: the id of the video it loaded. */
  private static String player(VideoDetailsActivity details) {
    // The player fragment's root view is cast to TextView, and its text is what the assertions
    // compare.
    return ((TextView) details.getSupportFragmentManager().findFragmentById(R.id.youtube_player_fragment)
        .getView()).getText().toString();
  }
}
