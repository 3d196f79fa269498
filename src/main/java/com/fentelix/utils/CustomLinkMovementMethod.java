/*
 * Sends taps on URL spans to Functions.openCustomTab and leaves every other touch to
 * LinkMovementMethod. getInstance returns a new object on each call, holding the given context for
 * as long as the text view keeps it.
 */
package com.fentelix.utils;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.fentelix.functions.Functions;

/**
 * Link clicks in a text open through Functions.openCustomTab instead of the span's own handling.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {

    private final Context context;

    private CustomLinkMovementMethod(Context context) {
        this.context = context;
    }

    public static CustomLinkMovementMethod getInstance(Context context) {
        return new CustomLinkMovementMethod(context);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Layout layout = widget.getLayout();
            // Touch coordinates are moved into layout space by removing padding and adding scroll,
            // then mapped to a line and a character offset.
            int line = layout.getLineForVertical((int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY());
            int offset = layout.getOffsetForHorizontal(line, (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX());
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            // Only the first span at that offset is used; returning true skips super, so the
            // span's own click handling does not run as well.
            if (links.length > 0) {
                Functions.getInstance().openCustomTab(context, links[0].getURL());
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
