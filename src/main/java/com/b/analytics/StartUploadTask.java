package com.b.analytics;

import android.content.Context;

import com.ali.fixHelper;

/**
 * A BaseTask that, when executed, asks the ExceptionHandler to start its upload for the stored
 * context. The handler and context are captured at construction and used unchanged.
 */
class StartUploadTask extends BaseTask {
    final Context context;
    final ExceptionHandler handler;

    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{3964, 1});
    }

    StartUploadTask(ExceptionHandler exceptionHandler, Context context) {
        this.handler = exceptionHandler;
        this.context = context;
    }

    @Override
    public void execute() {
        handler.startUpload(context);
    }
}
