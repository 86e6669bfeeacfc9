/* Stand-in for OkGo's OPTIONS request (OkGo is not served): the parameters go into the query. */
package com.lzy.okgo.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class OptionsRequest extends BaseRequest<OptionsRequest> {
    public OptionsRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest(HttpUrl.Builder url) {
        return withQuery(url, "OPTIONS");
    }
}
