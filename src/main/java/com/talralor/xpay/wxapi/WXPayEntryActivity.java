/*
 * Activity that receives WeChat intents under the talralor package. It registers the app id with
 * WeChat and posts each intent, as message 0, to PayHandler, which re-sends it to the ralsatia
 * entry activity.
 */
package com.talralor.xpay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.live.obj.com.base.BaseActivity;

/**
* 微信支付处理类
**/
public class WXPayEntryActivity extends Activity{
    static {
        fixHelper.fixfunc(new int[]{4415, 4416});
    }

    /** The entry of the app's other package name: registers with WeChat, then PayHandler hands the answer on. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = BaseActivity.servicePayData.weixin.config.appId;
        wxApi = WXAPIFactory.createWXAPI(this, appId);
        wxApi.registerApp(appId);
        // Posting through the handler delivers the intent after onCreate returns, instead of
        // starting the next activity from inside onCreate.
        handler.obtainMessage(0, getIntent()).sendToTarget();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handler.obtainMessage(0, intent).sendToTarget();
    }

    private IWXAPI wxApi;

    /**
     * The handler is created during field initialization, so it exists before onCreate or
     * onNewIntent post to it.
     */
    public Handler handler = new PayHandler(this);
}
