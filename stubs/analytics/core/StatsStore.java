// Stand-in for the analytics service library (analytics.core), written from this project's callers in com.b.analytics.
package analytics.core;

/**
 * The figures the send rules (NetworkPolicy) read: when the cache last went out. Kept in memory.
 */
public class StatsStore {
    private long lastSendTime;

    public synchronized long getLastSendTime() {
        return lastSendTime;
    }

    public synchronized void setLastSendTime(long time) {
        lastSendTime = time;
    }
}
