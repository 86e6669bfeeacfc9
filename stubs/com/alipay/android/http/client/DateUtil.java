// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the dates of HTTP headers (Expires, Date, ...).
 */
public final class DateUtil {
    // RFC 1123, RFC 1036 and asctime, the three forms HTTP/1.1 allows
    private static final String[] PATTERNS = {
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            "EEEE, dd-MMM-yy HH:mm:ss zzz",
            "EEE MMM d HH:mm:ss yyyy"
    };

    private DateUtil() {
    }

    /**
     * Milliseconds since 1970 of an HTTP date; 0 when it is none (e.g. "0" or "-1"), which a
     * caller reads as long past.
     */
    public static long parseHttpDate(String value) {
        if (value == null) {
            return 0L;
        }
        String text = value.trim();
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            format.setLenient(false);
            try {
                return format.parse(text).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return 0L;
    }
}
