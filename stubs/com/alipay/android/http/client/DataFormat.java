// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

/**
 * How a service call is written into the request body: FormRequest always posts a url-encoded form.
 */
public enum DataFormat {
    FORM
}
