// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

/**
 * Where and how a service is called: the gateway url, the body format, the timeout in
 * milliseconds and whether answers may be cached.
 */
public class ServiceConfig {
    private final String url;
    private DataFormat format = DataFormat.FORM;
    private int timeout = 30000;
    private boolean cache;

    public ServiceConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public DataFormat getFormat() {
        return format;
    }

    public void setFormat(DataFormat format) {
        this.format = format;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }
}
