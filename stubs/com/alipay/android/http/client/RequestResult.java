// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

/**
 * The outcome of a request: the HTTP status code, the data answered, the answer's headers and
 * until when it may be served from the cache.
 */
public class RequestResult {
    private final int statusCode;
    private final ResponseData data;
    private final ResponseHeaders headers;
    final long expires;

    public RequestResult(int statusCode, ResponseData data, ResponseHeaders headers, long cacheTimeMillis) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.expires = System.currentTimeMillis() + cacheTimeMillis;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ResponseData getData() {
        return data;
    }

    public ResponseHeaders getHeaders() {
        return headers;
    }

    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }
}
