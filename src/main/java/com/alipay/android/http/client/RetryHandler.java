package com.alipay.android.http.client;

import com.ali.fixHelper;

import java.io.IOException;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

/**
 * 
 * 自动进行重传的类。
 */

public class RetryHandler implements HttpRequestRetryHandler {

    static String simpleName = null;

    static {
        fixHelper.fixfunc(new int[]{3818, 1});
        initStatics();
    }

    static void initStatics() {
        // This runs once at class load, setting simpleName to "RetryHandler". HttpClient consults
        // retryRequest after an IOException.
        simpleName = RetryHandler.class.getSimpleName();
    }

    /*
     * 决定是否进行重传.
     */
    public native boolean retryRequest(IOException exception, int executionCount,
            HttpContext context);

}
