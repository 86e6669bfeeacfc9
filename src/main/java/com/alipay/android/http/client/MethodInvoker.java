package com.alipay.android.http.client;

import com.ali.fixHelper;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MethodInvoker {

    /**
     * Both ThreadLocals are created once, at class load. Every instance shares them, but each
     * thread sees only its own value.
     */
    private static ThreadLocal<Object>            current    = null;

    private static ThreadLocal<Map<String, Object>> attributes = null;

    private InvokerConfig config;

    /**
     * counter and state are per instance, and each starts at zero when the invoker is constructed.
     */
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

    public final native Object invoke(Method method, Object[] args);

}
