/*
 * Response callback for one page of results. A loaded page goes to showPage and an error to
 * showLoadError; the start callback is left empty.
 */
package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.callback2.ClassificationCallback;

import com.ali.fixHelper;

class SearchResultActivity$1 extends ClassificationCallback {
	final SearchResultActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1593, 1594, 1595, 1596, 1597});
	}

	SearchResultActivity$1(SearchResultActivity activity) {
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
	 * Hands the raw text to the parent's handleResponse with no Response object. onCacheSuccess
	 * sends cached data here as a String.
	 */
	public void onStringLoaded(String text, Call call) {
		handleResponse(text, call, null);
	}

	@Override
	public void onCacheSuccess(Object data, Call call) {
		onStringLoaded((String) data, call);
	}
}
