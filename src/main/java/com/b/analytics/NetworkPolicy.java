/*
 * Decides when cached analytics go out. Each `Rule` answers `check()` (whether it can work, asked
 * once by `forType`) and `check(launching)` (asked by `ExceptionHandler.startUpload` on every
 * attempt). Time-based rules compare the clock with `StatsStore`'s last send time, which
 * `startUpload` sets after a permitted send. `forType` maps `SdkConfig.sendPolicy` to a rule; a
 * type that has no rule, or a rule that cannot work, gets `FallbackRule`.
 */
package com.b.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ali.fixHelper;

import analytics.core.SessionMonitor;
import analytics.core.StatsStore;

public class NetworkPolicy {

    public static class DefaultRule extends Rule {
        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{114, 1});
        }

        public DefaultRule() {
        }

        // sends at the start of a session
        @Override
        public boolean check(boolean launching) {
            return launching;
        }
    }

    public static class ThrottleRule extends Rule {
        private static long longIntervalMillis;
        private static long shortIntervalMillis;
        private long interval;
        private StatsStore store;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{119, 120});
            // The bounds must be set before any constructor's `setInterval` runs; left at 0,
            // nearly every interval would fall outside them.
            initDefaults();
        }

        public ThrottleRule(StatsStore store, long interval) {
            this.store = store;
            setInterval(interval);
        }

        static void initDefaults() {
            shortIntervalMillis = 90000;
            longIntervalMillis = 86400000;
        }

        // sends once the interval (the wait between sends) has passed since the last send
        @Override
        public boolean check(boolean launching) {
            // With the last send at 100000, now at 200000 and interval 90000, the elapsed 100000
            // is at least 90000, so it sends.
            return System.currentTimeMillis() - store.getLastSendTime() >= interval;
        }

        // a wait outside [shortIntervalMillis, longIntervalMillis] falls back to the short one
        public void setInterval(long interval) {
            // For example, 30000 becomes 90000, 3600000 is kept, and two days (172800000) becomes
            // 90000.
            this.interval = interval < shortIntervalMillis || interval > longIntervalMillis ? shortIntervalMillis : interval;
        }
    }

    public static class CountRule extends Rule {
        private long lastCheckTime;
        private long threshold;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{22, 23});
        }

        private long count;

        public CountRule(int threshold) {
            this.lastCheckTime = 0;
            this.threshold = (long) threshold;
            this.lastCheckTime = System.currentTimeMillis();
        }

        // a threshold below one counts nothing
        @Override
        public boolean check() {
            // `forType` turns a rule with threshold 0 or less into `FallbackRule`.
            return threshold > 0;
        }

        // sends at every threshold-th check, that is every threshold-th recorded event
        @Override
        public boolean check(boolean launching) {
            // With threshold 10, checks 1–9 return false and the tenth returns true and resets.
            // The count lives in this instance, so rebuilding the rule starts it over.
            if (++count < threshold) {
                return false;
            }
            count = 0;
            lastCheckTime = System.currentTimeMillis();
            return true;
        }
    }

    public static class ContextRule extends Rule {
        private Context context;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{168, 1});
        }

        public ContextRule(Context context) {
            this.context = null;
            this.context = context;
        }

        // sends only over Wi-Fi
        @Override
        public boolean check(boolean launching) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // A mobile or disconnected network gives false, and the cache waits for the next
            // check.
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }

    public static class DailyRule extends Rule {
        private StatsStore store;
        private long intervalMillis = 86400000;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{62, 1});
        }

        public DailyRule(StatsStore store) {
            this.store = store;
        }

        @Override
        public boolean check(boolean launching) {
            // 86400000 ms is 24 hours since the last send.
            return System.currentTimeMillis() - store.getLastSendTime() >= intervalMillis;
        }
    }

    public static class FallbackRule extends Rule {
        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{98, 1});
        }

        public FallbackRule() {
        }

        // stands in for a policy that cannot work: sends at every check
        @Override
        public boolean check(boolean launching) {
            return true;
        }
    }

    public static class LongIntervalRule extends Rule {
        private StatsStore store;
        /**
         * 10800000 ms is 3 hours.
         */
        private final long intervalMillis = 10800000;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{150, 1});
        }

        public LongIntervalRule(StatsStore store) {
            this.store = store;
        }

        @Override
        public boolean check(boolean launching) {
            return System.currentTimeMillis() - store.getLastSendTime() >= intervalMillis;
        }
    }

    public static class Rule {
        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{164, 165});
        }

        public Rule() {
        }

        // whether the rule can work (see forType)
        public boolean check() {
            // Only `CountRule` and `SessionRule` override this.
            return true;
        }

        // whether the cache goes out now; launching is true at the start of a session
        public boolean check(boolean launching) {
            // The base rule never sends.
            return false;
        }
    }

    public static class SessionRule extends Rule {
        private SessionMonitor monitor;
        private StatsStore store;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{10, 11});
        }

        public SessionRule(StatsStore store, SessionMonitor monitor) {
            this.store = store;
            this.monitor = monitor;
        }

        @Override
        public boolean check() {
            // The rule needs a monitor to read the session start from.
            return monitor != null;
        }

        // sends once a session, at its first check
        @Override
        public boolean check(boolean launching) {
            // If the session started at 5000 and the last send was at 4000, it sends. The send
            // moves the last send time past 5000, so later checks fail until a new session starts.
            return store.getLastSendTime() < monitor.getSessionStart();
        }
    }

    public static class ShortIntervalRule extends Rule {
        private StatsStore store;
        /**
         * 15000 ms is 15 seconds.
         */
        private final long intervalMillis = 15000;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{45, 1});
        }

        public ShortIntervalRule(StatsStore store) {
            this.store = store;
        }

        @Override
        public boolean check(boolean launching) {
            return System.currentTimeMillis() - store.getLastSendTime() >= intervalMillis;
        }
    }

    /**
     * The send rule of a policy type (SdkConfig.sendPolicy); a type that is not supported, or a rule
     * that cannot work, gives the FallbackRule.
     */
    public static Rule forType(int type, Context context, StatsStore store, SessionMonitor monitor) {
        Rule rule = null;
        switch (type) {
            case 0: rule = new ShortIntervalRule(store); break;
            case 1: rule = new DefaultRule(); break;
            case 2: rule = new LongIntervalRule(store); break;
            case 3: rule = new CountRule(SdkConfig.sendThreshold); break;
            case 4: rule = new DailyRule(store); break;
            case 5: rule = new ContextRule(context); break;
            case 6: rule = new ThrottleRule(store, SdkConfig.sendIntervalMillis); break;
            case 8: rule = new SessionRule(store, monitor); break;
            default: break;
        }
        // Type 7 leaves `rule` null, and type 3 with `sendThreshold` 0 fails `check()`; both give
        // `FallbackRule`, which sends at every check.
        return rule != null && rule.check() ? rule : new FallbackRule();
    }

    /**
     * Accepts exactly the types for which `forType` builds a rule of its own.
     */
    public static boolean isSupportedNetworkType(int networkType) {
        boolean supported;
        switch (networkType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                supported = true;
                break;
            default:
                supported = false;
                break;
        }
        return supported;
    }
}
