package app.live.obj.com.media;

/**
 * Callers still build their message strings, even though nothing is written.
 */
public class LogUtil {
    // Intentionally does nothing.
    public static void log(String tag, String msg) {
    }
}
