package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import app.live.obj.com.adapter.SpecialDetailsAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.widget.SpecialTitleViewUi;
import app.live.obj.com.widget.TitleHeaderView;
import app.live.obj.com.widget.ToastHelper;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.zhxs.dmepay.R;

public class SpecialActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;
    @Bind(R.id.recycleView)
    EasyRecyclerView recycleView;

    private SpecialDetailsAdapter detailsAdapter;
    private String title;
    /**
     * Defaults to 0 until a value is assigned.
     */
    private int groupId = 0;
    /** The last page shown (1-based; 0 before the first) and the number of pages the server gave. */
    private int page;
    private int pages;

    // hooks up the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{5056, 5057, 5058, 5059, 5060, 5061, 5062, 5063, 5064, 5065, 5066});
    }

    /**
     * Uses the same "groupId" and "title" keys as SearchResultActivity.startByGroup. A
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context, int groupId, String title) {
        Intent intent = new Intent(context, SpecialActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** Loads the special's header (/groupinfo) and, from pageIndex, its resources. */
    private void loadGroup(int pageIndex) {
        OkGo.get(getString(R.string.server_url) + "/groupinfo").tag(this)
                .params("id", String.valueOf(groupId)).execute(new SpecialActivity$1(this));
        loadPage(pageIndex);
    }

    /** Loads page pageIndex (1-based) of the special's resources (/group). */
    private void loadPage(int pageIndex) {
        OkGo.get(getString(R.string.server_url) + "/group").tag(this)
                .params("id", String.valueOf(groupId)).params("page", String.valueOf(pageIndex))
                .execute(new SpecialActivity$3(this));
    }

    private void initList() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        detailsAdapter = new SpecialDetailsAdapter(this);
        detailsAdapter.setOnItemClickListener(this);
        // The "more" row after the resources asks for the next page when it comes into view.
        detailsAdapter.setMore(R.layout.classify_more, () -> loadPage(page + 1));
        recycleView.setAdapter(detailsAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classification;
    }

    /** A resource row was tapped: its details open. */
    @Override
    public void onItemClick(int position) {
        DatailsActivity.start(this, detailsAdapter.getItem(position));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        groupId = extras.getInt("groupId");
        title = extras.getString("title");
        titleLayout.setTitle(title);
        titleLayout.setReturnImgVisibility(true);
        initList();
        loadGroup(1);
    }

    /**
     * One page of resources: a first page replaces the list, the page after the last one shown is
     * added, any other (a page shown already, cached then fresh) is dropped. After the last page
     * nothing more is asked for.
     */
    void showPage(ColumnDataBean columnDataBean) {
        if (recycleView == null) return; // the screen is gone
        int pageNumber = columnDataBean.paginator.page;
        if (pageNumber <= 1) {
            detailsAdapter.clear();
        } else if (pageNumber != page + 1) {
            return;
        }
        page = pageNumber;
        pages = columnDataBean.paginator.pages;
        detailsAdapter.addAll(columnDataBean.resourceList);
        if (page >= pages) detailsAdapter.stopMore();
        recycleView.setRefreshing(false);
    }

    /** The special's header arrived: its name titles the screen and its header row shows. */
    void showGroupInfo(SpecialChildrenDataBean childrenDataBean) {
        if (titleLayout == null) return; // the screen is gone
        titleLayout.setTitle(childrenDataBean.name);
        showHeaderRow(childrenDataBean);
    }

    /** The header row (parent title, cover, name, description) in place of any earlier one. */
    void showHeaderRow(SpecialChildrenDataBean childrenDataBean) {
        SpecialTitleViewUi ui = new SpecialTitleViewUi(this);
        ui.setData(childrenDataBean);
        detailsAdapter.removeAllHeader();
        detailsAdapter.addHeader(new SpecialActivity$2(this, ui));
    }

    /** A load failed: says so and ends the pull; pulling again retries. */
    void showLoadError() {
        ToastHelper.showShort(getString(R.string.classify_load_failed));
        if (recycleView != null) recycleView.setRefreshing(false);
    }

    @Override
    public void initListeners() {
        recycleView.setRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        loadGroup(1);
    }
}
