/* Stand-in for OkGo's HEAD request (OkGo is not served): the parameters go into the query. */
package com.lzy.okgo.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class HeadRequest extends BaseRequest<HeadRequest> {
    public HeadRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest(HttpUrl.Builder url) {
        return withQuery(url, "HEAD");
    }
}
