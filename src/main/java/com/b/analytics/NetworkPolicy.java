package com.b.analytics;

import android.content.Context;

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

        @Override
        public native boolean check(boolean z);
    }

    public static class ThrottleRule extends Rule {
        private static long longIntervalMillis;
        private static long shortIntervalMillis;
        private long lastTime;
        private StatsStore store;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{119, 120});
            initDefaults();
        }

        public ThrottleRule(StatsStore store, long lastTime) {
            this.store = store;
            setLastTime(lastTime);
        }

        static void initDefaults() {
            shortIntervalMillis = 90000;
            longIntervalMillis = 86400000;
        }

        @Override
        public native boolean check(boolean z);

        public native void setLastTime(long lastTime);
    }

    public static class CountRule extends Rule {
        private long lastCheckTime;
        private long threshold;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{22, 23});
        }

        public CountRule(int threshold) {
            this.lastCheckTime = 0;
            this.threshold = (long) threshold;
            this.lastCheckTime = System.currentTimeMillis();
        }

        @Override
        public native boolean check();

        @Override
        public native boolean check(boolean z);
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

        @Override
        public native boolean check(boolean z);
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
        public native boolean check(boolean z);
    }

    public static class FallbackRule extends Rule {
        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{98, 1});
        }

        public FallbackRule() {
        }

        @Override
        public native boolean check(boolean z);
    }

    public static class LongIntervalRule extends Rule {
        private StatsStore store;
        private final long intervalMillis = 10800000;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{150, 1});
        }

        public LongIntervalRule(StatsStore store) {
            this.store = store;
        }

        @Override
        public native boolean check(boolean z);
    }

    public static class Rule {
        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{164, 165});
        }

        public Rule() {
        }

        public native boolean check();

        public native boolean check(boolean z);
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
        public native boolean check();

        @Override
        public native boolean check(boolean z);
    }

    public static class ShortIntervalRule extends Rule {
        private StatsStore store;
        private final long intervalMillis = 15000;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{45, 1});
        }

        public ShortIntervalRule(StatsStore store) {
            this.store = store;
        }

        @Override
        public native boolean check(boolean z);
    }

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
