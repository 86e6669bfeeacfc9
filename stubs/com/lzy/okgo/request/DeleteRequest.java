/* Stand-in for OkGo's DELETE request (OkGo is not served): the parameters go into a form body. */
package com.lzy.okgo.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class DeleteRequest extends BaseRequest<DeleteRequest> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest(HttpUrl.Builder url) {
        return withForm(url, "DELETE");
    }
}
