// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

/**
 * The outcome of a request: the HTTP status code and the data answered.
 */
public class RequestResult {
    private final int statusCode;
    private final ResponseData data;

    public RequestResult(int statusCode, ResponseData data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ResponseData getData() {
        return data;
    }

    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }
}
