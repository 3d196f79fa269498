/*
 * Inflates, under Robolectric, each layout in R.layout that has a generated binding class in this
 * package, and counts how many were bound. Each layout field name is turned into a class name, the
 * class is loaded by reflection, its static inflate(LayoutInflater) is invoked and its root is
 * checked. Layouts with no such class are skipped, and the final count pins the total, so adding
 * or removing a bound layout changes the expected number.
 */
package com.fentelix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import com.fentelix.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Inflates every layout through its binding class: bind() throws on a missing or mistyped view. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    activity.setTheme(R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(activity);
    List<String> inflated = new ArrayList<>();
    for (Field layout : R.layout.class.getFields()) {
      StringBuilder name = new StringBuilder("com.fentelix.databinding.");
      for (String part : layout.getName().split("_")) {
        name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      Class<?> type;
      try {
        type = Class.forName(name.append("Binding").toString());
      } catch (ClassNotFoundException libraryLayout) {
        continue;
      }
      ViewBinding binding =
          (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
      assertNotNull(layout.getName(), binding.getRoot());
      inflated.add(layout.getName());
    }
    // The expected total counts bound layouts only, not every field of R.layout.
    assertEquals(54, inflated.size());
  }
}
