/*
 * Search start screen. It shows a two-column grid of hot searches fetched from the server's
 * /hotsearch, and below it the user's own search history, kept in ResourceStore under
 * SEARCH_HISTORY. Tapping a hot search or a history row calls search, which moves the name to the
 * front of the history and then opens SearchResultActivity. The history list is redrawn on every
 * onResume, so returning here shows the new order. The static helpers read the list from the
 * store, edit it and save it back whole.
 */
package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import app.live.obj.com.adapter.CableAdapter;
import app.live.obj.com.adapter.HistorySearchAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.bean.search.SearchDataBean;
import app.live.obj.com.util.ResourceStore;
import app.live.obj.com.widget.ToastHelper;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.zhxs.dmepay.R;

import java.util.Iterator;
import java.util.List;

/**
 * 热播影片
 */
public class CableActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {


    @Bind(R.id.recycleViewHot)
    EasyRecyclerView recycleViewHot;
    @Bind(R.id.recentSearch)
    TextView recentSearch;
    @Bind(R.id.recycleViewHistory)
    EasyRecyclerView recycleViewHistory;

    private CableAdapter hotAdapter; //热播影片作者推荐
    private HistorySearchAdapter historyAdapter; //历史搜索

    /** 搜索记录在 SharedPreferences 里的键：ResourceListDataBean（只用 name）的 JSON 数组，新的在前 */
    public static final String SEARCH_HISTORY = "search_history";

    static {
        fixHelper.fixfunc(new int[]{3992, 3993, 3994, 3995, 3996, 3997, 3998, 3999, 4000, 4001, 4002});
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CableActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cable;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLists();
        loadHotSearches();
    }

    /** 两个列表：热门搜索与搜索记录 */
    private void initLists() {
        hotAdapter = new CableAdapter(this);
        // Two columns of hot searches.
        recycleViewHot.setLayoutManager(new GridLayoutManager(this, 2));
        recycleViewHot.setAdapter(hotAdapter);
        historyAdapter = new HistorySearchAdapter(this);
        recycleViewHistory.setLayoutManager(new LinearLayoutManager(this));
        recycleViewHistory.setAdapter(historyAdapter);
    }

    /** 取热门搜索 */
    private void loadHotSearches() {
        // The request is tagged with this activity. Its results come back through CableActivity$1
        // to showHotSearches or showLoadError.
        OkGo.get(getString(R.string.server_url) + "/hotsearch").tag(this).execute(new CableActivity$1(this));
    }

    /** 点击一条热门搜索：搜它 */
    @Override
    public void onItemClick(int position) {
        // The tapped grid item's name is searched, just as a history row's would be.
        search(hotAdapter.getItem(position).name);
    }

    @Override
    public void initListeners() {
        hotAdapter.setOnItemClickListener(this);
        // Only the hot grid has pull-to-refresh; the history list has no refresh listener.
        recycleViewHot.setRefreshListener(this);
    }

    /** 存着的搜索记录，新的在前 */
    static List<ResourceListDataBean> loadHistory() {
        return ResourceStore.list(SEARCH_HISTORY);
    }

    /** 显示搜索记录；没有记录时连“最近搜索”一起藏起 */
    public void showHistory() {
        List<ResourceListDataBean> history = loadHistory();
        // Clearing first stops the rows from doubling on each onResume.
        historyAdapter.clear();
        historyAdapter.addAll(history);
        // The label hides together with an empty list, so an empty history leaves no "recent"
        // title behind.
        recentSearch.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        loadHotSearches();
    }

    void showHotSearches(List<SearchDataBean> hotSearches) {
        // The field is null once the views are unbound, so a late answer is dropped.
        if (recycleViewHot == null) return; // the screen is gone
        hotAdapter.clear();
        hotAdapter.addAll(hotSearches);
        // Ends the pull animation once the new rows are in.
        recycleViewHot.setRefreshing(false);
    }

    /** 热门搜索没取到 */
    void showLoadError() {
        ToastHelper.showShort(getString(R.string.search_load_failed));
        // The grid keeps its old rows; only the animation ends.
        if (recycleViewHot != null) recycleViewHot.setRefreshing(false);
    }

    /** 回到本页（如从结果页返回）时记录可能变了 */
    @Override
    protected void onResume() {
        super.onResume();
        showHistory();
    }

    // 点击一条搜索记录（HistorySearchAdapter 调用）
    public void onItemClik(ResourceListDataBean bean) {
        search(bean.name);
    }

    /** 搜一个名字：记入搜索记录，打开它的结果 */
    public void search(String name) {
        saveHistory(name);
        // The history is saved before the results screen opens, so onResume after returning
        // already sees it.
        SearchResultActivity.startBySpecial(this, name);
    }

    /** 记一次搜索：放到最前，同名的旧记录去掉 */
    static void saveHistory(String name) {
        List<ResourceListDataBean> history = loadHistory();
        // Removing the same name first keeps each name only once. For example, history [b, a] with
        // a search for "a" becomes [a, b], not [a, b, a].
        removeName(history, name);
        ResourceListDataBean bean = new ResourceListDataBean();
        bean.name = name;
        history.add(0, bean);
        // The whole list is written back, replacing what was stored.
        ResourceStore.save(SEARCH_HISTORY, history);
    }

    /** 删去一条搜索记录 */
    public static void deleteHistory(String name) {
        List<ResourceListDataBean> history = loadHistory();
        // Saves only when something was removed, so deleting an unknown name writes nothing.
        if (removeName(history, name)) ResourceStore.save(SEARCH_HISTORY, history);
    }

    private static boolean removeName(List<ResourceListDataBean> history, String name) {
        boolean removed = false;
        for (Iterator<ResourceListDataBean> it = history.iterator(); it.hasNext(); ) {
            // name must not be null. Entries whose own name is null never match, because
            // equals(null) is false.
            if (name.equals(it.next().name)) {
                // Iterator.remove keeps the loop valid while deleting, and every match is removed,
                // not only the first.
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    // 打开一个资源（SpecialDetailsAdapter 调用）
    public static void show(android.app.Activity activity, ResourceListDataBean bean) {
        // Takes the calling activity as a parameter, so it works from any screen.
        DatailsActivity.start(activity, bean);
    }
}
