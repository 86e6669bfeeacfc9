package com.b.analytics;

import com.ali.fixHelper;

public abstract class BaseTask implements Runnable {
    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{2953, 1});
    }

    public abstract void execute();

    @Override
    public native void run();
}
