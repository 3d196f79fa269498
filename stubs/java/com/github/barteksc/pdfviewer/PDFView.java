// Stand-in for the PDF view of android-pdf-viewer (com.github.mhiew fork, package
// com.github.barteksc.pdfviewer), whose renderer is native pdfium: on the JVM its libraries do not
// load (UnsatisfiedLinkError for c++_shared and PdfiumCore.nativeOpenMemDocument), so load() ends in
// "load pdf error" with no page. This plain view takes the same calls (fromBytes(...).load()),
// keeps the document and shows its title line and page count instead of rendering the pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");
    private final TextView label;
    private byte[] document;
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final byte[] bytes;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            document = bytes;
            String text = bytes == null ? "" : new String(bytes, StandardCharsets.ISO_8859_1);
            pageCount = 0;
            Matcher m = PAGE.matcher(text);
            while (m.find()) pageCount++;
            label.setText(text.startsWith("%PDF") ? "PDF, " + pageCount + (pageCount == 1 ? " page" : " pages") : "");
        }
    }
}
