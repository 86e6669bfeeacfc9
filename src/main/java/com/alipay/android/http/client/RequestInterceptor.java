/*
 * Runs on each outgoing HttpClient request and asks for gzip, unless an Accept-Encoding header is
 * already set.
 */
package com.alipay.android.http.client;

import com.ali.fixHelper;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * 在各种Request到达HttpClient之前做的处理
 */
final class RequestInterceptor implements HttpRequestInterceptor {

    static {
        fixHelper.fixfunc(new int[]{3892, 1});
    }

    public final void process(final HttpRequest request,final HttpContext context) {
        // Asks for a gzip body, which RequestTask unzips.
        if (!request.containsHeader("Accept-Encoding")) {
            request.addHeader("Accept-Encoding", "gzip");
        }
    }

}
