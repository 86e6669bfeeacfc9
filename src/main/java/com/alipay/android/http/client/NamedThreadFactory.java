/*
 * Names each thread it creates with a running number, starting at "RpcHttpClient #1".
 */
package com.alipay.android.http.client;

import com.ali.fixHelper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {

    private final AtomicInteger threadNumber = new AtomicInteger(1);

    static {
        fixHelper.fixfunc(new int[]{3967, 1});
    }

    /*
     * @see ThreadFactory#newThread(Runnable)
     */
    @Override
    public final Thread newThread(Runnable r) {
        // getAndIncrement is atomic, so concurrent calls still get distinct numbers: #1, then #2,
        // and so on.
        return new Thread(r, "RpcHttpClient #" + threadNumber.getAndIncrement());
    }
}
