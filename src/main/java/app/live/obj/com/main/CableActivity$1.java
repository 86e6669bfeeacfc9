/*
 * Callback for the hot-search request. Cached strings are fed into the base class's
 * handleResponse. Results delivered to onSearchResultsLoaded are passed to the activity's
 * showHotSearches, and errors call its showLoadError.
 */
package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.bean.search.SearchDataBean;
import app.live.obj.com.callback2.RecommendTypeCallback;

import com.ali.fixHelper;

import java.util.List;

class CableActivity$1 extends RecommendTypeCallback {
    final CableActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1394, 1395, 1396, 1397, 1398});
    }

    CableActivity$1(CableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCacheSuccess(Object data, Call call) {
        onStringLoaded((String) data, call);
    }

    @Override
    public void onSearchResultsLoaded(List<SearchDataBean> data, Call call, Response response) {
        activity.showHotSearches(data);
    }

    @Override
    public void onStart() {
    }

    public void onStringLoaded(String data, Call call) {
        // Passes no Response, since cached data has none.
        handleResponse(data, call, null);
    }

    @Override
    public void onError(Call call, Exception exception) {
        activity.showLoadError();
    }
}
