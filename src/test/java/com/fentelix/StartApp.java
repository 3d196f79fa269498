/*
 * Runs the app's start path inside Robolectric with native graphics, so the views really draw.
 * start loads the sample data, resolves the package's launch intent and shows that screen as step
 * 1. It then drains five seconds of main-looper time and, if the launcher started another
 * activity, shows that screen as step 2. show builds the activity from the intent, prints the
 * texts found by collect's depth-first walk of the decor view, and writes the PNG.
 */
package com.fentelix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubs.SampleData;

/**
 * The start (the host's part only; ContentServerListener has started the content server): loads the sample data, launches the
 * manifest's launcher activity as Android would, prints the visible screen and saves a PNG of it
 * under target/, then does the same for the screen the launcher routes to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    SampleData.load(RuntimeEnvironment.getApplication());
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    Activity screen = show(launch, 1);
    // Advancing the main looper by five seconds lets delayed work posted by the launcher run, so
    // an activity it starts after a delay is already recorded.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    Intent next = shadowOf(screen).getNextStartedActivity();
    // A launcher that starts nothing leaves null here, and only the step 1 screen is saved.
    if (next != null) {
      show(next, 2);
    }
  }

  private static Activity show(Intent intent, int step) throws Exception {
    // asSubclass throws ClassCastException if the intent's component is not an Activity.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class);
    // setup() drives create, start, post-create, resume and visible, so the views are attached and
    // laid out before drawing.
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    View root = activity.getWindow().getDecorView();
    StringBuilder texts = new StringBuilder();
    collect(root, texts);
    System.out.println("== " + type.getSimpleName() + " ==" + texts);
    // Both sizes are at least 1 because createBitmap rejects a zero width or height, which a root
    // that was never laid out would report.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    String file = "target/screen-" + step + "-" + type.getSimpleName() + ".png";
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("saved " + file);
    return activity;
  }

  private static void collect(View view, StringBuilder texts) {
    // isShown is false when this view or any ancestor is not visible, so hidden subtrees add no
    // text.
    if (!view.isShown()) {
      return;
    }
    // Empty texts are skipped. Each other text goes on its own indented line, so a title and a
    // button label print as two lines under the header.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.append("\n  ").append(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
