// Stand-in for the analytics service library (analytics.core), written from this project's callers in com.b.analytics.
package analytics.core;

import android.util.Log;

/**
 * The analytics log.
 */
public class Logger {
    public static final String TAG = "analytics";

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
