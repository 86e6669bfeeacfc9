/*
 * Runnable posted to the UI thread that reports a WeChat pay answer's error code to PayHelper and
 * then closes the entry activity.
 */
package com.ralsatia.app.wxapi;

import app.live.obj.com.main.PayHelper;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;

class WXPayEntryActivity$1 implements Runnable {
    final WXPayEntryActivity activity;
    final BaseResp resp;

    static {
        fixHelper.fixfunc(new int[]{1148, 1});
    }

    WXPayEntryActivity$1(WXPayEntryActivity activity, BaseResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void run() {
        PayHelper.weixinAnswered(activity, resp.errCode);
        activity.finish();
    }
}
