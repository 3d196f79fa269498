/*
 * Covers the articles tab from the main screen: the category grid, a category's paged post list,
 * an article's reading tools, the two ways an article screen is opened, and post search. Each test
 * starts from TestSupport.freshData and a main screen built by Screens.main. The After method
 * calls TestSupport.dayMode because one test turns dark mode on. Screens helpers pick tabs, read
 * and tap rows and return the activity a tap opened, while TestSupport.idleUntil waits for lists
 * that load asynchronously.
 */
package com.fentelix.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.ArticleDetailsActivity;
import com.fentelix.activities.ArticlesActivity;
import com.fentelix.activities.MainActivity;
import com.fentelix.activities.NotificationsActivity;
import com.fentelix.activities.SearchPostsActivity;
import com.fentelix.models.AppModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
  private MainActivity main;

  @Before
  public void setUp() {
    TestSupport.freshData();
    main = Screens.main();
  }

  @After
  public void dayMode() {
    TestSupport.dayMode();
  }

  /** Article categories with posts, by name, two to a row, with their counts. */
  @Test
  public void articlesTabListsCategoriesInTwoColumns() {
    RecyclerView grid = Screens.tab(main, R.id.articlesFragment);
    assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    // Exactly three rows, with titles in alphabetical order.
    assertEquals(3, grid.getAdapter().getItemCount());
    assertEquals("Daily tips", Screens.row(grid, 0, R.id.article_title_text_view));
    // The count 55 covers every post in the first category, although its post list first loads
    // only 50.
    assertEquals("55 Articles", Screens.row(grid, 0, R.id.number_of_articles_text_view));
    assertEquals("Nutrition", Screens.row(grid, 1, R.id.article_title_text_view));
    assertEquals("Sleep", Screens.row(grid, 2, R.id.article_title_text_view));
    assertEquals("2 Articles", Screens.row(grid, 2, R.id.number_of_articles_text_view));

    Screens.tapRow(grid, 2);
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(ArticlesActivity.class.getName(), next.getComponent().getClassName());
    // The intent carries the category id under "categories", 3 for the third row, and its title
    // under "category_title".
    assertEquals(3, next.getIntExtra("categories", 0));
    assertEquals("Sleep", next.getStringExtra("category_title"));
  }

  /** A category's posts, and the second page loaded on scroll. */
  @Test
  public void categoryPostsArePagedOnScroll() {
    Screens.tapRow(Screens.tab(main, R.id.articlesFragment), 0);
    ArticlesActivity posts = Screens.opened(main, ArticlesActivity.class);
    RecyclerView rows = posts.findViewById(R.id.posts_recycler_view);
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
    assertEquals("Daily tips", Screens.text(posts, R.id.view_toolbar_title_text));
    // The first page holds 50 posts; scrolling to the end requests the remaining 5.
    assertEquals(50, rows.getAdapter().getItemCount());
    assertEquals("Daily tip 1", Screens.row(rows, 0, R.id.title_text));
    // The row's duration_text view shows the post's excerpt, compared after trimming surrounding
    // whitespace.
    assertEquals("Tip 1: praise the effort, not the result.", Screens.row(rows, 0, R.id.duration_text).trim());

    // The array from Screens.announced is read after paging; its first slot must then equal the
    // new item count, 55.
    int[] announced = Screens.announced(rows);
    Screens.scrollToEnd(rows);
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 55);
    assertEquals(55, announced[0]);
    // Scrolls again so rows 50 to 54, the second page, are bound before they are read.
    Screens.scrollToEnd(rows);
    assertEquals("Daily tip 51", Screens.row(rows, 50, R.id.title_text));
    assertEquals("Daily tip 55", Screens.row(rows, 54, R.id.title_text));
  }

  /** An article opened from a post row: body, text size, share link, dark mode. */
  @Test
  public void anArticleIsReadSizedSharedAndDarkened() {
    Screens.tapRow(Screens.tab(main, R.id.articlesFragment), 2);
    ArticlesActivity posts = Screens.opened(main, ArticlesActivity.class);
    RecyclerView rows = posts.findViewById(R.id.posts_recycler_view);
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
    assertEquals("Night waking & what helps", Screens.row(rows, 1, R.id.title_text));
    Screens.tapRow(rows, 1);
    ArticleDetailsActivity article = Screens.opened(posts, ArticleDetailsActivity.class);
    assertEquals("Night waking & what helps", Screens.text(article, R.id.article_title_text_view));
    assertEquals("Most night waking is normal. Routines help.", Screens.text(article, R.id.article_content).trim());
    TextView body = article.findViewById(R.id.article_content);
    float size = body.getTextSize();
    // Plus and then minus must return the body to its original size within 0.01, so one step up
    // and one step down cancel out.
    article.findViewById(R.id.add_image_view).performClick();
    assertTrue(body.getTextSize() > size);
    article.findViewById(R.id.minus_image_view).performClick();
    assertEquals(size, body.getTextSize(), 0.01f);

    article.findViewById(R.id.share_image_view).performClick();
    Intent chooser = shadowOf(article).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("text/plain", share.getType());
    // The shared link ends with the post's id as a query, 102 for this article.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/?p=102"));

    // The moon icon turns dark mode on; the After method switches it back off.
    article.findViewById(R.id.mode_image_view).performClick();
    assertTrue(AppModel.getInstance().isDarkMode());
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
  }

  /** An article's two ways in: a post row hands the article over; a notification gives only its id. */
  @Test
  public void anArticleOpensByExtrasOrById() {
    Screens.tapRow(Screens.tab(main, R.id.articlesFragment), 1);
    ArticlesActivity posts = Screens.opened(main, ArticlesActivity.class);
    RecyclerView rows = posts.findViewById(R.id.posts_recycler_view);
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
    assertEquals("Healthy snacks", Screens.row(rows, 0, R.id.title_text));
    // a recycled row bound to the post without a picture shows none, not the earlier post's
    RecyclerView.ViewHolder pictured = rows.findViewHolderForAdapterPosition(1);
    // Waits until the second row's image has loaded, then rebinds that same holder to position 0,
    // a post without a picture.
    ImageView picture = pictured.itemView.findViewById(R.id.pic_image);
    TestSupport.idleUntil(() -> picture.getDrawable() != null);
    ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter()).onBindViewHolder(pictured, 0);
    // A null drawable shows the bind cleared the image instead of keeping the earlier post's.
    assertNull(picture.getDrawable());
    Screens.tapRow(rows, 0); // a post without a featured image
    ArticleDetailsActivity byExtras = Screens.opened(posts, ArticleDetailsActivity.class);
    // Opened with the post handed over in extras, the screen shows no progress view and needs no
    // wait.
    assertFalse(Screens.shown(byExtras, R.id.progress_view));
    assertEquals("Healthy snacks", Screens.text(byExtras, R.id.article_title_text_view));

    // Back on the home tab, the toolbar end icon opens notifications; on the articles tab the same
    // icon opens search.
    main.findViewById(R.id.homeFragment).performClick();
    main.findViewById(R.id.view_toolbar_end_image).performClick();
    NotificationsActivity notifications = Screens.opened(main, NotificationsActivity.class);
    RecyclerView list = notifications.findViewById(R.id.notifications_recycler_view);
    TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
    assertEquals("Bedtime routines that work", Screens.row(list, 2, R.id.notification_title_text_view));
    Screens.tapRow(list, 2);
    ArticleDetailsActivity byId = Screens.opened(notifications, ArticleDetailsActivity.class);
    // With no title extra, this path carries only the id, so the test waits for the progress view
    // to hide before reading the content.
    assertNull(byId.getIntent().getStringExtra("article_title"));
    TestSupport.idleUntil(() -> !Screens.shown(byId, R.id.progress_view));
    assertEquals("Bedtime routines that work", Screens.text(byId, R.id.article_title_text_view));
    assertEquals("A short, calm routine helps children fall asleep.", Screens.text(byId, R.id.article_content).trim());
    byId.findViewById(R.id.share_image_view).performClick();
    Intent share = shadowOf(byId).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    // The share text follows the same format, ending with id 101 for this article.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/?p=101"));
  }

  /** Post search, an empty result, and results shown again after cancel. */
  @Test
  public void searchFindsPostsAndOpensOneById() {
    Screens.tab(main, R.id.articlesFragment);
    main.findViewById(R.id.view_toolbar_end_image).performClick();
    SearchPostsActivity search = Screens.opened(main, SearchPostsActivity.class);
    EditText box = search.findViewById(R.id.search_edit_text);
    RecyclerView rows = search.findViewById(R.id.search_posts_recycler_view);

    // Typing alone runs the search; no submit click is needed.
    box.setText("night");
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
    assertEquals("Night waking & what helps", Screens.row(rows, 0, R.id.search_post_title));
    box.setText("nothing like this");
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 0);

    // Clicking the search card and then cancel must clear the box and hide the results list.
    search.findViewById(R.id.search_card_view).performClick();
    search.findViewById(R.id.view_toolbar_cancel_text_view).performClick();
    assertEquals("", box.getText().toString());
    assertFalse(Screens.shown(search, R.id.search_posts_recycler_view));

    box.setText("snacks");
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
    // A new query makes the results list visible again.
    assertTrue(Screens.shown(search, R.id.search_posts_recycler_view));
    assertEquals("Healthy snacks", Screens.row(rows, 0, R.id.search_post_title));
    Screens.tapRow(rows, 0);
    ArticleDetailsActivity article = Screens.opened(search, ArticleDetailsActivity.class);
    // A search result opens the article by id, 103 here, and the screen then loads its body.
    assertEquals(103, article.getIntent().getIntExtra("article_id", 0));
    TestSupport.idleUntil(() -> !Screens.shown(article, R.id.progress_view));
    assertEquals("Healthy snacks", Screens.text(article, R.id.article_title_text_view));
    assertEquals("Fruit, yoghurt and nuts for older children.", Screens.text(article, R.id.article_content).trim());
  }
}
