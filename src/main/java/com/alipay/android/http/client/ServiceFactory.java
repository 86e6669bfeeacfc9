package com.alipay.android.http.client;

import android.content.Context;

import com.ali.fixHelper;

public final class ServiceFactory extends AbstractServiceFactory {
 
    /**
     * The Context is kept exactly as passed, with no null check, for later create calls.
     */
    Context context;

    static {
        fixHelper.fixfunc(new int[]{3954, 1});
    }

    public ServiceFactory(Context context) {
        this.context = context;
        
    }

    @Override
    public final native <T> T create(Class<T> serviceClass, ServiceConfig handler);

}
