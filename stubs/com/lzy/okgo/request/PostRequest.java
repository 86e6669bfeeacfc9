/* Stand-in for OkGo's POST request (OkGo is not served): the parameters go into a form body. */
package com.lzy.okgo.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest(HttpUrl.Builder url) {
        return withForm(url, "POST");
    }
}
