/*
 * Process-wide settings and cached device identifiers read by the rest of the analytics kit. The
 * fields are public and mutable, and other code reads them at each use. A changed `sendPolicy`
 * therefore takes effect at the next upload attempt, and a changed `appKey` makes the pending
 * cache be dropped at its next read.
 */
package com.b.analytics;

import android.content.Context;
import android.text.TextUtils;

import analytics.core.DeviceInfo;

public class SdkConfig {
    private static String deviceId = null;
    private static double[] coordinates = null;
    private static String macAddress = null;
    public static int versionMode = 0;
    public static String sdkName = null;
    public static String userAgent = null;
    public static String appKey = "";
    public static String channel = "";
    public static boolean enabled = false;
    public static int logLevel = 0;
    /**
     * When false, `record` stores nothing. `sendEnabled` false still lets events accumulate but
     * stops uploads.
     */
    public static boolean collectEnabled = true;
    public static boolean sendEnabled = true;
    public static boolean cacheEnabled = true;
    public static boolean logEnabled = true;
    public static long timeoutMillis = 30000;
    // the send rule: a type of NetworkPolicy.forType, with the wait of type 6 and the event count of type 3
    public static int sendPolicy = 1;
    public static long sendIntervalMillis = 90000;
    public static int sendThreshold = 10;

    public static String getDeviceId(Context context) {
        // Lookup order: the cached value, then `DeviceInfo`, then a random id kept in preferences.
        // Once a non-empty id is cached, it is never looked up again.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo.getDeviceId(context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = CacheManager.getInstance(context).getCachedDeviceId();
            }
        }
        return deviceId;
    }

    public static String getMacAddress(Context context) {
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = DeviceInfo.getMacAddress(context);
        }
        return macAddress;
    }

    public static String getVersion() {
        // A `versionMode` of 1 selects the four-part version string; any other value gives the
        // three-part one.
        return versionMode == 1 ? "5.6.4.0" : "5.6.4";
    }

    public static double[] getCoordinates() {
        return coordinates;
    }
}
