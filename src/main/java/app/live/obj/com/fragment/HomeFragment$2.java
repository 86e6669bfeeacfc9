/*
 * Relays the outcomes of the /recommend request to HomeFragment. Parsed recommend groups go to
 * showRecommendTypes, and failures go to showLoadError. Cached text is passed to the inherited
 * handleResponse with no response object.
 */
package app.live.obj.com.fragment;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.callback2.SearchCallback;

import com.ali.fixHelper;

import java.util.List;

class HomeFragment$2 extends SearchCallback {
    final HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4465, 4466, 4467, 4468, 4469});
    }

    HomeFragment$2(HomeFragment frag) {
        super();
        this.fragment = frag;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Call call, Exception e) {
        fragment.showLoadError();
    }

    public void onStringLoaded(String data, Call call) {
        handleResponse(data, call, null);
    }

    @Override
    public void onRecommendTypesLoaded(List<RecommendTypeBean> data, Call call, Response response) {
        fragment.showRecommendTypes(data);
    }

    @Override
    public void onCacheSuccess(Object data, Call call) {
        // The cached value must be a String; any other type throws ClassCastException on this
        // cast.
        onStringLoaded((String) data, call);
    }
}
