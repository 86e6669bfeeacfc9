// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

/**
 * How a service call is written into the request body.
 */
public enum DataFormat {
    FORM("application/x-www-form-urlencoded"),
    JSON("application/json");

    private final String contentType;

    DataFormat(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }
}
