package com.alipay.android.http.client;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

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

    /**
     * headers and params start empty, and contentType defaults to form-urlencoded. body stays null
     * and chunked stays false until set. The url is stored unchecked, and because headers is a
     * list, a name may repeat.
     */
    public Request(String url) {
        this.url = url;
        this.headers = new ArrayList<Header>();
        this.params = new HashMap<String, String>();
        this.contentType = "application/x-www-form-urlencoded";
    }

    /**
     * Get the value of the header with the given name.
     */
    public final native String getHeader(String name);

    /**
     * Set the value of the header with the given name.
     */
    public final native void setHeader(String name, String value);

    /**
     * Add the header .
     */
    public final native void addHeader(Header header);

    @Override
    public final native boolean equals(Object object);

    @Override
    public final native int hashCode();

    @Override
    public final native String toString();
}
