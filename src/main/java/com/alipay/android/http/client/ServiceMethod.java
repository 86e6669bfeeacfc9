/*
 * Presents a ServiceConfig as the ServiceDescriptor that the invoker and the handlers read, and
 * uses the config's url as the service name.
 */
package com.alipay.android.http.client;

import com.ali.fixHelper;

final class ServiceMethod implements ServiceDescriptor {

    final ServiceFactory factory;
    final ServiceConfig handler;

    static {
        fixHelper.fixfunc(new int[]{3936, 3937, 3938, 3939});
    }

    ServiceMethod(ServiceFactory factory, ServiceConfig handler) {
        this.factory = factory;
        this.handler = handler;
    }

    @Override
    public final String getName() {
        // The url also serves as the name in error messages and in the proxy's toString text.
        return handler.getUrl();
    }

    @Override
    public final DataFormat getFormat() {
        return handler.getFormat();
    }

    @Override
    public final ServiceConfig getConfig() {
        return handler;
    }

    @Override
    public final boolean isEnabled() {
        // ServiceInvocationHandler checks this before each call, so a config without a url stops
        // calls there.
        return handler != null && handler.getUrl() != null;
    }

}
