/*
 * Builds a dynamic proxy for a service interface, whose calls become HTTP form posts. Each create
 * call makes a new ServiceMethod around the given config and a MethodInvoker using the HttpManager
 * returned for the context. It also makes a ServiceInvocationHandler that routes proxy calls to
 * that invoker.
 */
package com.alipay.android.http.client;

import android.content.Context;

import com.ali.fixHelper;

import java.lang.reflect.Proxy;

public final class ServiceFactory extends AbstractServiceFactory {
 
    Context context;

    static {
        fixHelper.fixfunc(new int[]{3954, 1});
    }

    public ServiceFactory(Context context) {
        this.context = context;
        
    }

    @Override
    public final <T> T create(Class<T> serviceClass, ServiceConfig handler) {
        ServiceDescriptor service = new ServiceMethod(this, handler);
        MethodInvoker invoker = new MethodInvoker(new InvokerConfig(service, HttpManager.getInstance(context)));
        // Proxy accepts only an interface here, and cast checks the proxy against serviceClass.
        return serviceClass.cast(Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass},
                new ServiceInvocationHandler(service, serviceClass, invoker)));
    }

}
