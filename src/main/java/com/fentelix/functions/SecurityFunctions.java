package com.fentelix.functions;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

/**
 * Device checks that must all pass before a course is opened.
 */
public class SecurityFunctions {

    private static SecurityFunctions instance;

    /**
     * Created on first call without locking; the class has no other fields.
     */
    public static SecurityFunctions getInstance() {
        if (instance == null) instance = new SecurityFunctions();
        return instance;
    }

    public boolean isDeveloperModeEnabled(Context context) {
        // The default 0 counts as off when the setting is absent.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    /**
     * A build signed with test keys, or an su binary / Superuser app in one of the usual places.
     */
    public boolean isDeviceRooted() {
        // Finds the tag anywhere in the comma-separated list of build tags.
        if (Build.TAGS.contains("test-keys")) return true;
        for (String path : new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"}) {
            // Stops at the first path that exists.
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /**
     * Markers that the Android emulator, the SDK images and Genymotion put in the build values.
     */
    public boolean isEmulator() {
        // Any single match counts; all checks are case-sensitive prefixes or substrings.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator") || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.MODEL.startsWith("sdk_gphone") || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    /**
     * Reads the sticky battery broadcast; true while the device is powered through USB.
     */
    public boolean isUsbConnected(Context context) {
        // With a null receiver this only returns the last sticky battery intent and registers
        // nothing, so nothing needs unregistering.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // -1 when the extra is absent; AC, wireless or dock power count as not connected.
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) == BatteryManager.BATTERY_PLUGGED_USB;
    }
}
