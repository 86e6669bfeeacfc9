/*
 * Sends one proxied service call as a form POST and turns the reply into the method's return
 * value. The url, body and cache flag go into a Request, which the HttpManager executes, and the
 * call waits up to the timeout for the ResponseData. The status comes back on the Request itself,
 * so both the future and the request are read afterwards.
 */
package com.alipay.android.http.client;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * <p>FormRequest</p>
 */
public final class FormRequest extends ServiceRequest {

    private ServiceDescriptor service;

    static {
        fixHelper.fixfunc(new int[]{3919, 1});
    }

    /**
     * The content type is fixed to a URL-encoded form. The service is kept only to name the call
     * in error messages.
     */
    public FormRequest(ServiceDescriptor  service,Method method, int timeout, String url, byte[] body, boolean cache) {
        super(method, timeout, url, body, "application/x-www-form-urlencoded", cache);
        this.service = service;
    }

    @Override
    public final Object invoke() {
        Request request = new Request(url);
        request.contentType = contentType;
        request.body = body;
        request.cached = cache;
        Future<ResponseData> future = httpManager.execute(request);
        ResponseData data;
        try {
            // The timeout is in milliseconds. An ExecutionException is rethrown with the task's
            // own failure as its cause.
            data = future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new IllegalStateException(method.getName() + " at " + service.getName() + " failed", e.getCause());
        } catch (Exception e) {
            // interrupted or timed out
            future.cancel(true);
            // A timeout or interrupt cancels the future, so the call stops waiting before it
            // throws.
            throw new IllegalStateException(method.getName() + " at " + service.getName() + " failed", e);
        }
        Charset charset = Charset.forName("UTF-8");
        try {
            // A null or unknown charset name makes forName throw, which leaves UTF-8 in place.
            charset = Charset.forName(data.charset);
        } catch (RuntimeException e) {
            // none or unknown: UTF-8
        }
        String text = new String(data.getContent(), charset);
        // Any status that isSuccess rejects becomes an exception, and the reply text goes into its
        // message.
        RequestResult result = request.getResult();
        if (!result.isSuccess()) {
            throw new IllegalStateException("HTTP " + result.getStatusCode() + " from " + url + ": " + text);
        }
        // A void method returns null and a String return gets the raw text. Any other generic
        // type, such as a List of beans, is parsed from JSON by Gson.
        Type type = method.getGenericReturnType();
        if (type == void.class) {
            return null;
        }
        return type == String.class ? text : new Gson().fromJson(text, type);
    }

}
