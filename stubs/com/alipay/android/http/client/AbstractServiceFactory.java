// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

/**
 * Makes a proxy of a service interface whose calls go to the server named by the config.
 */
public abstract class AbstractServiceFactory {

    public abstract <T> T create(Class<T> serviceClass, ServiceConfig handler);
}
