package com.fentelix.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.fentelix.TestSupport;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;

/** Steps shared by the account tests: what a screen shows, what the stand-in backend holds. */
final class Steps {
  private Steps() {}

  /** The stored data of a Firestore document (null when there is none). */
  static Map<String, Object> doc(String collection, String id) {
    Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection(collection).document(id).get();
    TestSupport.idleUntil(task::isComplete);
    // DocumentSnapshot.getData() is null for a document that does not exist. Tests use this to
    // assert a deletion.
    return task.getResult().getData();
  }

  /** Signs a sample account in, as a finished earlier sign-in leaves it. */
  static void signIn(String email) {
    // Every sample account signs in with "secret123"; the change-password tests depend on it.
    Task<?> task = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret123");
    TestSupport.idleUntil(task::isComplete);
  }

  /** Text of the alert banner on a window, or null when none is shown. */
  static String alert(Window window) {
    // The banner is found by its "alerter" tag, and its last child must be the TextView that holds
    // the message.
    View banner = window.getDecorView().findViewWithTag("alerter");
    if (banner == null) {
      return null;
    }
    ViewGroup group = (ViewGroup) banner;
    return ((TextView) group.getChildAt(group.getChildCount() - 1)).getText().toString();
  }

  static String alert(Activity activity) {
    return alert(activity.getWindow());
  }

  /** Waits until the activity shows the given alert text. */
  static void awaitAlert(Activity activity, int textRes) {
    String text = activity.getString(textRes);
    TestSupport.idleUntil(() -> text.equals(alert(activity)));
  }

  /** The bottom sheet of this class the activity shows (after its click). */
  static <T extends DialogFragment> T sheet(FragmentActivity activity, Class<T> type) {
    // Waits until the fragment is attached and has created its view, because requireView throws
    // before then.
    TestSupport.idleUntil(() -> find(activity, type) != null && find(activity, type).getView() != null);
    return find(activity, type);
  }

  private static <T> T find(FragmentActivity activity, Class<T> type) {
    // Returns the first fragment of the class, or null when none is attached yet.
    for (Object f : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) {
        return type.cast(f);
      }
    }
    return null;
  }

  /** Name of the activity this one started last (and takes it off the list). */
  static String nextStarted(Activity activity) {
    // Peek leaves the intent on the list while waiting. The get below then takes it off.
    TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  static String string(int res) {
    return RuntimeEnvironment.getApplication().getString(res);
  }
}
