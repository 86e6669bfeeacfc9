/*
 * A base for analytics work: `run` calls the subclass's `execute` and logs anything it throws,
 * even an `Error`, instead of passing it on.
 */
package com.b.analytics;

import com.ali.fixHelper;

import analytics.core.Logger;

public abstract class BaseTask implements Runnable {
    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{2953, 1});
    }

    /**
     * Subclasses put their work here and may throw freely, since `run` catches every `Throwable`.
     */
    public abstract void execute();

    // runs the work so that no failure of the kit reaches the app
    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable th) {
            Logger.log("analytics task failed: " + th);
        }
    }
}
