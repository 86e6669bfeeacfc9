/*
 * Handler that forwards a WeChat intent from the xpay entry activity to the ralsatia entry
 * activity and then closes the xpay one.
 */
package com.talralor.xpay.wxapi;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class PayHandler extends Handler {
    static {
        fixHelper.fixfunc(new int[]{941, 1});
    }

    final WXPayEntryActivity activity;

    PayHandler(WXPayEntryActivity wxPayEntryActivity) {
        activity = wxPayEntryActivity;
    }

    /** Passes the WeChat app's intent to the pay entry that checks and delivers it, then closes. */
    @Override
    public void handleMessage(Message msg) {
        // The intent is copied, so setting its target class leaves the incoming intent unchanged.
        Intent answer = new Intent((Intent) msg.obj);
        answer.setClass(activity, com.ralsatia.app.wxapi.WXPayEntryActivity.class);
        activity.startActivity(answer);
        activity.finish();
    }
}
