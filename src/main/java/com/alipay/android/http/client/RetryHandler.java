package com.alipay.android.http.client;

import com.ali.fixHelper;

import android.util.Log;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.client.ClientProtocolException;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

/**
 * 
 * 自动进行重传的类。
 */

public class RetryHandler implements HttpRequestRetryHandler {

    static String simpleName = null;
    /** A failed request is sent again at most this many times. */
    static final int MAX_RETRIES = 3;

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
    public boolean retryRequest(IOException exception, int executionCount,
            HttpContext context) {
        // A timeout, an unknown host, a TLS or a protocol failure would only fail again.
        boolean retry = executionCount <= MAX_RETRIES && !(exception instanceof InterruptedIOException)
                && !(exception instanceof UnknownHostException) && !(exception instanceof SSLException)
                && !(exception instanceof ClientProtocolException);
        if (retry) {
            Log.w(simpleName, "retry " + executionCount + " after " + exception);
        }
        return retry;
    }

}
