/*
 * Callback for the launch screen's /config request. It parses the payment setup and stores its
 * weixin and alipay parts on BaseActivity's shared servicePayData. On a network reply or on an
 * error, it then has the activity's handler open the main screen one second later.
 */
package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.pay.payinfo.ServicePayData;
import app.live.obj.com.callback2.BaseDataCallback;

import com.ali.fixHelper;
import com.google.gson.Gson;

class StartActivity$2 extends BaseDataCallback {
	final StartActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1869, 1870, 1871, 1872, 1873});
	}

	StartActivity$2(StartActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onError(Call call, Exception exception) {
		// 没有配置也进入主界面
		activity.handler.sendEmptyMessageDelayed(0, 1000);
	}

	/**
	 * Used for network and cached text alike. It only stores the data; moving on to the main
	 * screen happens in onStringResponse.
	 */
	public void onStringLoaded(String text, Call call) {
		ServicePayData data = new Gson().fromJson(text, ServicePayData.class);
		BaseActivity.servicePayData.setWeixinData(data.weixin);
		BaseActivity.servicePayData.setAlipaData(data.alipay);
	}

	@Override
	public void onStringResponse(String text, Call call, Response response) {
		onStringLoaded(text, call);
		activity.handler.sendEmptyMessageDelayed(0, 1000);
	}

	@Override
	public void onCacheSuccess(Object data, Call call) {
		// A cached reply only fills servicePayData early; the network reply or the error still
		// decides when to move on.
		onStringLoaded((String) data, call);
	}
}
