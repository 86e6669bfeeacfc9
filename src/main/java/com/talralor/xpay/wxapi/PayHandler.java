package com.talralor.xpay.wxapi;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class PayHandler extends Handler {
    static {
        fixHelper.fixfunc(new int[]{941, 1});
    }

    final WXPayEntryActivity activity;

    PayHandler(WXPayEntryActivity paramWXPayEntryActivity) {
        activity = paramWXPayEntryActivity;
    }

    @Override
    public native void handleMessage(Message msg) ;
}
