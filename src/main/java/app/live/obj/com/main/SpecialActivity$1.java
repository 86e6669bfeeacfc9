package app.live.obj.com.main;

import a.ab;
import a.e;

import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.callback2.SpecialCallback;

import com.ali.fixHelper;

/**
 * Children data callback holding a strong reference to the activity, so a late reply still reaches
 * it.
 */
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
	public native void a();

	/**
	 * Failure path: gets the call and the exception in place of a parsed result.
	 */
	@Override
	public native void a(e call, Exception exception);

	@Override
	public native void a(SpecialChildrenDataBean childrenData, e call, ab response);

	public native void a(String text, e call);

	@Override
	public native void onCacheSuccess(Object data, e call);
}
