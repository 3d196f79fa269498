package com.fentelix.functions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.fentelix.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * App-wide helpers: keyboard, e-mail check, links, sharing and date conversions.
 */
public class Functions {

    /**
     * Created on first call without locking; the class has no other fields, so any instance
     * behaves the same.
     */
    private static Functions instance;

    public static Functions getInstance() {
        if (instance == null) instance = new Functions();
        return instance;
    }

    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean emailValid(String email) {
        // Null and empty fail before the pattern, and matches() needs the whole string to fit, so
        // surrounding spaces fail.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void requestFocusAndShowKeyboard(Activity activity, View view) {
        // showSoftInput acts on the view holding input focus, so focus is requested first.
        view.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's token still identifies the window.
        hideKeyboard(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    /**
     * Extension from the content type, else from the path; null when there is no Uri (no picture
     * picked).
     */
    public String getFileExtension(Context context, Uri uri) {
        if (uri == null) return null;
        String type = context.getContentResolver().getType(uri);
        // Either step can give null: a Uri with no known type, or a type the map does not list.
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        return extension != null ? extension : MimeTypeMap.getFileExtensionFromUrl(uri.toString());
    }

    /**
     * Opens the URL in the browser; an empty or missing URL does nothing.
     */
    public void openCustomTab(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        // startActivity throws ActivityNotFoundException when no app handles the Uri.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The same date one calendar year later (29 February gives 28 February).
     */
    public Date getSubscriptionDateWithAddedYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTime();
    }

    public Bitmap getScreenShot(View view) {
        // A width or height of 0, as before layout, makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the image to the cache folder and offers it to other apps through the FileProvider.
     */
    public void shareImage(Bitmap bitmap, Context context) {
        // A fixed name, so each share overwrites the last image and the cache keeps one file.
        File file = new File(context.getCacheDir(), "shared_image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("Functions", "shareImage: ", e);
            return;
        }
        // The authority in R.string.file_provider must match the manifest's provider, and its
        // paths must cover the cache folder, or getUriForFile throws IllegalArgumentException.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getString(R.string.file_provider), file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Countdown text "HH:mm:ss"; hours are not cut at a day, so 26 hours show as "26:00:00".
     */
    public String formatMilliSecondsToTime(long milliSeconds) {
        long seconds = milliSeconds / 1000;
        // Leftover milliseconds are dropped; 3723000 ms is 3723 s, giving "01:02:03".
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Epoch milliseconds of an ISO 8601 UTC time such as "2021-05-13T19:19:50Z" (fractions of a
     * second are ignored); an unreadable value gives the current time.
     */
    public long getDateTime(String date) {
        // A new format on each call, as SimpleDateFormat is not thread-safe; parse reads a prefix,
        // so "Z" and fractions after the seconds are skipped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // A null date throws NullPointerException, which the catch does not cover.
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }
}
