// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

/**
 * Describes one service a factory made (ServiceMethod implements it).
 */
public interface ServiceDescriptor {

    String getName();

    DataFormat getFormat();

    ServiceConfig getConfig();

    boolean isEnabled();
}
