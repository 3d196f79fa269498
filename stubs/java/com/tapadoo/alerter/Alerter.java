// Replacement for the Alerter banner library (not served here): a banner (icon + text on the
// given colour) added at the top of the activity's or dialog's window decor view, replacing any
// banner already there; removed after 3 s, on a tap, or (when enabled) on a sideways swipe.
package com.tapadoo.alerter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class Alerter {
    private static final String TAG = "alerter";
    private final Context context;
    private final ViewGroup decor;
    private CharSequence text;
    private int backgroundColorRes, iconRes, iconColor;
    private boolean iconColorSet, swipeToDismiss;

    private Alerter(Context context, View decor) {
        this.context = context;
        this.decor = (ViewGroup) decor;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity, activity.getWindow().getDecorView());
    }

    public static Alerter create(Dialog dialog) {
        return new Alerter(dialog.getContext(), dialog.getWindow().getDecorView());
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        backgroundColorRes = colorRes;
        return this;
    }

    public Alerter setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public Alerter setIconColorFilter(int color) {
        iconColor = color;
        iconColorSet = true;
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        swipeToDismiss = true;
        return this;
    }

    public void show() {
        View old = decor.findViewWithTag(TAG);
        if (old != null) decor.removeView(old);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout banner = new LinearLayout(context);
        banner.setTag(TAG);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setPadding(pad, pad * 2, pad, pad);
        if (backgroundColorRes != 0) banner.setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            if (iconColorSet) icon.setColorFilter(iconColor);
            icon.setPadding(0, 0, pad, 0);
            banner.addView(icon);
        }
        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(0xFFFFFFFF);
        banner.addView(message);
        banner.setOnClickListener(v -> decor.removeView(banner));
        if (swipeToDismiss) banner.setOnTouchListener(new View.OnTouchListener() {
            private float downX;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downX = e.getRawX();
                else if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(e.getRawX() - downX) > v.getWidth() / 3f) {
                    decor.removeView(banner);
                    return true;
                }
                return false;
            }
        });
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(() -> decor.removeView(banner), 3000);
    }
}
