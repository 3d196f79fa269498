/*
 * Toggles an image, a title and a description. The constructors call setupView, which sets all
 * three to GONE, and each setup method then makes one view visible and fills it. String resources
 * and drawables resolve through getContext, which uses whichever context the chosen constructor
 * supplied.
 */
package com.fentelix.functions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class OtherViewFunctions {

    private Context context;
    private AppCompatActivity activity;
    private View view;
    private ImageView imageView;
    private TextView titleTV, descriptionTV;

    /**
     * Leaves activity null, so getContext falls back to this context.
     */
    public OtherViewFunctions(Context context, View view) {
        this.context = context;
        this.view = view;
        initializeView();
    }

    /**
     * Uses the activity's android.R.id.content root as the view, and uses the activity itself as
     * the context.
     */
    public OtherViewFunctions(AppCompatActivity activity) {
        this.activity = activity;
        this.view = activity.findViewById(android.R.id.content);
        initializeView();
    }

    private void initializeView() {
        setupView();
    }

    private void setupView() {
        // imageView, titleTV and descriptionTV are never assigned, so this throws NullPointerException.
        imageView.setVisibility(View.GONE);
        titleTV.setVisibility(View.GONE);
        descriptionTV.setVisibility(View.GONE);
    }

    public void setupImage(@DrawableRes int imageDrawable) {
        imageView.setVisibility(View.VISIBLE);
        // The drawable id is resolved through ContextCompat, so the same call works on every API
        // level.
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), imageDrawable));
    }

    public void setupTitle(@StringRes int stringRes) {
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(getContext().getResources().getString(stringRes));
    }

    public void setupTitle(String title) {
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(title);
    }

    public void setupDescription(@StringRes int stringRes) {
        descriptionTV.setVisibility(View.VISIBLE);
        descriptionTV.setText(getContext().getResources().getString(stringRes));
    }

    public void setupDescription(String description) {
        descriptionTV.setVisibility(View.VISIBLE);
        descriptionTV.setText(description);
    }

    /**
     * The activity takes priority when the activity constructor was used.
     */
    private Context getContext() {
        return activity == null ? context : activity;
    }
}
