/*
 * Walks the activities tab from the main screen to a category's file list and then to a PDF
 * viewer. It checks the two-column grid with per-category counts, each file's title, description
 * and date, the PDF's share intent and the stored copy of the file. Fresh data and the main screen
 * are prepared before the test by TestSupport.freshData and Screens.main.
 */
package com.fentelix.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.FilesActivity;
import com.fentelix.activities.MainActivity;
import com.fentelix.activities.PdfViewerActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
  private MainActivity main;

  @Before
  public void setUp() {
    TestSupport.freshData();
    main = Screens.main();
  }

  /** Activities: categories with counts, a category's files, a file's PDF. */
  @Test
  public void activitiesTabLeadsToACategorysFilesAndTheirPdf() throws Exception {
    RecyclerView grid = Screens.tab(main, R.id.activitiesFragment);
    assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    assertEquals("Coloring pages", Screens.row(grid, 0, R.id.title_text_view));
    assertEquals("2 activities", Screens.row(grid, 0, R.id.counter_text_view));
    assertEquals("Puzzles", Screens.row(grid, 1, R.id.title_text_view));
    // The count label is not pluralised by number: one item reads "1 activities".
    assertEquals("1 activities", Screens.row(grid, 1, R.id.counter_text_view));

    Screens.tapRow(grid, 0);
    FilesActivity files = Screens.opened(main, FilesActivity.class);
    RecyclerView rows = files.findViewById(R.id.activities_recycler_view);
    // The file list is filled asynchronously, so the test polls until both files are present.
    TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
    assertEquals("Coloring pages", Screens.text(files, R.id.view_toolbar_title_text));
    assertEquals("farm animals", Screens.row(rows, 0, R.id.activity_title_text_view));
    assertEquals("Cows, sheep and a tractor.", Screens.row(rows, 0, R.id.activity_description_text_view));
    // Only the date pattern is checked, day and month as two digits and a four-digit year, not the
    // exact date.
    assertTrue(Screens.row(rows, 0, R.id.date_text_view).matches("Published \\d\\d/\\d\\d/\\d{4}"));
    assertEquals("the sea", Screens.row(rows, 1, R.id.activity_title_text_view));
    // A file with no description hides the field instead of showing it empty.
    assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1).itemView
        .findViewById(R.id.activity_description_text_view).getVisibility());

    Screens.tapRow(rows, 0);
    PdfViewerActivity pdf = Screens.opened(files, PdfViewerActivity.class);
    // The progress view is hidden once the PDF has loaded.
    TestSupport.idleUntil(() -> !Screens.shown(pdf, R.id.progress_view));
    assertEquals("farm animals", Screens.text(pdf, R.id.view_toolbar_title_text));
    assertTrue(Screens.shown(pdf, R.id.view_toolbar_end_image));
    // On this screen the toolbar's settings image acts as the share button.
    pdf.findViewById(R.id.view_toolbar_settings_image).performClick();
    Intent share = shadowOf(pdf).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("application/pdf", share.getType());
    // The shared content URI maps to the saved file's path, with the space in the title
    // percent-encoded as %20.
    assertEquals("content://com.fentelix/files/FenteLix/farm%20animals.pdf",
        share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    byte[] saved = Files.readAllBytes(new File(pdf.getFilesDir(), "FenteLix/farm animals.pdf").toPath());
    // The first five bytes of the saved file must be the PDF header signature.
    assertEquals("%PDF-", new String(saved, 0, 5, "US-ASCII"));
  }
}
