package com.fentelix.utils;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Exposes the layout_weight of a view in a LinearLayout as the property "weight", for
 * ObjectAnimator.
 */
public class ViewWeightAnimationWrapper {

    private final View view;

    public ViewWeightAnimationWrapper(View view) {
        this.view = view;
    }

    public float getWeight() {
        // Throws ClassCastException unless the view sits in a LinearLayout.
        return ((LinearLayout.LayoutParams) view.getLayoutParams()).weight;
    }

    public void setWeight(float weight) {
        ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = weight;
        // A new weight takes effect only at the next layout pass.
        view.requestLayout();
    }
}
