/*
 * Shows one category's resources. initData reads categoryId, title and the isShowMore flag from
 * the start() extras, sets up the list and asks the server's /category for that id.
 * ClassificationActivity$1 passes the result to showGroups, which removes the adapter's headers
 * and rows and adds each group through addGroup. With showMore each group becomes two headers, a
 * title and a grid, built through ClassificationActivity$2 and $3. Without it, the groups'
 * resources become plain adapter rows. A pull repeats the same load.
 */
package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import app.live.obj.com.adapter.CaaaificationAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.widget.PortraitListView;
import app.live.obj.com.widget.RecommendedTitleViewUi;
import app.live.obj.com.widget.TitleHeaderView;
import app.live.obj.com.widget.ToastHelper;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.zhxs.dmepay.R;

import java.util.List;

/**
 * 根据分类ID获取资源影片列表
 */
public class ClassificationActivity
        extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {


    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;
    @Bind(R.id.recycleView)
    EasyRecyclerView recycleView;

    private CaaaificationAdapter adapter;
    /**
     * Chosen by the caller and fixed for the life of the screen, so each refresh builds the same
     * shape.
     */
    private boolean showMore;
    /**
     * Kept so that onRefresh can request the same category again.
     */
    private int categoryId;
    private String title;

    static {
        fixHelper.fixfunc(new int[]{5112, 5113, 5114, 5115, 5116, 5117, 5118, 5119, 5120, 5121});
    }

    public static void start(Context context, int categoryId, String title, boolean showMore) {
        Intent intent = new Intent(context, ClassificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putString("title", title);
        bundle.putBoolean("isShowMore", showMore);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // All three keys must have been set by start(); getExtras() returns null when an intent
        // has no extras.
        categoryId = extras.getInt("categoryId");
        title = extras.getString("title");
        showMore = extras.getBoolean("isShowMore");
        titleLayout.setTitle(title);
        // Shows the back arrow in the header.
        titleLayout.setReturnImgVisibility(true);
        initList();
        loadCategory(categoryId);
    }

    /** Loads the category's groups (/category), each with its resources. */
    private void loadCategory(int categoryId) {
        // The id is sent as a string parameter, for example 7 becomes "7".
        OkGo.get(getString(R.string.server_url) + "/category").tag(this)
                .params("id", String.valueOf(categoryId)).execute(new ClassificationActivity$1(this));
    }

    private void initList() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CaaaificationAdapter(this);
        adapter.setOnItemClickListener(this);
        recycleView.setAdapter(adapter);
    }

    /** A resource row was tapped: its details open. */
    @Override
    public void onItemClick(int position) {
        DatailsActivity.start(this, adapter.getItem(position));
    }

    @Override
    public void initListeners() {
        recycleView.setRefreshListener(this);
    }

    /** The load failed: says so and ends the pull; pulling again retries. */
    void showLoadError() {
        ToastHelper.showShort(getString(R.string.classify_load_failed));
        if (recycleView != null) recycleView.setRefreshing(false);
    }

    /** Shows the category's groups in place of what was shown. */
    void showGroups(List<RecommendTypeBean> data) {
        if (recycleView == null) return; // the screen is gone
        // Headers are removed as well. Otherwise a refresh with showMore would stack a second copy
        // of every group above the first.
        adapter.removeAllHeader();
        adapter.clear();
        // A null list simply leaves the screen empty.
        if (data != null) {
            for (RecommendTypeBean group : data) addGroup(group, showMore);
        }
        recycleView.setRefreshing(false);
    }

    void addResources(List<ResourceListDataBean> data) {
        // addAll appends, so the resources of several groups form one list in group order.
        adapter.addAll(data);
    }

    @Override
    public void onRefresh() {
        loadCategory(categoryId);
    }

    /**
     * One group: with more, its title over a grid of its resources (one row each, before the
     * list's rows); without, its resources as the list's own rows (cover, name, description).
     */
    void addGroup(RecommendTypeBean group, boolean more) {
        if (!more) {
            // Without more, no header is made; the resources join the list's plain rows.
            addResources(group.resourceList);
            return;
        }
        RecommendedTitleViewUi ui = new RecommendedTitleViewUi(this);
        ui.setData(group);
        // The title header comes first, then the grid built from the same group's resources.
        adapter.addHeader(new ClassificationActivity$2(this, ui));
        PortraitListView view = new PortraitListView(this);
        view.setData(group.resourceList);
        adapter.addHeader(new ClassificationActivity$3(this, view));
    }
}
