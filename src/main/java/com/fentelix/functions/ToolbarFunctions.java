/*
 * Drives a shared toolbar layout found in the activity by id: a title plus start, settings and end
 * image actions. The constructor looks up the views, hides all of them and registers itself as
 * their click listener. Callers then reveal parts through the setup and changeVisibility methods,
 * which also store the callbacks onClick invokes. animateToolbarHeight collapses the toolbar to 0
 * or grows it back to a remembered full height.
 */
package com.fentelix.functions;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.fentelix.R;

public class ToolbarFunctions implements View.OnClickListener {

  /**
   * The activity must already have its content set, including these ids, before construction, or
   * findViewById returns null.
   */
  private final Activity activity;

  // Views
  private View toolbar;
  private TextView titleTV;
  private ImageView startIV, settingsIV, endIV;

  /**
   * Full height that showing animates back to; captured lazily because it is 0 before layout.
   */
  private int toolbarHeight;

  /**
   * Each stays null until its setup method runs.
   */
  private ToolbarOnClickListener.ActionStartClickListener actionStartClickListener;
  private ToolbarOnClickListener.ActionSettingsClickListener actionSettingsClickListener;
  private ToolbarOnClickListener.ActionEndClickListener actionEndClickListener;

  public ToolbarFunctions(Activity activity, boolean isElevation) {
    this.activity = activity;
    setupToolbar(isElevation);
  }

  private void setupToolbar(boolean isElevation) {
    // Views
    toolbar = activity.findViewById(R.id.toolbar);
    titleTV = activity.findViewById(R.id.view_toolbar_title_text);
    startIV = activity.findViewById(R.id.view_toolbar_start_image);
    settingsIV = activity.findViewById(R.id.view_toolbar_settings_image);
    endIV = activity.findViewById(R.id.view_toolbar_end_image);

    // Before layout this is 0; animateToolbarHeight then takes the height the toolbar has at its
    // first call.
    toolbarHeight = toolbar.getMeasuredHeight();

    // Set elevation if required
    if (isElevation) {
      final int pixelsElevation = 10;
      // setElevation takes pixels, so this is 10 raw pixels, not density-scaled dp.
      ViewCompat.setElevation(toolbar, pixelsElevation);
    }

    // The title is INVISIBLE and keeps its space, while the icons are GONE and take none.
    titleTV.setVisibility(View.INVISIBLE);
    startIV.setVisibility(View.GONE);
    settingsIV.setVisibility(View.GONE);
    endIV.setVisibility(View.GONE);

    startIV.setOnClickListener(this);
    settingsIV.setOnClickListener(this);
    endIV.setOnClickListener(this);
  }

  /**
   * Function to hide / show toolbar
   *
   * @param isHide if true, hide the toolbar
   */
  public void animateToolbarHeight(boolean isHide) {
    // Hiding animates the height to 0, and showing animates back to the height the toolbar had
    // when shown. Both run over 500 ms.
    if (toolbarHeight == 0) toolbarHeight = toolbar.getMeasuredHeight();
    // Starts from the current measured height, so a call made mid-animation continues from where
    // the toolbar is. Example: with toolbarHeight 56, hiding runs 56 to 0 and a later show runs 0
    // to 56.
    ValueAnimator valueAnimator = ValueAnimator.ofInt(toolbar.getMeasuredHeight(), isHide ? 0 : toolbarHeight);
    valueAnimator.addUpdateListener(animator -> {
      int value = (Integer) animator.getAnimatedValue();
      ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
      layoutParams.height = value;
      // The changed params are set back on the view so each frame requests a new layout at the new
      // height.
      toolbar.setLayoutParams(layoutParams);
    });
    valueAnimator.setInterpolator(new LinearInterpolator());
    valueAnimator.setDuration(500);
    valueAnimator.start();
  }

  /**
   * @param titleRes    StringRes from resource to set title text
   * @param isTitleVisible Boolean to show the title
   */
  public void setupTitle(@StringRes int titleRes, boolean isTitleVisible) {
    // A hidden title here becomes GONE rather than the INVISIBLE used at construction, so it stops
    // taking space.
    titleTV.setVisibility(isTitleVisible ? View.VISIBLE : View.GONE);
    setTitleText(activity.getResources().getString(titleRes));
  }

  /**
   * @param title       String to set title text
   * @param isTitleVisible Boolean to show the title
   */
  public void setupTitle(String title, boolean isTitleVisible) {
    titleTV.setVisibility(isTitleVisible ? View.VISIBLE : View.GONE);
    // Only this overload colours the title: text equal to the home title string turns red, and
    // anything else uses the primary text colour. The resource overload leaves the colour
    // unchanged.
    titleTV.setTextColor(ContextCompat.getColor(activity, title.contentEquals(activity.getString(R.string.main_home_title)) ? R.color.red : R.color.primaryTextColor));
    setTitleText(title);
  }

  /**
   * Changes only the text, leaving visibility and colour as they are.
   */
  public void setTitleText(@StringRes int titleRes) {
    setTitleText(activity.getResources().getString(titleRes));
  }

  private void setTitleText(String title) {
    titleTV.setText(title);
  }

  /**
   * Function to setup Action Start on Toolbar
   *
   * @param actionStartClickListener ActionStartClickListener
   * @param drawable                 Drawable for Action Start
   */
  public void setupActionStart(ToolbarOnClickListener.ActionStartClickListener actionStartClickListener, int drawable, boolean isDisplayed) {
    this.actionStartClickListener = actionStartClickListener;
    startIV.setImageDrawable(ContextCompat.getDrawable(activity, drawable));
    changeVisibilityActionStart(isDisplayed);
  }

  /**
   * Function to setup Action Start on Toolbar
   *
   * @param actionStartClickListener ActionStartClickListener
   */
  public void setupActionStart(ToolbarOnClickListener.ActionStartClickListener actionStartClickListener) {
    this.actionStartClickListener = actionStartClickListener;
    // Uses the default back icon. Because a listener is stored, a tap calls it instead of
    // finishing the activity.
    startIV.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_back));
    changeVisibilityActionStart(true);
  }

  /**
   * Shows the start icon with whatever drawable and listener it already has; with no listener, a
   * tap finishes the activity.
   */
  public void setupActionStart() {
    changeVisibilityActionStart(true);
  }

  public void changeVisibilityActionStart(final boolean isDisplayed) {
    startIV.setVisibility(isDisplayed ? View.VISIBLE : View.GONE);
  }

  /**
   * Function to setup ActionEnd on Toolbar
   *
   * @param actionEndClickListener ActionEndClickListener
   * @param drawable               Drawable for ActionEnd
   */
  public void setupActionEnd(ToolbarOnClickListener.ActionEndClickListener actionEndClickListener, int drawable, boolean isDisplayed) {
    this.actionEndClickListener = actionEndClickListener;
    changeDrawableActionEnd(drawable);
    changeVisibilityActionEnd(isDisplayed);
  }

  public void changeVisibilityActionEnd(final boolean isDisplayed) {
    endIV.setVisibility(isDisplayed ? View.VISIBLE : View.GONE);
  }

  public void changeDrawableActionEnd(int drawable) {
    endIV.setImageDrawable(ContextCompat.getDrawable(activity, drawable));
  }

  public void setupActionSettings(ToolbarOnClickListener.ActionSettingsClickListener actionSettingsClickListener, boolean isDisplayed) {
    this.actionSettingsClickListener = actionSettingsClickListener;
    changeVisibilityActionSettings(isDisplayed);
  }

  public void setupActionSettings(ToolbarOnClickListener.ActionSettingsClickListener actionSettingsClickListener, int drawable, boolean isDisplayed) {
    this.actionSettingsClickListener = actionSettingsClickListener;
    // Unlike the two-argument overload, this also replaces the icon.
    settingsIV.setImageResource(drawable);
    changeVisibilityActionSettings(isDisplayed);
  }

  public void changeVisibilityActionSettings(final boolean isDisplayed) {
    settingsIV.setVisibility(isDisplayed ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onClick(View v) {
    if (v == startIV) {
      if (actionStartClickListener == null) {
        // A null start listener falls back to finishing the activity, so a plain back arrow needs
        // no callback.
        activity.finish();
      } else {
        actionStartClickListener.toolbarOnActionStartClick();
      }
    } else if (v == settingsIV) {
      // Settings and end taps call their listener without a null check. These icons should
      // therefore become visible only after their setup method has supplied one.
      actionSettingsClickListener.toolbarOnActionSettingsEndClick();
    } else if (v == endIV) {
      actionEndClickListener.toolbarOnActionEndClick();
    }
  }

}
