/*
 * Callback for the category request. Cached strings are fed into the base class's handleResponse
 * with no Response. Groups delivered to onClassificationChildrenLoaded are passed to the
 * activity's showGroups, and errors go to its showLoadError.
 */
package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.callback2.ClassifyDataCallback;

import com.ali.fixHelper;

import java.util.List;

class ClassificationActivity$1 extends ClassifyDataCallback {
    final ClassificationActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2345, 2346, 2347, 2348, 2349});
    }

    ClassificationActivity$1(ClassificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCacheSuccess(Object data, Call call) {
        onStringLoaded((String) data, call);
    }

    @Override
    public void onClassificationChildrenLoaded(List<RecommendTypeBean> data, Call call, Response response) {
        activity.showGroups(data);
    }

    @Override
    public void onStart() {
    }

    public void onStringLoaded(String data, Call call) {
        handleResponse(data, call, null);
    }

    @Override
    public void onError(Call call, Exception exception) {
        activity.showLoadError();
    }
}
