package com.fentelix.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import androidx.cardview.widget.CardView;

public class AnimationUtils {

    /**
     * Fades the card's background from one colour to the other over 500 ms.
     */
    public static void animateCardViewColor(CardView cardView, int fromColor, int toColor) {
        // ArgbEvaluator blends each channel, alpha included; plain int interpolation would give
        // wrong in-between colours.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animator.setDuration(500);
        // The cast holds because the evaluator returns an Integer.
        animator.addUpdateListener(animation -> cardView.setCardBackgroundColor((int) animation.getAnimatedValue()));
        animator.start();
    }
}
