// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the requests: each one becomes a RequestTask on the manager's threads, over one shared
 * RpcHttpClient.
 */
public final class HttpManager {
    private static HttpManager instance;

    final Context context;
    final RpcHttpClient client;
    private final ExecutorService executor;

    public static synchronized HttpManager getInstance(Context context) {
        if (instance == null) {
            instance = new HttpManager(context);
        }
        return instance;
    }

    public HttpManager(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        this.context = app != null ? app : context;
        this.client = new RpcHttpClient();
        this.executor = Executors.newFixedThreadPool(3, new NamedThreadFactory());
    }

    public RpcHttpClient getHttpClient() {
        return client;
    }

    public Future<ResponseData> execute(Request request) {
        RequestTask task = new RequestTask(this, request);
        RequestFutureTask future = new RequestFutureTask(this, task, task);
        executor.execute(future);
        return future;
    }
}
