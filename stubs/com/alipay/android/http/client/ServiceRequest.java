// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

import java.lang.reflect.Method;

/**
 * One call of a service method, ready to be sent: invoke() sends it and answers the method's
 * return value.
 */
public abstract class ServiceRequest {
    protected final Method method;
    protected final int timeout;
    protected final String url;
    protected final byte[] body;
    protected final String contentType;
    protected final boolean cache;
    /** The manager that sends the request; the MethodInvoker sets it before invoke(). */
    HttpManager httpManager;

    public ServiceRequest(Method method, int timeout, String url, byte[] body, String contentType, boolean cache) {
        this.method = method;
        this.timeout = timeout;
        this.url = url;
        this.body = body;
        this.contentType = contentType;
        this.cache = cache;
    }

    public abstract Object invoke();
}
