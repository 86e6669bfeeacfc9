package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.callback2.BaseDataCallback;

import com.ali.fixHelper;

/**
 * Holds the activity strongly, so it stays reachable for as long as this callback object is
 * referenced.
 */
class BoutiqueActivity$1 extends BaseDataCallback {
    final BoutiqueActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5036, 5037, 5038, 5039, 5040});
    }

    BoutiqueActivity$1(BoutiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCacheSuccess(Object data, Call call);

    @Override
    public native void a(String data, Call call, Response response);

    @Override
    public native void onStart();

    public native void a(String data, Call call);

    @Override
    public native void onError(Call call, Exception exception);
}
