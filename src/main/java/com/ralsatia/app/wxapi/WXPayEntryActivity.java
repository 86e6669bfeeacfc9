package com.ralsatia.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    static {
        fixHelper.fixfunc(new int[]{4169, 4170, 4171, 4172});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState) ;

    @Override
    protected native void onNewIntent(Intent intent) ;

    @Override
    public native void onReq(BaseReq req) ;

    @Override
    public native void onResp(BaseResp resp) ;

    private IWXAPI api;
}
