/*
 * Turns a proxied interface call into a URL-encoded form body and runs it through a FormRequest.
 * The InvokerConfig supplies the service and the HttpManager. The service's config gives the url,
 * the timeout and the cache flag. The call blocks until the reply is decoded or an exception is
 * thrown.
 */
package com.alipay.android.http.client;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MethodInvoker {

    private static ThreadLocal<Object>            current    = null;

    private static ThreadLocal<Map<String, Object>> attributes = null;

    private InvokerConfig config;

    private AtomicInteger                        counter;

    private byte                                 state      = 0;

    static {
        fixHelper.fixfunc(new int[]{3708, 1});
        initStatics();
    }

    public MethodInvoker(InvokerConfig config) {
        this.config = config;
        this.counter = new AtomicInteger();
    }

    static void initStatics() {
        current = new ThreadLocal<Object>();
        attributes = new ThreadLocal<Map<String, Object>>();
    }

    /**
     * Posts the call as a form: "method" is the method's name, "arg0", "arg1", ... its non-null
     * arguments (strings, numbers, booleans and chars as text, anything else as JSON).
     */
    public final Object invoke(Method method, Object[] args) {
        ServiceDescriptor service = config.getService();
        ServiceConfig serviceConfig = service.getConfig();
        byte[] body;
        try {
            // Each name and value is URL-encoded as UTF-8. A call foo("a b", null, 3) posts
            // method=foo&arg0=a+b&arg2=3: a null argument is left out but keeps its index.
            StringBuilder form = new StringBuilder("method=").append(URLEncoder.encode(method.getName(), "UTF-8"));
            // A null args array, which a proxy passes for a no-argument method, gives only the
            // method field.
            for (int i = 0; args != null && i < args.length; i++) {
                Object arg = args[i];
                if (arg != null) {
                    boolean text = arg instanceof CharSequence || arg instanceof Number || arg instanceof Boolean
                            || arg instanceof Character;
                    // Arguments that are not text, such as a list or a bean, are sent as their
                    // Gson JSON text.
                    String value = text ? arg.toString() : new Gson().toJson(arg);
                    form.append("&arg").append(i).append('=').append(URLEncoder.encode(value, "UTF-8"));
                }
            }
            body = form.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
        ServiceRequest request = new FormRequest(service, method, serviceConfig.getTimeout(), serviceConfig.getUrl(),
                body, serviceConfig.isCache());
        // The manager has to be set before invoke, because the request is sent through it.
        request.httpManager = config.getHttpManager();
        return request.invoke();
    }

}
