package com.talralor.xpay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
* 微信支付处理类
**/
public class WXPayEntryActivity extends Activity{
    static {
        fixHelper.fixfunc(new int[]{4415, 4416});
    }

    @Override
    public native void onCreate(Bundle savedInstanceState) ;

    @Override
    protected native void onNewIntent(Intent intent) ;

    private IWXAPI wxApi;

    public Handler handler = new PayHandler(this);
}
