/*
 * Holds the result a request gets once it is answered, read back through getResult, and the cache
 * flag that FormRequest sets.
 */
package com.alipay.android.http.client;

import com.ali.fixHelper;

public abstract class BaseRequest {

    protected RequestResult result;
    boolean                   cached = false;

    static {
        fixHelper.fixfunc(new int[]{3190, 1});
    }

    public final RequestResult getResult() {
        return result;
    }

}
