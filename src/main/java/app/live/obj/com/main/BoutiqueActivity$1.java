package app.live.obj.com.main;

import a.ab;
import a.e;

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
    public native void onCacheSuccess(Object data, e call);

    @Override
    public native void a(String data, e call, ab response);

    @Override
    public native void a();

    public native void a(String data, e call);

    @Override
    public native void a(e call, Exception exception);
}
