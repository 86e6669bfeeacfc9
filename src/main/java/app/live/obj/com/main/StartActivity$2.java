package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.callback2.BaseDataCallback;

import com.ali.fixHelper;

/**
 * Callback holding a strong reference to the start screen, which stays reachable until the request
 * drops this callback.
 */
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
	public native void onStart();

	/**
	 * Failure path: gets the call and the exception in place of a parsed result.
	 */
	@Override
	public native void onError(Call call, Exception exception);

	public native void a(String text, Call call);

	@Override
	public native void a(String text, Call call, Response response);

	@Override
	public native void onCacheSuccess(Object data, Call call);
}
