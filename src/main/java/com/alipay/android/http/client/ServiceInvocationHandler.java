/*
 * Receives every call made on a service proxy. Object's equals, hashCode and toString are answered
 * here. All other calls go to the MethodInvoker, but only once the service has a url.
 */
package com.alipay.android.http.client;

import com.ali.fixHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * {@link InvocationHandler} for service proxies.
 */
public final class ServiceInvocationHandler implements InvocationHandler {

    protected ServiceDescriptor      service;

    protected Class<?>          serviceClass;

    protected MethodInvoker     invoker;

    static {
        fixHelper.fixfunc(new int[]{3723, 1});
    }

    public ServiceInvocationHandler(ServiceDescriptor service, Class<?> serviceClass,
                                    MethodInvoker invoker) {
        this.service = service;
        this.serviceClass = serviceClass;
        this.invoker = invoker;
    }

    /**
     * @see InvocationHandler#invoke(Object, Method, Object[])
     */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            if ("equals".equals(method.getName())) {
                // Compares by identity, so a proxy equals only itself.
                return proxy == args[0];
            }
            if ("hashCode".equals(method.getName())) {
                return System.identityHashCode(proxy);
            }
            // Only toString reaches this line, since equals, hashCode and toString are the only
            // Object methods a proxy dispatches. The text is the interface name and the service
            // url.
            return serviceClass.getName() + "@" + service.getName();
        }
        // A config with no url makes every service call fail here, before any request is built.
        if (!service.isEnabled()) {
            throw new IllegalStateException(serviceClass.getName() + " has no service url");
        }
        return invoker.invoke(method, args);
    }

}
