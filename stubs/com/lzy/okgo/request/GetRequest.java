/* Stand-in for OkGo's GET request (OkGo is not served): the parameters go into the query. */
package com.lzy.okgo.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest(HttpUrl.Builder url) {
        return withQuery(url, "GET");
    }
}
