package com.b.analytics;

import android.content.Context;

import com.ali.fixHelper;

import analytics.core.ConfigProvider;
import analytics.core.CrashHandler;
import analytics.core.DataCache;
import analytics.core.ErrorListener;
import analytics.core.EventBuffer;
import analytics.core.Reporter;
import analytics.core.Uploader;

public class ExceptionHandler implements ErrorListener {
    private Context context;
    private Uploader uploader;
    private ConfigProvider configProvider;
    private DataCache dataCache;
    private Reporter reporter;
    private boolean initialized;
    private EventBuffer eventBuffer;
    private CrashHandler session;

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
        this.session.setListener(this);
    }

    private native void initialize(Context ctx);

    private native void startUpload(Context ctx);

    private native void flushEvents(Context ctx);

    native void onResume(Context ctx);

    public native void record(Context ctx, String name, String label, long value, int type);

    @Override
    public native void onError(Throwable th);

    native void onPause(Context ctx);
}
