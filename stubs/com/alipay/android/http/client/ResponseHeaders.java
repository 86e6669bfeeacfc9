// Stand-in for the missing classes of the Alipay RPC client (com.alipay.android.http.client), written from this project's callers in the same package.
package com.alipay.android.http.client;

import java.util.Map;
import java.util.TreeMap;

/**
 * The headers of a response. Names match in any case; a repeated name keeps its last value.
 */
public class ResponseHeaders {
    public final Map<String, String> values = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

    public String get(String name) {
        return values.get(name);
    }
}
