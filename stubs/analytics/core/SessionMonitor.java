// Stand-in for the analytics service library (analytics.core), written from this project's callers in com.b.analytics.
package analytics.core;

/**
 * Watches the current session for the send rules (NetworkPolicy): a session starts at the first
 * resume, and again at a resume that comes more than {@link #SESSION_GAP_MILLIS} after the last pause.
 */
public class SessionMonitor {
    public static final long SESSION_GAP_MILLIS = 30000;
    private long sessionStart;
    private long lastPause;

    /** Answers whether this resume starts a new session. */
    public synchronized boolean onResume(long now) {
        boolean starts = sessionStart == 0 || now - lastPause > SESSION_GAP_MILLIS;
        if (starts) {
            sessionStart = now;
        }
        return starts;
    }

    public synchronized void onPause(long now) {
        lastPause = now;
    }

    public synchronized long getSessionStart() {
        return sessionStart;
    }
}
