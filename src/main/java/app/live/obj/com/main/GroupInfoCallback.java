/*
 * Passes the group parsed by SpecialCallback to SearchResultActivity.showGroupInfo. Cached text is
 * replayed through handleResponse with no Response, and a failure shows the activity's load error.
 */
package app.live.obj.com.main;

import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.callback2.SpecialCallback;

import okhttp3.Call;
import okhttp3.Response;

/** The header of the group SearchResultActivity was opened by (/groupinfo). */
class GroupInfoCallback extends SpecialCallback {
    final SearchResultActivity activity;

    GroupInfoCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpecialChildrenLoaded(SpecialChildrenDataBean group, Call call, Response response) {
        activity.showGroupInfo(group);
    }

    @Override
    public void onCacheSuccess(Object data, Call call) {
        // Cached text has no HTTP response, so null is passed where the network path passes one.
        handleResponse((String) data, call, null);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.showLoadError();
    }
}
