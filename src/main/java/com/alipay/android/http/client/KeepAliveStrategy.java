/*
 * Tells HttpClient how long an idle connection may be kept open for reuse.
 */
package com.alipay.android.http.client;

import com.ali.fixHelper;

import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.impl.client.DefaultConnectionKeepAliveStrategy;
import org.apache.http.protocol.HttpContext;

/**
 * 自定义Keep alive策略
 */
final class KeepAliveStrategy implements ConnectionKeepAliveStrategy {

    final RpcHttpClient owner;

    static {
        fixHelper.fixfunc(new int[]{3959, 1});
    }

    KeepAliveStrategy(RpcHttpClient httpClient) {
        owner = httpClient;
    }

    /**
     * 获得Keep alive的闲置时间.
     * @see ConnectionKeepAliveStrategy#getKeepAliveDuration(HttpResponse, HttpContext)
     */
    @Override
    public final long getKeepAliveDuration(HttpResponse httpresponse, HttpContext httpcontext) {
        // The server's "Keep-Alive: timeout=N", else half a minute rather than no limit.
        long duration = DefaultConnectionKeepAliveStrategy.INSTANCE.getKeepAliveDuration(httpresponse, httpcontext);
        // The default strategy returns -1 when the response gives no timeout, so a missing header
        // gives 30000 ms, while "timeout=5" gives 5000 ms.
        return duration > 0 ? duration : 30 * 1000L;
    }

}
