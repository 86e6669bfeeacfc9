/*
 * Carries a reply's raw body bytes and the charset name that RequestTask chose, which FormRequest
 * uses to decode the text.
 */
package com.alipay.android.http.client;

import com.ali.fixHelper;

/**
 * 代表HTTP返回值数据。
 */
public class ResponseData {

    protected byte[]   content;

    protected String charset;

    static {
        fixHelper.fixfunc(new int[]{3172, 3173});
    }

    public ResponseData() {
    }

    public final void setCharset(String cs) {
        charset = cs;
    }

    public final byte[] getContent() {
        return content;
    }

}
