/*
 * Hands the specials parsed by ResourceCallback to ClassifyFragment.showSpecials. Cached text goes
 * through the same handleResponse path as a network reply, so both are parsed alike, and any error
 * shows the fragment's load error.
 */
package app.live.obj.com.fragment;

import app.live.obj.com.bean.special.SpecialDataBean;
import app.live.obj.com.callback2.ResourceCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/** The classify tab's specials (/specials). Cached text is shown first, then the fresh answer. */
class ClassifySpecialsCallback extends ResourceCallback {
    final ClassifyFragment fragment;

    ClassifySpecialsCallback(ClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpecialsLoaded(List<SpecialDataBean> data, Call call, Response response) {
        fragment.showSpecials(data);
    }

    @Override
    public void onCacheSuccess(Object data, Call call) {
        // Null is passed as the Response because cached text has no HTTP response behind it.
        handleResponse((String) data, call, null);
    }

    @Override
    public void onError(Call call, Exception e) {
        fragment.showLoadError();
    }
}
