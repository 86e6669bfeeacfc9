package com.alipay.android.http.client;

import com.ali.fixHelper;

import java.lang.reflect.Method;

/**
 * <p>FormRequest</p>
 */
public final class FormRequest extends ServiceRequest {

    private ServiceDescriptor service;

    static {
        fixHelper.fixfunc(new int[]{3919, 1});
    }

    public FormRequest(ServiceDescriptor  service,Method method, int timeout, String url, byte[] body, boolean cache) {
        // The content type is always application/x-www-form-urlencoded. All other arguments pass
        // to ServiceRequest unchanged.
        super(method, timeout, url, body, "application/x-www-form-urlencoded", cache);
        this.service = service;
    }

    @Override
    public final native Object invoke();

}
