package com.fentelix.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager without predictive item animations, which avoids RecyclerView's
 * "Inconsistency detected" crash when the list changes under a range notification.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    /**
     * Vertical orientation, as the single-argument LinearLayoutManager constructor gives.
     */
    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
