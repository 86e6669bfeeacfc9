package com.alipay.android.http.client;

import com.ali.fixHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A future task bound to a {@link RequestTask}.
 */
final class RequestFutureTask extends FutureTask<ResponseData> {

    final HttpManager     options;
    /**
     * FutureTask calls done() once the callable completes, throws or is cancelled. Both fields
     * remain reachable there.
     */
    final RequestTask task;

    static {
        fixHelper.fixfunc(new int[]{3980, 1});
    }

    RequestFutureTask(HttpManager options,Callable requestTask, RequestTask task) {
        super(requestTask);
        this.options = options;
        this.task = task;
    }

    @Override
    protected final void done() {
        // A cancelled call (timed out, say) aborts its connection.
        if (isCancelled()) {
            task.cleanup();
        }
    }
}
