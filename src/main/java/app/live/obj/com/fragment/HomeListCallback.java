/*
 * Parses the data array of a /banner or /hot reply into resources and routes it by the banner
 * flag: banner answers go to HomeFragment.refreshList, hot ones to showTopList. Cached text goes
 * through handleResponse just like a fresh reply.
 */
package app.live.obj.com.fragment;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.callback2.BaseDataCallback;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The home tab's answers whose data is a list of resources: the banner pages (/banner) or the hot
 * list (/hot). Cached text is shown first, then the fresh answer.
 */
class HomeListCallback extends BaseDataCallback {
    final HomeFragment fragment;
    final boolean banner;

    HomeListCallback(HomeFragment fragment, boolean banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public void onStringResponse(String text, Call call, Response response) {
        // Only the data member is read; when it is absent or JSON null, Gson returns null, which
        // the next line turns into an empty list so the fragment always gets a list.
        ResourceListDataBean[] data = new Gson().fromJson(
                JsonParser.parseString(text).getAsJsonObject().get("data"), ResourceListDataBean[].class);
        // Arrays.asList gives a fixed-size list backed by the array, so a non-empty result cannot
        // grow or shrink.
        List<ResourceListDataBean> list = data == null ? new ArrayList<ResourceListDataBean>() : Arrays.asList(data);
        if (banner) fragment.refreshList(list);
        else fragment.showTopList(list);
    }

    @Override
    public void onCacheSuccess(Object data, Call call) {
        handleResponse((String) data, call, null);
    }

    @Override
    public void onError(Call call, Exception e) {
        fragment.showLoadError();
    }
}
