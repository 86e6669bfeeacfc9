package app.live.obj.com.fragment;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.callback2.BaseDataCallback;

import com.ali.fixHelper;

/**
 * Holds a strong reference to the fragment, which stays reachable for as long as this callback is
 * retained.
 */
class MineFragment$1 extends BaseDataCallback {
    final MineFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{25, 26, 27, 28, 29});
    }

    MineFragment$1(MineFragment mineFragment) {
        super();
        this.fragment = mineFragment;
    }

    @Override
    public native void onStart();

    @Override
    public native void onError(Call call, Exception e);

    public native void onStringLoaded(String data, Call call);

    @Override
    public native void a(String data, Call call, Response response);

    @Override
    public native void onCacheSuccess(Object data, Call call);
}
