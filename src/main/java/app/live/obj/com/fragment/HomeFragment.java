package app.live.obj.com.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import app.live.obj.com.adapter.HomeAdapter;
import app.live.obj.com.base.BaseFragment;
import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.widget.banner.BannerView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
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
    private BannerView bannerView;

    /**
     * Starts as an empty list, so reads before any load see zero items rather than null. ArrayList
     * is not synchronized, so use it from one thread only.
     */
    List<ResourceListDataBean> resourceList = new ArrayList<>();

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
    }

    @Override
    protected void setupViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        homeAdapter = new HomeAdapter(activity);
        recycleView.setAdapter(homeAdapter);
        recycleView.setRefreshListener(this);
    }

    @Override
    public native void onItemClick(int position);

    private native void initBanner();

    private native void loadRecommend();

    private native void loadHotTop();

    private native void loadTypeEntry();

    native void showTopList(List<ResourceListDataBean> data);

    private native void loadBanner();

    /**
     * This and the other package-private methods can be called directly by the nested callback
     * classes in this package.
     */
    native void refreshList(List<ResourceListDataBean> data);

    native void appendResources(List<ResourceListDataBean> data);

    native void showResources(List<ResourceListDataBean> data);

    /**
     * Called on the main thread each time the user pulls the list down.
     */
    @Override
    public native void onRefresh();

    private native void showBannerList(List<ResourceListDataBean> data);

    native void showRecommendTypes(List<RecommendTypeBean> types);

    native void showRecommendType(RecommendTypeBean type);
}
