package com.fentelix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import stubs.SampleData;

/** Shared steps of the tests: fresh sample data, and waiting for the main looper's work. */
public final class TestSupport {
  private TestSupport() {}

  /** Clears the stand-ins and loads the sample data for this test's application. */
  public static void freshData() {
    FirebaseFirestore.getInstance().reset();
    FirebaseAuth.getInstance().reset();
    SampleData.load(RuntimeEnvironment.getApplication());
  }

  /** Runs the main looper until the condition holds (background replies included), at most 10 s. */
  public static void idleUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("condition not reached within 10 s");
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
