// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

/**
 * The Apache HttpClient the requests go through: pooled connections shared by the request
 * threads, with the package's redirect, keep-alive and request handlers.
 */
@SuppressWarnings("deprecation")
public final class RpcHttpClient extends DefaultHttpClient {

    public RpcHttpClient() {
        super(new PoolingClientConnectionManager());
        setRedirectHandler(new RedirectHandler(this));
        setKeepAliveStrategy(new KeepAliveStrategy(this));
        addRequestInterceptor(new RequestInterceptor());
    }
}
