/*
 * Callback for one /group page of a special. The page goes to showPage, which drops stale or
 * repeated pages, and an error goes to showLoadError.
 */
package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.callback2.ClassificationCallback;

import com.ali.fixHelper;

class SpecialActivity$3 extends ClassificationCallback {
	final SpecialActivity activity;

	static {
		fixHelper.fixfunc(new int[]{2068, 2069, 2070, 2071, 2072});
	}

	SpecialActivity$3(SpecialActivity activity) {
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
	public void onColumnLoaded(ColumnDataBean columnData, Call call, Response response) {
		activity.showPage(columnData);
	}

	/**
	 * Passes the raw text on to the parent's handleResponse without a Response. onCacheSuccess
	 * feeds cached data here as a String.
	 */
	public void onStringLoaded(String text, Call call) {
		handleResponse(text, call, null);
	}

	@Override
	public void onCacheSuccess(Object data, Call call) {
		onStringLoaded((String) data, call);
	}
}
