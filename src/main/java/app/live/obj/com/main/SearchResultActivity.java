/*
 * Lists resources for either a group or a search text, one server page at a time, with
 * pull-to-refresh and a "more" row that fetches the next page. groupId picks the mode: non-zero
 * asks /group by id and also fetches the group's header from /groupinfo, while zero asks /search
 * by name. Page replies come back through SearchResultActivity$1 into showPage, which keeps page
 * and pages in step with what the list holds.
 */
package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.live.obj.com.adapter.AlbumAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.media.MediaDownloader;
import app.live.obj.com.widget.ToastHelper;
import app.live.obj.com.widget.SearchDetailsHeaderView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.zhxs.dmepay.R;

public class SearchResultActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    @Bind(R.id.searchView)
    SearchDetailsHeaderView searchView;
    @Bind(R.id.recycleView)
    EasyRecyclerView recycleView;

    private AlbumAdapter albumAdapter;

    private String specialData;
    private String title;
    /**
     * Non-zero only when the screen was opened through startByGroup; it selects group mode
     * everywhere.
     */
    private int groupId = 0;

    /** 已显示到第几页，共几页 */
    int page = 0;
    int pages = 0;

    // hooks up the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{2238, 2239, 2240, 2241, 2242, 2243, 2244, 2245});
    }

    public static void startByGroup(Context context,int groupId, String title) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startBySpecial(Context context, String specialData) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("speciaData", specialData);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 取一页：按组打开时是组的资源，否则是名字含所搜内容的资源 */
    private void loadPage(int pageIndex) {
        // Example: groupId 7 and page 2 ask server_url + "/group" with id=7 and page=2. With
        // groupId 0 and search text "x", it asks "/search" with name=x.
        OkGo.get(getString(R.string.server_url) + (groupId != 0 ? "/group" : "/search")).tag(this)
                .params(groupId != 0 ? "id" : "name", groupId != 0 ? String.valueOf(groupId) : specialData)
                .params("page", String.valueOf(pageIndex))
                .execute(new SearchResultActivity$1(this));
    }

    /** 取组的头（名称、简介、封面） */
    private void loadGroupInfo() {
        OkGo.get(getString(R.string.server_url) + "/groupinfo").tag(this)
                .params("id", String.valueOf(groupId))
                .execute(new GroupInfoCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void onItemClick(int position) {
        // Opens the tapped resource in CableActivity.
        CableActivity.show(this, albumAdapter.getItem(position));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras is not null-checked; both start methods put a bundle.
        Bundle extras = getIntent().getExtras();
        groupId = extras.getInt("groupId", 0);
        title = extras.getString("title");
        specialData = extras.getString("speciaData");
        // In group mode the header shows the passed title for now; showGroupInfo puts in the
        // group's own name.
        searchView.setSearchName(groupId != 0 ? title : specialData);
        albumAdapter = new AlbumAdapter(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(albumAdapter);
        // The "more" row asks for the page after the last one shown.
        albumAdapter.setMore(R.layout.search_more, () -> loadPage(page + 1));
        onRefresh();
    }

    /**
     * Shows a page that follows the ones shown; page 1 starts the list again. A page already shown
     * (the network copy after the cached one) is skipped.
     */
    void showPage(ColumnDataBean columnDataBean) {
        if (recycleView == null) return; // the screen is gone
        recycleView.setRefreshing(false);
        int pageNumber = columnDataBean.paginator.page;
        // Page 1 means a fresh load: the list is emptied and page reset to 0, so the check below
        // accepts it.
        if (pageNumber == 1) {
            albumAdapter.clear();
            page = 0;
        }
        // Anything but the next page is dropped. With page 2 shown, a second copy of page 2 (2 !=
        // 3) or a page 4 is ignored.
        if (pageNumber != page + 1) return;
        page = pageNumber;
        pages = columnDataBean.paginator.pages;
        albumAdapter.addAll(columnDataBean.resourceList);
        // At the last page the "more" row stops, for example at page 3 of 3.
        if (page >= pages) albumAdapter.stopMore();
    }

    /** The group's header: its name over the list, its cover and description above it. */
    void showGroupInfo(SpecialChildrenDataBean group) {
        if (searchView == null) return; // the screen is gone
        searchView.setSearchName(group.name);
        // The header views are looked up by id here, since they are not bound fields.
        findViewById(R.id.search_group_header).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.search_group_desc)).setText(group.groupDesc);
        MediaDownloader.loadImage((ImageView) findViewById(R.id.search_group_cover), group.imgCover);
    }

    /** A load failed: says so and ends the pull; pulling again retries. */
    void showLoadError() {
        ToastHelper.showShort(getString(R.string.search_load_failed));
        // recycleView is null once the views are unbound, so only the toast shows then.
        if (recycleView != null) recycleView.setRefreshing(false);
    }

    @Override
    public void initListeners() {
        albumAdapter.setOnItemClickListener(this);
        recycleView.setRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the header in group mode and always starts again from page 1.
        if (groupId != 0) loadGroupInfo();
        loadPage(1);
    }
}
