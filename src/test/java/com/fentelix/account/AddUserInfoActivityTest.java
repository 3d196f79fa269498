/*
 * Drives AddUserInfoActivity under Robolectric against sample data that is reset before each test.
 * The cases are a first sign-in that saves a name and a gallery picture, save failures caused by a
 * missing picture file and by a deleted user document, and an edit started from SettingsActivity.
 * Each test signs in through Steps, builds the form, types the name and clicks the save card. It
 * then checks the users document, the FirebaseAuth profile and which activity, if any, was started
 * next.
 */
package com.fentelix.account;

import static com.fentelix.account.Steps.doc;
import static com.fentelix.account.Steps.nextStarted;
import static com.fentelix.account.Steps.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.fentelix.R;
import com.fentelix.TestSupport;
import com.fentelix.activities.AddUserInfoActivity;
import com.fentelix.activities.MainActivity;
import com.fentelix.activities.SettingsActivity;
import com.fentelix.models.AppModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.auth.FirebaseUser;
import com.kroegerama.imgpicker.BottomSheetImagePicker;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Completing the profile after the first sign-in, and editing it from Settings. */
@RunWith(RobolectricTestRunner.class)
public class AddUserInfoActivityTest {

  @Before
  public void setUp() {
    // Resets the Firestore and Auth instances and static caches, so documents written or deleted
    // here do not reach the next test.
    TestSupport.freshData();
  }

  @Test
  public void firstSignInSavesNameAndPicture() throws Exception {
    // This account is verified but has no name in the sample data, the case in which sign-in leads
    // to this form.
    FirebaseAuth.getInstance().verifyEmail("sami@example.com");
    Steps.signIn("sami@example.com");
    AddUserInfoActivity form = Robolectric.buildActivity(AddUserInfoActivity.class).setup().get();
    EditText name = form.findViewById(R.id.user_name_edit_text);
    // An empty name is refused.
    form.findViewById(R.id.edit_profile_card_view).performClick();
    // The error is set on the TextInputLayout, not on the EditText, so it is read from the layout.
    assertEquals(string(R.string.name_cant_be_empty),
        ((TextInputLayout) form.findViewById(R.id.user_name_text_input_layout)).getError());

    // A picture from the gallery.
    form.findViewById(R.id.change_image_layout).performClick();
    // Index 1 of the picker's root view is tapped, so the test relies on the library's child
    // order.
    BottomSheetImagePicker picker = Steps.sheet(form, BottomSheetImagePicker.class);
    ((ViewGroup) picker.requireView()).getChildAt(1).performClick(); // "Gallery"
    // Popping the for-result start gives the exact Intent that receiveResult needs to match the
    // pending request.
    Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
    Uri photo = Uri.parse("content://media.example/images/sami.png");
    byte[] png = Files.readAllBytes(Paths.get("stubs/data/web/img/avatar.png"));
    // The PNG bytes are read once. Each open of the content URI then gets a new
    // ByteArrayInputStream, so the app can read the picture more than once.
    shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
        .registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png));
    // Delivers RESULT_OK with the photo URI, as if the user had picked it in the gallery.
    shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));

    name.setText("Sami Saleh");
    form.findViewById(R.id.edit_profile_card_view).performClick();
    assertEquals(MainActivity.class.getName(), nextStarted(form));
    // The first-time path ends on MainActivity, and the users document and the Auth profile are
    // then checked.
    Map<String, Object> user = doc("users", "uid-sami");
    assertEquals("Sami Saleh", user.get("name"));
    String picture = (String) user.get("picture");
    // The stored picture must be a URI ending in usersProfilePictures/uid-sami.png whose path
    // names an existing file.
    assertTrue(picture, picture.endsWith("usersProfilePictures/uid-sami.png"));
    assertTrue(new File(Uri.parse(picture).getPath()).isFile());
    FirebaseUser auth = FirebaseAuth.getInstance().getCurrentUser();
    // Name and photo URL are also set on the FirebaseAuth user, and the photo URL equals the
    // stored picture string.
    assertEquals("Sami Saleh", auth.getDisplayName());
    assertEquals(picture, auth.getPhotoUrl().toString());
  }

  /** A picture that can't be uploaded, or a document that can't be updated, is reported. */
  @Test
  public void failedSaveIsReported() {
    FirebaseAuth.getInstance().verifyEmail("sami@example.com");
    Steps.signIn("sami@example.com");
    AddUserInfoActivity form = Robolectric.buildActivity(AddUserInfoActivity.class).setup().get();
    form.findViewById(R.id.change_image_layout).performClick();
    ((ViewGroup) Steps.sheet(form, BottomSheetImagePicker.class).requireView()).getChildAt(1).performClick();
    Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
    // The picked file URI points into the cache directory at a file that was never created, so
    // reading the picture fails and the save must show something_went_wrong.
    shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(form.getCacheDir(), "gone.png"))));
    ((EditText) form.findViewById(R.id.user_name_edit_text)).setText("Sami Saleh");
    form.findViewById(R.id.edit_profile_card_view).performClick();
    Steps.awaitAlert(form, R.string.something_went_wrong);

    // This second attempt picks no picture, and the deleted document makes the update itself fail.
    FirebaseFirestore.getInstance().collection("users").document("uid-sami").delete();
    // Clears anything still queued from the first attempt, so the null check after the second
    // attempt is meaningful.
    shadowOf(form).clearNextStartedActivities();
    form = Robolectric.buildActivity(AddUserInfoActivity.class).setup().get();
    ((EditText) form.findViewById(R.id.user_name_edit_text)).setText("Sami Saleh");
    form.findViewById(R.id.edit_profile_card_view).performClick();
    Steps.awaitAlert(form, R.string.something_went_wrong);
    assertNull(shadowOf(form).getNextStartedActivity());
    // After the failed update the Auth display name must still be unset.
    assertNull(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
  }

  @Test
  public void editFromSettingsReturnsToSettings() {
    Steps.signIn("amal@example.com");
    // The AppModel singleton is flagged as signed in directly, because SettingsActivity is built
    // without going through AuthActivity.
    AppModel.getInstance().setUserLoggedIn(true);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    TextView shownName = settings.findViewById(R.id.name_text_view);
    // The shown name arrives asynchronously; idleUntil drains the main looper for up to 10 s until
    // the sample name appears.
    TestSupport.idleUntil(() -> "Amal Haddad".contentEquals(shownName.getText()));
    settings.findViewById(R.id.change_profile_card_view).performClick();
    Intent edit = shadowOf(settings).getNextStartedActivity();
    // The form is built from the intent Settings started, so it starts in edit mode with the
    // stored name filled in.
    assertTrue(edit.getBooleanExtra("is_editing", false));
    AddUserInfoActivity form = Robolectric.buildActivity(AddUserInfoActivity.class, edit).setup().get();
    EditText name = form.findViewById(R.id.user_name_edit_text);
    assertEquals("Amal Haddad", name.getText().toString());
    name.setText("Amal H.");
    form.findViewById(R.id.edit_profile_card_view).performClick();
    // In edit mode a save finishes the form instead of starting MainActivity.
    TestSupport.idleUntil(form::isFinishing);
    assertNull(shadowOf(form).getNextStartedActivity());
    assertEquals("Amal H.", doc("users", "uid-amal").get("name"));
    // Settings stays alive and must show the new name without being rebuilt.
    TestSupport.idleUntil(() -> "Amal H.".contentEquals(shownName.getText()));
    // The progress bar must not stay visible after a successful save.
    assertFalse(View.VISIBLE == form.findViewById(R.id.edit_profile_progress_bar).getVisibility());
  }
}
