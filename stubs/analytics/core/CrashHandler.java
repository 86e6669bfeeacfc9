// Stand-in for the analytics service library (analytics.core), written from this project's callers in com.b.analytics.
package analytics.core;

/**
 * Catches the uncaught errors of every thread: tells its listener, then hands the error on to the
 * handler that was there before it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;
    private ErrorListener listener;

    public CrashHandler() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        ErrorListener current = listener;
        if (current != null) {
            try {
                current.onError(th);
            } catch (Throwable ignored) {
                // a failing listener must not hide the first error
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, th);
        }
    }
}
