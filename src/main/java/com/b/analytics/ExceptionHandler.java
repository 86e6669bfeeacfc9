/*
 * Records analytics events and decides when to send them. `record` appends each event as one JSON
 * line to `CacheManager`'s pending cache, then runs the upload path. That path packs pending
 * events under a header into an envelope file and uploads every kept envelope whenever the current
 * `NetworkPolicy` rule allows. Crashes arrive through `CrashHandler` as `onError`, are recorded as
 * type 2, and are packed at once. The entry points are synchronized on this instance, and each
 * calls `initialize` before touching the cache, store, monitor or uploader, which exist only after
 * it.
 */
package com.b.analytics;

import android.content.Context;
import android.util.Log;

import com.ali.fixHelper;

import analytics.core.ConfigProvider;
import analytics.core.CrashHandler;
import analytics.core.DataCache;
import analytics.core.ErrorListener;
import analytics.core.EventBuffer;
import analytics.core.Logger;
import analytics.core.Reporter;
import analytics.core.SessionMonitor;
import analytics.core.StatsStore;
import analytics.core.Uploader;

import java.io.File;

import org.json.JSONObject;

public class ExceptionHandler implements ErrorListener {
    private Context context;
    private Uploader uploader;
    private ConfigProvider configProvider;
    private DataCache dataCache;
    private Reporter reporter;
    private boolean initialized;
    private EventBuffer eventBuffer;
    private CrashHandler session;
    private CacheManager cache;
    private StatsStore store;
    private SessionMonitor monitor;
    private NetworkPolicy.Rule rule;
    private int ruleType;
    private boolean launching;

    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{2876, 2877, 2878, 2879, 2880, 2881, 2882});
    }

    ExceptionHandler() {
        this.context = null;
        this.session = new CrashHandler();
        this.eventBuffer = new EventBuffer();
        this.dataCache = new DataCache();
        this.initialized = false;
        // Registering this handler is what routes crash notifications to `onError`.
        this.session.setListener(this);
    }

    // sets the kit up for the application of ctx, once for each application
    private void initialize(Context ctx) {
        Context app = ctx.getApplicationContext() == null ? ctx : ctx.getApplicationContext();
        // Identity comparison: the same application is a no-op. A new one rebuilds the cache,
        // uploader, store and monitor, and clears `rule` so `startUpload` builds a fresh one.
        if (initialized && context == app) {
            return;
        }
        context = app;
        cache = new CacheManager(app);
        uploader = new Uploader();
        reporter = new Reporter();
        store = new StatsStore();
        monitor = new SessionMonitor();
        rule = null;
        initialized = true;
    }

    // when the send rule (SdkConfig.sendPolicy) says so, sends the kept envelopes and the events not yet packed
    void startUpload(Context ctx) {
        // The flag is read and cleared, so only the first check after a session-starting resume
        // sees true.
        boolean launch = launching;
        launching = false;
        if (cache.needsCleanup()) {
            cache.clearExpired();
        }
        // A runtime change to `SdkConfig.sendPolicy` replaces the rule at the next upload attempt.
        if (rule == null || ruleType != SdkConfig.sendPolicy) {
            ruleType = SdkConfig.sendPolicy;
            rule = NetworkPolicy.forType(ruleType, context, store, monitor);
        }
        if (!SdkConfig.sendEnabled || !rule.check(launch)) {
            return;
        }
        // Pending events are packed first, so they go out in the same scan as the older envelopes.
        flushEvents(ctx);
        cache.getCacheDir().scan(new CacheManager.FileVisitor() {
            @Override
            public void onDelete(File file) {
            }

            @Override
            public boolean shouldDelete(File file) {
                // True from `upload` deletes the envelope. False keeps it for a later attempt and
                // reaches `onVisit`.
                return uploader.upload(CacheManager.read(file));
            }

            @Override
            public void onVisit(File file) {
                Logger.log("analytics envelope not sent: " + file.getName());
            }
        });
        // The send time is recorded once the rule has allowed a send, even if some envelopes
        // stayed behind, so time-based rules wait again.
        store.setLastSendTime(System.currentTimeMillis());
    }

    // packs the events of the cache, under a header, into one envelope kept on disk
    void flushEvents(Context ctx) {
        byte[] events = cache.readCache();
        if (events == null) {
            return;
        }
        try {
            JSONObject header = new JSONObject().put("appkey", SdkConfig.appKey).put("channel", SdkConfig.channel)
                    .put("device_id", SdkConfig.getDeviceId(ctx)).put("version", SdkConfig.getVersion());
            // An envelope is the header JSON on the first line, followed by the event lines
            // exactly as `record` appended them.
            cache.writeFile((header + "\n" + new String(events, "UTF-8")).getBytes("UTF-8"));
            // Clearing after the envelope is kept stops the same events being packed twice.
            cache.writeCache(null);
        } catch (Exception e) {
            Logger.log("analytics events not packed: " + e);
        }
    }

    synchronized void onResume(Context ctx) {
        initialize(ctx);
        // The monitor returns whether this resume begins a new session, and that value feeds
        // `DefaultRule`.
        launching = monitor.onResume(System.currentTimeMillis());
        record(ctx, "resume", ctx.getClass().getName(), -1L, 0);
    }

    // adds one event to the cache on disk (type 0 a screen, 1 an event, 2 a crash), then asks the send rule
    public synchronized void record(Context ctx, String name, String label, long value, int type) {
        if (ctx == null || !SdkConfig.collectEnabled) {
            return;
        }
        initialize(ctx);
        try {
            JSONObject event = new JSONObject().put("type", type).put("name", name).put("label", label)
                    .put("value", value).put("time", System.currentTimeMillis());
            // The whole pending cache is read, appended to and rewritten. A null from `readCache`
            // (oversized, other app key, or absent) makes the append start from empty.
            byte[] kept = cache.readCache();
            String events = kept == null ? "" : new String(kept, "UTF-8");
            cache.writeCache((events + event + "\n").getBytes("UTF-8"));
        } catch (Exception e) {
            Logger.log("analytics event not recorded: " + e);
        }
        // Every recorded event gives the send rule one check; `CountRule` counts these. `run()` is
        // called directly, not started on a thread.
        new StartUploadTask(this, context).run();
    }

    // a crash is recorded with its stack and packed at once, as the process is about to end
    @Override
    public synchronized void onError(Throwable th) {
        String trace = Log.getStackTraceString(th);
        // No cache exists before `initialize`, so an early crash is only logged.
        if (!initialized) {
            Logger.log("crash before any screen: " + trace);
            return;
        }
        reporter.report(trace);
        record(context, "error", trace, -1L, 2);
        new FlushEventsTask(this, context).run();
    }

    synchronized void onPause(Context ctx) {
        if (ctx == null) {
            Logger.log("unexpected null context in onPause");
            return;
        }
        initialize(ctx);
        // The pause event is recorded before the monitor learns of the pause.
        record(ctx, "pause", ctx.getClass().getName(), -1L, 0);
        monitor.onPause(System.currentTimeMillis());
        new FlushEventsTask(this, context).run();
    }
}
