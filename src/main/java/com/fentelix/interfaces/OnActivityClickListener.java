/*
 * Callback contract that hands one clicked ActivityModel to its implementer.
 */
package com.fentelix.interfaces;

import com.fentelix.models.ActivityModel;

public interface OnActivityClickListener {
    void onActivityClick(ActivityModel activity);
}
