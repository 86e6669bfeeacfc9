/*
 * Serializable record of a request's URL, cache settings, parameters, headers and method name. Two
 * helpers map between request classes and method names. getMethod turns a request into a lowercase
 * name such as "post", and createRequest builds a fresh request of the matching class from a
 * stored URL and that name, so a saved record can be turned back into a request.
 */
package com.lzy.okserver.download.a;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.HeadRequest;
import com.lzy.okgo.request.OptionsRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.Serializable;

public class d_2 implements Serializable {
    public String url; //这个文件的下载地址
    public String cacheKey; //缓存标示符
    public CacheMode cacheMode; //缓存模式
    public long cacheTime; //缓存时间
    public HttpParams params; //请求参数
    public HttpHeaders headers; //请求的头信息
    public String method;

    /**
     * A fixed serialVersionUID keeps earlier serialized records readable after compatible changes
     * to the class.
     */
    private final static long serialVersionUID = -6883956320373276785L;

    public static String getMethod(BaseRequest request) {
        // A request of any other class yields "", and createRequest maps "" to null.
        return request instanceof GetRequest ? "get"
                : request instanceof PostRequest ? "post"
                : request instanceof PutRequest ? "put"
                : request instanceof DeleteRequest ? "delete"
                : request instanceof OptionsRequest ? "options" : request instanceof HeadRequest ? "head" : "";
    }

    public static BaseRequest createRequest(String url, String method) {
        // Names must be lowercase, exactly as getMethod writes them, so "GET" gives null. A null
        // method throws NullPointerException.
        return method.equals("get") ? new GetRequest(url)
                : method.equals("post") ? new PostRequest(url)
                : method.equals("put") ? new PutRequest(url)
                : method.equals("delete") ? new DeleteRequest(url)
                : method.equals("options") ? new OptionsRequest(url) : method.equals("head") ? new HeadRequest(url) : null;
    }

}
