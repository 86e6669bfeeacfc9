/*
 * Performs one HTTP POST for a Request as a Callable, retries failed sends, and turns the reply
 * into ResponseData. call builds the HttpPost once with createRequest, which also sets the host
 * and a per-task context holding a cookie store. It then repeats execute until execute returns or
 * the RetryHandler refuses. execute sends through the HttpManager's client and copies Set-Cookie
 * values into the CookieManager. It reads and unzips the body, stores status, headers and cache
 * time on the Request, and hands the request to the manager's store. The finished and aborted
 * flags let cleanup, which a cancelled future calls, abort only a request that is still running.
 */
package com.alipay.android.http.client;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.ali.fixHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.entity.GzipDecompressingEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public final class RequestTask implements Callable {

    protected Context appContext;

    /**
     * The fallback charset passed to buildResponse when the reply's Content-Type names none.
     */
    String charset;
    private CookieManager cookieManager;
    protected Request request;
    protected HttpManager options;

    private String lastError = null;
    /**
     * Every attempt of this task reuses this context, so whatever HttpClient keeps in it carries
     * across retries. This includes the cookie store set in createRequest.
     */
    private HttpContext httpContext = new BasicHttpContext();
    private static HttpRequestRetryHandler retryHandler = null;

    private HttpHost host;
    private HttpUriRequest httpRequest;
    private URL url;
    private String contentType;
    private CookieStore cookieStore = new BasicCookieStore();
    private AbstractHttpEntity entity;

    /**
     * Counts failures so far. The first failure passes 1 to the RetryHandler.
     */
    private int retryCount = 0;
    /**
     * Set only by cleanup, so an IOException caused by the abort is not retried.
     */
    private boolean aborted = false;
    /**
     * Set whenever call exits, by any path, so a later cleanup leaves the finished request alone.
     */
    private boolean finished = false;

    // Registers the native method bodies with the hot-fix runtime before the statics are set up.
    static {
        fixHelper.fixfunc(new int[]{2741, 2742, 2743, 2744, 2745, 2746, 2747, 2748, 2749, 2750, 2751, 2752});
        initStatics();
    }

    static void initStatics() {
        retryHandler = new RetryHandler();
    }

    /**
     * Takes the tokens split on '=', commas and spaces, and returns the number after the first
     * max-age token whose value parses. For example, [public, max-age, 60] gives 60. A missing or
     * unreadable value gives 0.
     */
    private static long parseMaxAge(String[] strings) {
        for (int i = 0; i < strings.length; i++) {
            if ("max-age".equalsIgnoreCase(strings[i]) && i + 1 < strings.length) {
                try {
                    return Long.parseLong(strings[i + 1]);
                } catch (Exception e) {
                }
            }
        }
        return 0L;
    }

    /**
     * Reads the whole answer; its charset comes from the Content-Type, else encoding. The result
     * (status, data, headers, cache time) goes to the request.
     */
    private ResponseData buildResponse(HttpResponse response, int statusCode, String encoding) throws IOException {
        ResponseData data = new ResponseData();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HttpEntity body = response.getEntity();
        if (body != null) {
            // The body is read in full, and a gzip body is unzipped, before the charset lookup.
            writeEntity(body, out);
            if (body.getContentType() != null) {
                // parseParams keeps the space after ';' in the names.
                for (Map.Entry<String, String> param : parseParams(body.getContentType().getValue()).entrySet()) {
                    // For "text/html; charset=GBK" the map holds Content-Type=text/html and "
                    // charset"=GBK. The trimmed key matches, so encoding becomes GBK.
                    if ("charset".equalsIgnoreCase(param.getKey().trim())) {
                        encoding = param.getValue().trim();
                    }
                }
            }
        }
        // A reply with no entity gives an empty array, not null.
        data.content = out.toByteArray();
        data.setCharset(encoding);
        // The result is set before returning, because FormRequest reads it off the request once
        // the future completes.
        request.result = new RequestResult(statusCode, data, readHeaders(response), getCacheTimeMillis(response));
        return data;
    }

    public final Request getRequest() {
        return request;
    }

    private void writeEntity(HttpEntity entity, OutputStream outStream) throws IOException {
        Header encoding = entity.getContentEncoding();
        // Only a Content-Encoding of gzip, in any letter case, is unzipped. Any other encoding is
        // copied as received.
        if (encoding != null && "gzip".equalsIgnoreCase(encoding.getValue())) {
            entity = new GzipDecompressingEntity(entity);
        }
        entity.writeTo(outStream);
    }

    private static HashMap<String, String> parseParams(String contentTypeValue) {

        HashMap<String, String> params = new HashMap<String, String>();
        // Each ';' segment becomes one entry. A segment without '=' is stored under Content-Type,
        // and any other is split at '='. A later segment with the same key overwrites an earlier
        // one.
        String[] segments = contentTypeValue.split(";");
        for(String s:segments){
            String[] p;
            if(s.indexOf('=')==-1){
                p = new String[]{"Content-Type",s};
            }else{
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
            // Splitting on '=' only tests whether any directive has a value. "no-cache" alone has
            // none, so it falls through to Expires.
            cacheControls = cacheControlHeader.getValue().split("=");

            // Once '=' is present, the max-age among the directives ("public, max-age=60" gives
            // 60 s) decides the result even when it is 0, and Expires is never read.
            if (cacheControls.length >= 2) {
                try {
                    return parseMaxAge(cacheControlHeader.getValue().split("[=,\\s]+")) * 1000L;
                } catch (NumberFormatException ex) {

                }
            }
        }

        Header expired = response.getFirstHeader("Expires");
        long toExpire = 0;
        if (expired != null) {
            // This is the number of milliseconds from now to the Expires date, negative when that
            // date has passed. No Expires header gives 0.
            toExpire = DateUtil.parseHttpDate(expired.getValue()) - System.currentTimeMillis();
        }

        return toExpire;
    }

    private static ResponseHeaders readHeaders(HttpResponse response) {
        ResponseHeaders headers = new ResponseHeaders();
        Header[] headerArray = response.getAllHeaders();
        for (Header header : headerArray) {
            String headerName = header.getName();
            String headerValue = header.getValue();

            headers.values.put(headerName, headerValue);
        }
        return headers;
    }

    public RequestTask(HttpManager options, Request request) {
        this.options = options;
        // The manager's context is what the CookieManager setup uses on older Android.
        this.appContext = this.options.context;
        this.request = request;
    }

    /**
     * A POST of the request's body and headers, with the cookies the CookieManager holds for the
     * url. HttpClient keeps this task's own cookies in the task's cookie store.
     */
    private HttpUriRequest createRequest() throws IOException, URISyntaxException {
        HttpPost post = new HttpPost(getUri());
        // A null body is sent as an empty entity.
        entity = new ByteArrayEntity(request.body == null ? new byte[0] : request.body);
        entity.setContentType(getContentType());
        entity.setChunked(request.chunked);
        post.setEntity(entity);
        for (Header header : request.headers) {
            post.addHeader(header);
        }
        // Cookies are looked up by the full request url.
        String cookies = getCookieManager().getCookie(request.url);
        if (cookies != null) {
            post.addHeader("Cookie", cookies);
        }
        // url was set by getUri on the first line, so this step must come after it. A url with no
        // port has getPort -1, which HttpHost takes as the scheme's default port.
        host = new HttpHost(url.getHost(), url.getPort(), url.getProtocol());
        httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
        // Kept so that execute can resend it and cleanup can abort it.
        httpRequest = post;
        return post;
    }

    private URI getUri() throws IOException, URISyntaxException {
        return getUrl().toURI();
    }

    /**
     * Sends the request once; the answer's cookies go to the CookieManager.
     */
    private ResponseData execute() throws IOException {
        // Relies on createRequest having set host and httpRequest.
        HttpResponse response = options.client.execute(host, httpRequest, httpContext);
        for (Header cookie : response.getHeaders("Set-Cookie")) {
            // Each Set-Cookie header is stored on its own, keyed by the request url.
            getCookieManager().setCookie(request.url, cookie.getValue());
        }
        ResponseData data = buildResponse(response, getStatusCode(response), charset);
        options.store(request);
        return data;
    }

    /**
     * Aborts the request unless it has finished (RequestFutureTask calls this when cancelled).
     */
    void cleanup() {
        // Does nothing before createRequest has built the request, or after call has returned.
        if (!finished && httpRequest != null) {
            // The flag is set before aborting, so the retry loop sees it when the resulting
            // IOException arrives.
            aborted = true;
            httpRequest.abort();
        }
    }

    private String getContentType() {
        // Read from the request once, then reused.
        if (contentType == null) {
            contentType = request.contentType;
        }
        return contentType;
    }

    private int getStatusCode(HttpResponse response) {
        return response.getStatusLine().getStatusCode();
    }

    private URL getUrl() throws IOException {
        if (url == null) {
            // Parsed once. A malformed url throws MalformedURLException, an IOException, out of
            // createRequest.
            url = new URL(request.url);
        }
        return url;
    }

    private CookieManager getCookieManager() {
        if (cookieManager == null) {
            // Before Lollipop, CookieSyncManager has to be created before
            // CookieManager.getInstance is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(appContext);
            }
            cookieManager = CookieManager.getInstance();
        }
        return cookieManager;
    }

    /**
     * Sends the request, again after an IOException for as long as the RetryHandler allows.
     */
    @Override
    public final Object call() throws Exception {
        try {
            // Built once, outside the loop, so every retry resends the same HttpPost and entity. A
            // bad url fails here with no retry.
            createRequest();
            while (true) {
                try {
                    return execute();
                } catch (IOException e) {
                    lastError = e.toString();
                    // retryCount rises before the check. With the shown RetryHandler, counts 1 to
                    // 3 may retry, so there are at most four sends.
                    if (aborted || !retryHandler.retryRequest(e, ++retryCount, httpContext)) {
                        throw e;
                    }
                }
            }
        } finally {
            finished = true;
        }
    }
}
