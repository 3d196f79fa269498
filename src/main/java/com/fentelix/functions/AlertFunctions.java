/*
 * Static helpers that show a swipe-dismissable Alerter banner: green for plain messages, and red
 * with a white-tinted info icon for warnings. Each kind has an overload built on an activity and
 * one built on a dialog, so a banner can be raised from inside a dialog such as a bottom sheet.
 */
package com.fentelix.functions;

import android.app.Dialog;

import androidx.core.content.ContextCompat;

import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.tapadoo.alerter.Alerter;

public class AlertFunctions {

    public static void showAlert(BaseActivity activity, String message) {
        Alerter.create(activity)
                .setText(message)
                .setBackgroundColorRes(R.color.green)
                .enableSwipeToDismiss()
                .show();
    }

    public static void showAlert(Dialog dialog, String message) {
        Alerter.create(dialog)
                .setText(message)
                .setBackgroundColorRes(R.color.green)
                .enableSwipeToDismiss()
                .show();
    }

    public static void showWarningAlert(BaseActivity activity, String message) {
        Alerter.create(activity)
                .setText(message)
                .setBackgroundColorRes(R.color.red)
                .setIcon(R.drawable.ic_info)
                .setIconColorFilter(ContextCompat.getColor(activity,R.color.white))
                .enableSwipeToDismiss()
                .show();
    }

    /**
     * The banner is built on the dialog; activity serves only as the context that resolves the
     * white icon tint.
     */
    public static void showWarningAlert(BaseActivity activity, Dialog dialog, String message) {
        Alerter.create(dialog)
                .setText(message)
                .setBackgroundColorRes(R.color.red)
                .setIcon(R.drawable.ic_info)
                .setIconColorFilter(ContextCompat.getColor(activity,R.color.white))
                .enableSwipeToDismiss()
                .show();
    }
}
