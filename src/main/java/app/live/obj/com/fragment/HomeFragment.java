package app.live.obj.com.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import app.live.obj.com.adapter.HomeAdapter;
import app.live.obj.com.base.BaseFragment;
import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.main.CableActivity;
import app.live.obj.com.widget.LandscapeFullsizeListView;
import app.live.obj.com.widget.LandscapeListView;
import app.live.obj.com.widget.PortraitListView;
import app.live.obj.com.widget.RecommendedTitleViewUi;
import app.live.obj.com.widget.ResourceHotTopListView;
import app.live.obj.com.widget.ToastHelper;
import app.live.obj.com.widget.banner.BannerView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Assigned by HomeFragment$$ViewBinder, so it must stay non-private; it is null before binding
     * and after unbind.
     */
    @Bind(R.id.home_fragmentView)
    EasyRecyclerView recycleView;

    private HomeAdapter homeAdapter;

    /**
     * Not annotated for binding, so it stays null until code assigns it.
     */
    BannerView bannerView;

    /**
     * Starts as an empty list, so reads before any load see zero items rather than null. ArrayList
     * is not synchronized, so use it from one thread only.
     */
    List<ResourceListDataBean> resourceList = new ArrayList<>();

    /** The hot list and the recommended groups as last loaded (the banner pages are resourceList). */
    private List<ResourceListDataBean> hotList = new ArrayList<>();
    private List<RecommendTypeBean> types = new ArrayList<>();

    static {
        // 由 fixHelper 绑定本类的本地方法
        fixHelper.fixfunc(new int[]{244, 245, 246, 247, 248, 249, 250, 251, 252, 253, 254, 255, 256, 257, 258, 259, 260});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        loadTypeEntry();
    }

    @Override
    protected void setupViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        homeAdapter = new HomeAdapter(activity);
        recycleView.setAdapter(homeAdapter);
        recycleView.setRefreshListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // 点击一页轮播图：打开它的资源
        CableActivity.show(activity, resourceList.get(position));
    }

    private void initBanner() {
        bannerView = new BannerView(activity);
        bannerView.setOnItemClickListener(this);
        homeAdapter.addHeader(new HomeFragment$1(this));
    }

    private void loadRecommend() {
        OkGo.get(getString(R.string.server_url) + "/recommend").tag(this).execute(new HomeFragment$2(this));
    }

    private void loadHotTop() {
        OkGo.get(getString(R.string.server_url) + "/hot").tag(this).execute(new HomeListCallback(this, false));
    }

    /** Loads the three parts of the tab at once; each shows as it arrives (cached, then fresh). */
    private void loadTypeEntry() {
        loadBanner();
        loadHotTop();
        loadRecommend();
    }

    void showTopList(List<ResourceListDataBean> data) {
        hotList = data != null ? data : new ArrayList<ResourceListDataBean>();
        showAll();
    }

    private void loadBanner() {
        OkGo.get(getString(R.string.server_url) + "/banner").tag(this).execute(new HomeListCallback(this, true));
    }

    /**
     * Rebuilds the list from what is loaded, in order: banner, hot list, then the groups. A fresh
     * adapter drops the old rows with their recycled views.
     */
    private void showAll() {
        if (recycleView == null) return; // the view is gone
        homeAdapter = new HomeAdapter(activity);
        recycleView.setAdapter(homeAdapter);
        showBannerList(resourceList);
        showResources(hotList);
        for (RecommendTypeBean type : types) showRecommendType(type);
    }

    /** A load failed: says so and ends the pull; pulling again retries. */
    void showLoadError() {
        ToastHelper.showShort(context.getString(R.string.home_load_failed));
        if (recycleView != null) recycleView.setRefreshing(false);
    }

    /**
     * This and the other package-private methods can be called directly by the nested callback
     * classes in this package.
     */
    void refreshList(List<ResourceListDataBean> data) {
        resourceList.clear();
        appendResources(data);
        showAll();
    }

    void appendResources(List<ResourceListDataBean> data) {
        if (data != null) resourceList.addAll(data);
    }

    /** The hot list row, when there is a hot list. */
    void showResources(List<ResourceListDataBean> data) {
        if (data.isEmpty()) return;
        ResourceHotTopListView view = new ResourceHotTopListView(activity);
        view.setData(data);
        homeAdapter.addHeader(new HomeFragment$7(this, view));
    }

    /**
     * Called on the main thread each time the user pulls the list down.
     */
    @Override
    public void onRefresh() {
        loadTypeEntry();
    }

    /** The banner row, when there are banner pages. */
    private void showBannerList(List<ResourceListDataBean> data) {
        if (data.isEmpty()) return;
        initBanner();
        bannerView.setData(activity, new ArrayList<>(data));
    }

    void showRecommendTypes(List<RecommendTypeBean> types) {
        this.types = types != null ? types : new ArrayList<RecommendTypeBean>();
        showAll();
        if (recycleView != null) recycleView.setRefreshing(false);
    }

    /**
     * One group in the row style its groupType picks: "4" is a row of the adapter (cover, name and
     * a sideways list); the others are a title and a grid of 2 ("2"), of 1 ("3") or of 3 portraits
     * (any other type).
     */
    void showRecommendType(RecommendTypeBean type) {
        if ("4".equals(type.groupType)) {
            homeAdapter.add(type);
            return;
        }
        RecommendedTitleViewUi title = new RecommendedTitleViewUi(activity);
        title.setData(type);
        homeAdapter.addHeader(new HomeFragment$6(this, title));
        if ("2".equals(type.groupType)) {
            LandscapeListView view = new LandscapeListView(activity);
            view.setData(type.resourceList);
            homeAdapter.addHeader(new HomeFragment$4(this, view));
        } else if ("3".equals(type.groupType)) {
            LandscapeFullsizeListView view = new LandscapeFullsizeListView(activity);
            view.setData(type.resourceList);
            homeAdapter.addHeader(new HomeFragment$5(this, view));
        } else {
            PortraitListView view = new PortraitListView(activity);
            view.setData(type.resourceList);
            homeAdapter.addHeader(new HomeFragment$3(this, view));
        }
    }
}
