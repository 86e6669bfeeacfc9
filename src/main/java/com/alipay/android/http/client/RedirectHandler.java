package com.alipay.android.http.client;

import com.ali.fixHelper;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

/**
 * 自己实现重定向的策略
 */
final class RedirectHandler extends DefaultRedirectHandler {

    /**
     * redirects starts at 0 for each handler instance. owner is fixed at construction to the
     * client passed in.
     */
    int redirects;
    final RpcHttpClient owner;

    static {
        fixHelper.fixfunc(new int[]{3857, 1});
    }

    RedirectHandler(RpcHttpClient client) {
        super();
        owner = client;
    }

    @Override
    public final native boolean isRedirectRequested(HttpResponse response, HttpContext context);

}
