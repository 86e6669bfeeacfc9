// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Runs the requests: each one becomes a RequestTask on the manager's threads, over one shared
 * RpcHttpClient. A request marked cached is answered from an equal earlier request's result
 * while that result's cache time lasts.
 */
public final class HttpManager {
    private static HttpManager instance;

    final Context context;
    final RpcHttpClient client;
    private final ExecutorService executor;
    private final Map<Request, RequestResult> cache = new ConcurrentHashMap<Request, RequestResult>();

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

    public Future<ResponseData> execute(Request request) {
        final RequestResult hit = request.cached ? cache.get(request) : null;
        if (hit != null && hit.expires > System.currentTimeMillis()) {
            request.result = hit;
            FutureTask<ResponseData> done = new FutureTask<ResponseData>(new Runnable() {
                public void run() {
                }
            }, hit.getData());
            done.run();
            return done;
        }
        RequestTask task = new RequestTask(this, request);
        RequestFutureTask future = new RequestFutureTask(this, task, task);
        executor.execute(future);
        return future;
    }

    /** Keeps a cached request's successful result while its cache time lasts. */
    void store(Request request) {
        RequestResult result = request.getResult();
        if (request.cached && result != null && result.isSuccess() && result.expires > System.currentTimeMillis()) {
            cache.put(request, result);
        }
    }
}
