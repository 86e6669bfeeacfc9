/*
 * A BaseTask that, when executed, asks the ExceptionHandler to flush its events for the stored
 * context. The handler and context are captured at construction and used unchanged.
 */
package com.b.analytics;

import android.content.Context;

import com.ali.fixHelper;

class FlushEventsTask extends BaseTask {
    final Context context;
    final ExceptionHandler handler;

    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{3970, 1});
    }

    FlushEventsTask(ExceptionHandler exceptionHandler, Context context) {
        this.handler = exceptionHandler;
        this.context = context;
    }

    @Override
    public void execute() {
        handler.flushEvents(context);
    }
}
