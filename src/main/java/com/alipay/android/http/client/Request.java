/*
 * Describes one outgoing call: its url, headers, content type, body and chunked flag, plus the
 * result filled in after it is answered. RequestTask copies these fields into the POST it sends.
 * equals and hashCode decide which requests count as the same for caching.
 */
package com.alipay.android.http.client;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * 一个请求对象，包括url、header、参数以及请求体。
 */
public final class Request extends BaseRequest {

    /**
     * 请求的url
     */
    String url;
    /**
     * header的数据，普遍的HTTP数据
     */
    ArrayList<Header> headers;
    /**
     * parameters的数据
     */
    private Map<String, String> params;
    /**
     * 一般的Content-type 设置,默认为application/x-www-form-urlencoded
     */
    String contentType;
    /**
     * 通过byte数组传递数据
     */
    byte[] body;
    /**
     * 指定是否是chunked传输
     */
    boolean chunked;

    static {
        fixHelper.fixfunc(new int[]{2693, 2694, 2695, 2696, 2697, 2698});
    }

    public Request(String url) {
        this.url = url;
        this.headers = new ArrayList<Header>();
        this.params = new HashMap<String, String>();
        this.contentType = "application/x-www-form-urlencoded";
    }

    /**
     * Get the value of the header with the given name.
     */
    public final String getHeader(String name) {
        // Names match case-insensitively and the first match wins. Returns null when no header has
        // that name.
        for (Header header : headers) {
            if (header.getName().equalsIgnoreCase(name)) {
                return header.getValue();
            }
        }
        return null;
    }

    /**
     * Set the value of the header with the given name.
     */
    public final void setHeader(String name, String value) {
        // Every earlier header of that name, in any letter case, is dropped before the new one is
        // added, so at most one remains. addHeader, by contrast, allows repeats.
        for (Iterator<Header> it = headers.iterator(); it.hasNext();) {
            if (it.next().getName().equalsIgnoreCase(name)) {
                it.remove();
            }
        }
        headers.add(new BasicHeader(name, value));
    }

    /**
     * Add the header .
     */
    public final void addHeader(Header header) {
        headers.add(header);
    }

    /**
     * Equal requests ask the same: url, content type, parameters and body (the cache key).
     */
    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Request)) {
            return false;
        }
        Request other = (Request) object;
        // Headers, the chunked flag and the result are not compared. A null body and an empty body
        // are unequal, because Arrays.equals tells them apart.
        return Arrays.equals(new Object[]{url, contentType, params}, new Object[]{other.url, other.contentType, other.params})
                && Arrays.equals(body, other.body);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal requests hash alike. A null body adds 0.
        return 31 * Arrays.hashCode(new Object[]{url, contentType, params}) + Arrays.hashCode(body);
    }

    @Override
    public final String toString() {
        return "Request{url=" + url + ", contentType=" + contentType + ", params=" + params + ", headers=" + headers + "}";
    }
}
