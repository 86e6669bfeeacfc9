/*
 * Receives the boutique list's responses for a BoutiqueActivity. Cached data is passed to the base
 * class's handleResponse with no Response. Network strings come straight to onStringLoaded, which
 * parses the JSON with Gson, merges the page into the activity's adapter and records the page
 * number on the activity. Errors show a toast and end the pull animation.
 */
package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.adapter.BoutiqueAdapter;
import app.live.obj.com.bean.column.ColumnBean;
import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.callback2.BaseDataCallback;
import app.live.obj.com.widget.ToastHelper;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.zhxs.dmepay.R;

class BoutiqueActivity$1 extends BaseDataCallback {
    final BoutiqueActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5036, 5037, 5038, 5039, 5040});
    }

    BoutiqueActivity$1(BoutiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCacheSuccess(Object data, Call call) {
        handleResponse((String) data, call, null);
    }

    @Override
    public void onStringResponse(String data, Call call, Response response) {
        onStringLoaded(data, call);
    }

    @Override
    public void onStart() {
    }

    /**
     * One page of the boutique: the first replaces the rows, the next one is added, and a page
     * shown already (the cached answer, then the network's) is not added twice.
     */
    public void onStringLoaded(String data, Call call) {
        // Parses the JSON as a ColumnBean and keeps its data part, which carries the paginator and
        // the page's resources.
        ColumnDataBean column = new Gson().fromJson(data, ColumnBean.class).data;
        BoutiqueAdapter adapter = activity.adapter;
        int page = column.paginator.page;
        if (page == 1) adapter.clear();
        // Example: with activity.page at 2, page 3 arrives and is added, and activity.page becomes
        // 3. The network copy of page 3 arriving later is not 2+1, so it is skipped. Page 1 is
        // always taken.
        if (page == 1 || page == activity.page + 1) {
            adapter.addAll(column.resourceList);
            activity.page = page;
        }
        // Example: page 5 of 5 stops load-more, so the no-more footer shows instead.
        if (page >= column.paginator.pages) adapter.stopMore();
        // The null check covers a late answer arriving after the views have been unbound.
        if (activity.recycleView != null) activity.recycleView.setRefreshing(false);
    }

    @Override
    public void onError(Call call, Exception exception) {
        ToastHelper.showShort(activity.getString(R.string.collect_load_failed));
        // The rows already shown stay on screen; only the pull animation is stopped.
        if (activity.recycleView != null) activity.recycleView.setRefreshing(false);
    }
}
