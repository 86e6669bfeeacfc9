package app.live.obj.com.main;

import a.ab;
import a.e;

import app.live.obj.com.bean.search.SearchDataBean;
import app.live.obj.com.callback2.RecommendTypeCallback;

import com.ali.fixHelper;

import java.util.List;

/**
 * Keeps the activity reachable while this callback is referenced.
 */
class CableActivity$1 extends RecommendTypeCallback {
    final CableActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1394, 1395, 1396, 1397, 1398});
    }

    CableActivity$1(CableActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCacheSuccess(Object data, e call);

    /**
     * Overrides with a List of SearchDataBean, so the element type must match the base class.
     */
    @Override
    public native void c(List<SearchDataBean> data, e call, ab response);

    @Override
    public native void a();

    public native void a(String data, e call);

    @Override
    public native void a(e call, Exception exception);
}
