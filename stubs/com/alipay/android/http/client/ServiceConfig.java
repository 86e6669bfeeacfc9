// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

/**
 * Where and how a service is called: the gateway url, the timeout in milliseconds and whether
 * answers may be cached (for as long as the server's Cache-Control or Expires allows).
 */
public class ServiceConfig {
    private final String url;
    private final int timeout = 30000;
    private boolean cache;

    public ServiceConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public DataFormat getFormat() {
        return DataFormat.FORM;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }
}
