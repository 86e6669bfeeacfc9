package com.alipay.android.http.client;

import android.content.Context;
import android.webkit.CookieManager;

import com.ali.fixHelper;

import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Runs one Request as a Callable. Each task gets its own HttpContext and cookie store, but all
 * tasks share the one static RetryHandler.
 */
public final class RequestTask implements Callable {

    protected Context appContext;

    String charset;
    private CookieManager cookieManager;
    protected Request request;
    protected HttpManager options;

    private String lastError = null;
    private HttpContext httpContext = new BasicHttpContext();
    private static HttpRequestRetryHandler retryHandler = null;

    private HttpHost host;
    private HttpUriRequest httpRequest;
    private URL url;
    private String contentType;
    private CookieStore cookieStore = new BasicCookieStore();
    private AbstractHttpEntity entity;

    private int retryCount = 0;
    private boolean aborted = false;
    private boolean finished = false;

    // Registers the native method bodies with the hot-fix runtime before the statics are set up.
    static {
        fixHelper.fixfunc(new int[]{2741, 2742, 2743, 2744, 2745, 2746, 2747, 2748, 2749, 2750, 2751, 2752});
        initStatics();
    }

    /**
     * Creates the shared RetryHandler. The static block calls this only after registration.
     */
    static void initStatics() {
        retryHandler = new RetryHandler();
    }

    /**
     * Returns the token that follows the first "max-age" (any case) that parses as a long. Gives 0
     * if no such token exists, e.g. ["max-age","3600"] gives 3600.
     */
    private static long parseMaxAge(String[] strings) {
        for (int i = 0; i < strings.length; i++) {
            if ("max-age".equalsIgnoreCase(strings[i]) && strings[i + 1] != null) {
                try {
                    return Long.parseLong(strings[i + 1]);
                } catch (Exception e) {
                }
            }
        }
        return 0L;
    }

    private native ResponseData buildResponse(HttpResponse response, int statusCode, String encoding);

    public final native Request getRequest();

    private native void writeEntity(HttpEntity entity, OutputStream outStream);

    /**
     * Splits on ';' without trimming. A segment with no '=' is stored under "Content-Type", and a
     * later duplicate key overwrites an earlier one.
     */
    private static HashMap<String, String> parseParams(String contentTypeValue) {

        HashMap<String, String> params = new HashMap<String, String>();
        String[] segments = contentTypeValue.split(";");
        for(String s:segments){
            String[] p;
            if(s.indexOf('=')==-1){
                // For example, "text/html; charset=utf-8" gives {"Content-Type":"text/html", "
                // charset":"utf-8"}, with the leading space kept.
                p = new String[]{"Content-Type",s};
            }else{
                // Only the first two pieces are used, so "a=b=c" maps a to b.
                p = s.split("=");
            }
            params.put(p[0], p[1]);
        }
        return params;
    }

    private static long getCacheTimeMillis(HttpResponse response) {
        Header cacheControlHeader = response.getFirstHeader("Cache-Control");
        String[] cacheControls = null;

        if (cacheControlHeader != null) {
            cacheControls = cacheControlHeader.getValue().split("=");

            // Splitting on '=' means "max-age=60" yields 60. Once '=' is present, parseMaxAge
            // decides the result even when it is 0, and Expires is never read.
            if (cacheControls.length >= 2) {
                try {
                    return parseMaxAge(cacheControls);
                } catch (NumberFormatException ex) {

                }
            }
        }

        Header expired = response.getFirstHeader("Expires");
        long toExpire = 0;
        // An Expires date already in the past makes this negative. With no usable header at all,
        // the result is 0.
        if (expired != null) {
            toExpire = DateUtil.parseHttpDate(expired.getValue()) - System.currentTimeMillis();
        }

        return toExpire;
    }

    private static ResponseHeaders readHeaders(HttpResponse response) {
        ResponseHeaders headers = new ResponseHeaders();
        Header[] headerArray = response.getAllHeaders();
        // One put per header, in the order the response lists them.
        for (Header header : headerArray) {
            String headerName = header.getName();
            String headerValue = header.getValue();

            headers.values.put(headerName, headerValue);
        }
        return headers;
    }

    /**
     * options must be non-null, because its context is read here.
     */
    public RequestTask(HttpManager options, Request request) {
        this.options = options;
        this.appContext = this.options.context;
        this.request = request;
    }

    private native HttpUriRequest createRequest();

    private native URI getUri();

    private native ResponseData execute();

    private native void cleanup();

    private native String getContentType();

    private native int getStatusCode();

    private native URL getUrl();

    private native CookieManager getCookieManager();

    @Override
    public final native Object call();
}
