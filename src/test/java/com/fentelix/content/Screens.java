package com.fentelix.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.MainActivity;
import com.google.firebase.auth.FirebaseAuth;
import org.robolectric.Robolectric;

/** Steps the content tests share: the signed-in main screen, its tabs, rows and opened screens. */
final class Screens {
  private Screens() {}

  /** MainActivity as a signed-in user meets it, with the home tab's data shown. */
  static MainActivity main() {
    // The sign-in is not awaited here. The wait for the advice text below is what holds the caller
    // until home has loaded.
    FirebaseAuth.getInstance().signInWithEmailAndPassword("amal@example.com", "secret123");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestSupport.idleUntil(() -> text(main, R.id.advice_text_view).length() > 0);
    return main;
  }

  /** Taps a bottom-bar tab and returns its list once rows are there. */
  static RecyclerView tab(MainActivity main, int tabId) {
    main.findViewById(tabId).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Tab fragments are found by the tab's menu id as a string tag. This lookup depends on that
    // tagging.
    RecyclerView list = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(tabId))
        .getView().findViewById(R.id.list_recycler_view);
    // A tab whose list stays empty never meets this wait.
    TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
    return list;
  }

  static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  /** The text of view {@code id} in the row at {@code position}, scrolled into view. */
  static String row(RecyclerView list, int position, int id) {
    // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row is
    // scrolled in and the looper idled first.
    list.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
        .getText().toString();
  }

  static void tapRow(RecyclerView list, int position) {
    list.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /** Flings the list down to its end, as a user scrolling to the last row. */
  static void scrollToEnd(RecyclerView list) {
    // 40 × 2000 px is 80,000 px, far more than the 52-row lists used here. Scrolling stops at the
    // last row, so overshooting does no harm.
    for (int i = 0; i < 40; i++) {
      list.scrollBy(0, 2000);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The screen {@code from} started next, checked to be of {@code type}, set up as Android would. */
  static <T extends Activity> T opened(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    // This fails at once if some other screen was started.
    assertEquals(type.getName(), next.getComponent().getClassName());
    // The activity is built from the captured intent, so the new screen sees the same extras the
    // app put in.
    return Robolectric.buildActivity(type, next).setup().get();
  }

  /** The row count that the adapter's change notices add up to, counted from now on. */
  static int[] announced(RecyclerView list) {
    RecyclerView.Adapter<?> adapter = list.getAdapter();
    // A one-element array lets the anonymous observer change the count that the caller reads
    // later. Example: 50 rows plus an insert of 2 reads 52.
    int[] count = {adapter.getItemCount()};
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        // A full change notice gives no range, so the count is reset from the adapter.
        count[0] = adapter.getItemCount();
      }

      @Override
      public void onItemRangeInserted(int start, int n) {
        // Range-changed and moved notices leave the row count as it was, so they are not
        // overridden.
        count[0] += n;
      }

      @Override
      public void onItemRangeRemoved(int start, int n) {
        count[0] -= n;
      }
    });
    return count;
  }

  static boolean shown(Activity screen, int id) {
    return screen.findViewById(id).getVisibility() == View.VISIBLE;
  }
}
