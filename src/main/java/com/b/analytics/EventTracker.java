/*
 * Static entry points that forward lifecycle callbacks and custom events to one shared
 * `ExceptionHandler` for the whole process.
 */
package com.b.analytics;

import android.content.Context;

import analytics.core.Logger;

public class EventTracker {
    private static final ExceptionHandler tracker = new ExceptionHandler();

    public static void onPause(Context ctx) {
        tracker.onPause(ctx);
    }

    public static void onResume(Context ctx) {
        if (ctx == null) {
            Logger.log("unexpected null context in onResume");
        } else {
            tracker.onResume(ctx);
        }
    }

    public static void onEvent(Context ctx, String evId) {
        // A custom event is recorded as type 1 with no label and value -1.
        tracker.record(ctx, evId, null, -1L, 1);
    }
}
