package com.fentelix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import stubs.SampleData;

/** Shared steps of the tests: fresh sample data, and waiting for the main looper's work. */
public final class TestSupport {
  private TestSupport() {}

  /**
   * Clears the stand-ins and loads the sample data for this test's application. Host steps: each
   * test has its own application and data folder, so FileProvider's static cache of the first
   * test's folder, and AppCompat's static list of earlier tests' activities (which a night mode
   * change would recreate) are cleared.
   */
  public static void freshData() {
    clearStatic(FileProvider.class, "sCache");
    clearStatic(AppCompatDelegate.class, "sActivityDelegates");
    FirebaseFirestore.getInstance().reset();
    FirebaseAuth.getInstance().reset();
    SampleData.load(RuntimeEnvironment.getApplication());
  }

  /** After a test that changed the night mode: back to the day mode a fresh start applies. */
  public static void dayMode() {
    // Cleared first, because setting the mode recreates every activity in that list, including
    // those of earlier tests.
    clearStatic(AppCompatDelegate.class, "sActivityDelegates");
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
  }

  /**
   * The field must hold a Map or a Collection. A renamed field becomes an AssertionError, so the
   * test stops instead of running on stale state.
   */
  private static void clearStatic(Class<?> type, String name) {
    try {
      Field field = type.getDeclaredField(name);
      field.setAccessible(true);
      Object value = field.get(null);
      if (value instanceof Map) {
        ((Map<?, ?>) value).clear();
      } else {
        ((Collection<?>) value).clear();
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Runs the main looper until the condition holds (background replies included), at most 10 s. */
  public static void idleUntil(BooleanSupplier condition) {
    // Wall-clock time, not looper time: the replies come from background threads.
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      // idle runs only what is due now; the loop repeats to pick up replies posted later.
      shadowOf(Looper.getMainLooper()).idle();
      // Checked before the deadline, so a condition met in the last round still passes.
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("condition not reached within 10 s");
      }
      try {
        // At most about 500 rounds of 20 ms in the 10 s.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
