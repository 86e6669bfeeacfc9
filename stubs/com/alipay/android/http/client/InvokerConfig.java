// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

/**
 * What a MethodInvoker needs: the service it calls and the manager that runs its requests.
 */
public class InvokerConfig {
    private final ServiceDescriptor service;
    private final HttpManager httpManager;

    public InvokerConfig(ServiceDescriptor service, HttpManager httpManager) {
        this.service = service;
        this.httpManager = httpManager;
    }

    public ServiceDescriptor getService() {
        return service;
    }

    public HttpManager getHttpManager() {
        return httpManager;
    }
}
