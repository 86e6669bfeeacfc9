package app.live.obj.com.main;

import a.ab;
import a.e;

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
	public native void a();

	/**
	 * Failure path: gets the call and the exception in place of a parsed result.
	 */
	@Override
	public native void a(e call, Exception exception);

	public native void a(String text, e call);

	@Override
	public native void a(String text, e call, ab response);

	@Override
	public native void onCacheSuccess(Object data, e call);
}
