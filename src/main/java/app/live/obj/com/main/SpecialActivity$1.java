/*
 * Callback for a special's /groupinfo request. The loaded data goes to showGroupInfo and an error
 * to showLoadError; the start callback does nothing.
 */
package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.callback2.SpecialCallback;

import com.ali.fixHelper;

class SpecialActivity$1 extends SpecialCallback {
	final SpecialActivity activity;

	static {
		fixHelper.fixfunc(new int[]{2029, 2030, 2031, 2032, 2033});
	}

	SpecialActivity$1(SpecialActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onError(Call call, Exception exception) {
		activity.showLoadError();
	}

	@Override
	public void onSpecialChildrenLoaded(SpecialChildrenDataBean childrenData, Call call, Response response) {
		activity.showGroupInfo(childrenData);
	}

	/**
	 * Hands the raw text to the parent's handleResponse without a Response. Cached data arrives
	 * here through onCacheSuccess as a String.
	 */
	public void onStringLoaded(String text, Call call) {
		handleResponse(text, call, null);
	}

	@Override
	public void onCacheSuccess(Object data, Call call) {
		onStringLoaded((String) data, call);
	}
}
