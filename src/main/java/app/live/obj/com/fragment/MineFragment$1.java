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

    /** The tab keeps what it shows until the answer comes. */
    @Override
    public void onStart() {
    }

    @Override
    public void onError(Call call, Exception e) {
        fragment.showLoadError();
    }

    public void onStringLoaded(String data, Call call) {
        fragment.setUserInfo(data);
    }

    @Override
    public void onStringResponse(String data, Call call, Response response) {
        onStringLoaded(data, call);
    }

    /** Only with a cache mode, which the user request never sets. */
    @Override
    public void onCacheSuccess(Object data, Call call) {
        handleResponse((String) data, call, null);
    }
}
