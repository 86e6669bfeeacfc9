/*
 * Activity that receives WeChat SDK callbacks. onCreate and onNewIntent hand each intent to the
 * IWXAPI, which calls back onReq or onResp. Requests close the screen at once. Pay answers go to
 * PayHelper on the UI thread through WXPayEntryActivity$1, and any other answer closes the screen.
 */
package com.ralsatia.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import app.live.obj.com.base.BaseActivity;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    static {
        fixHelper.fixfunc(new int[]{4169, 4170, 4171, 4172});
    }

    /** The WeChat app opens this with its answer; the SDK checks the intent and calls onResp. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from shared pay data, so that data must be loaded before WeChat opens
        // this screen; otherwise this line throws NullPointerException.
        api = WXAPIFactory.createWXAPI(this, BaseActivity.servicePayData.weixin.config.appId);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent current for an instance that is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    /** A pay answer goes to the screen that is paying (on the UI thread); then this closes. */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            runOnUiThread(new WXPayEntryActivity$1(this, resp));
        } else {
            finish();
        }
    }

    /**
     * The API is set in onCreate. onNewIntent relies on it, which works because onNewIntent only
     * reaches an instance that already exists.
     */
    private IWXAPI api;
}
