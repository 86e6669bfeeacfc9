/*
 * Decides for Apache HttpClient whether a response is followed as a redirect. It accepts 301, 302,
 * 303 and 307 answers that carry a Location header. Each followed hop is counted in the request's
 * HttpContext, and redirects are refused once the client's maximum is reached.
 */
package com.alipay.android.http.client;

import com.ali.fixHelper;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

/**
 * 自己实现重定向的策略
 */
final class RedirectHandler extends DefaultRedirectHandler {

    int redirects;
    final RpcHttpClient owner;
    private static final String REDIRECT_COUNT = "rpc.redirect.count";

    static {
        fixHelper.fixfunc(new int[]{3857, 1});
    }

    RedirectHandler(RpcHttpClient client) {
        super();
        owner = client;
    }

    @Override
    public final boolean isRedirectRequested(HttpResponse response, HttpContext context) {
        // Unlike DefaultRedirectHandler, a POST is redirected too (then as a GET), up to the
        // client's limit. The count lives in the request's context, as the client is shared.
        int status = response.getStatusLine().getStatusCode();
        boolean redirect = status == HttpStatus.SC_MOVED_PERMANENTLY || status == HttpStatus.SC_MOVED_TEMPORARILY
                || status == HttpStatus.SC_SEE_OTHER || status == HttpStatus.SC_TEMPORARY_REDIRECT;
        // The count starts at 0 for a fresh context. RequestTask reuses one context for all
        // attempts of a task, so its retries share the count.
        Integer followed = (Integer) context.getAttribute(REDIRECT_COUNT);
        int count = followed == null ? 0 : followed;
        // With MAX_REDIRECTS unset the limit is 5. Counts 0 to 4 are followed, so a sixth redirect
        // in a row is returned as the answer.
        if (!redirect || !response.containsHeader("Location")
                || count >= owner.getParams().getIntParameter(ClientPNames.MAX_REDIRECTS, 5)) {
            return false;
        }
        // The count is raised only when the redirect is actually taken.
        context.setAttribute(REDIRECT_COUNT, count + 1);
        return true;
    }

}
