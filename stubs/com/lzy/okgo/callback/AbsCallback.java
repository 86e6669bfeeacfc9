/*
 * Stand-in for OkGo's callback base (OkGo is not served), written from this project's callers.
 * Every method runs on the main thread except convertSuccess, which runs on OkHttp's thread.
 */
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Before the request is sent. */
    public void onStart() {
    }

    /** Turns a successful answer into the value handed to onSuccess (and kept in the cache). */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** The cached answer of an earlier call, before the network answers (see CacheMode). */
    public void onCacheSuccess(Object t, Call call) {
    }

    /** A failed call, a non-success status, or an exception thrown by convertSuccess. */
    public void onError(Call call, Exception e) {
    }
}
