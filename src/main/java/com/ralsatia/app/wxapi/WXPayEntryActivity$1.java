package com.ralsatia.app.wxapi;

import app.live.obj.com.main.PayHelper;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;

class WXPayEntryActivity$1 implements Runnable {
    final WXPayEntryActivity val$activity;
    final BaseResp val$resp;

    static {
        fixHelper.fixfunc(new int[]{1148, 1});
    }

    WXPayEntryActivity$1(WXPayEntryActivity paramWXPayEntryActivity, BaseResp paramBaseResp) {
        val$activity = paramWXPayEntryActivity;
        val$resp = paramBaseResp;
    }

    @Override
    public void run() {
        PayHelper.weixinAnswered(val$activity, val$resp.errCode);
        val$activity.finish();
    }
}
