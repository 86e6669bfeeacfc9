/*
 * Relays the outcomes of the classification request to ClassifyFragment. A parsed classification
 * goes to showClassification, and a failure goes to showLoadError. Cached text is passed to the
 * inherited handleResponse with no response object.
 */
package app.live.obj.com.fragment;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.bean.classification.ClassificationDataBean;
import app.live.obj.com.callback2.ChannelDataCallback;

import com.ali.fixHelper;

class ClassifyFragment$1 extends ChannelDataCallback {
    final ClassifyFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5028, 5029, 5030, 5031, 5032});
    }

    ClassifyFragment$1(ClassifyFragment classifyFragment) {
        super();
        this.fragment = classifyFragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Call call, Exception e) {
        fragment.showLoadError();
    }

    @Override
    public void onClassificationLoaded(final ClassificationDataBean data, Call call, Response response) {
        fragment.showClassification(data);
    }

    public void onStringLoaded(String data, Call call) {
        handleResponse(data, call, null);
    }

    @Override
    public void onCacheSuccess(Object data, Call call) {
        // The cached value is cast to String, so the cache must hold text; any other type throws
        // ClassCastException here.
        onStringLoaded((String) data, call);
    }
}
