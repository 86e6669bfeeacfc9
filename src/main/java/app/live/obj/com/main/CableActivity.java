package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import app.live.obj.com.adapter.CableAdapter;
import app.live.obj.com.adapter.HistorySearchAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.bean.search.SearchDataBean;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

import java.util.List;

/**
 * 热播影片
 */
public class CableActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {


    /**
     * Bound by ButterKnife, so these fields stay non-private and are null until binding.
     */
    @Bind(R.id.recycleViewHot)
    EasyRecyclerView recycleViewHot;
    @Bind(R.id.recentSearch)
    TextView recentSearch;
    @Bind(R.id.recycleViewHistory)
    EasyRecyclerView recycleViewHistory;

    private CableAdapter hotAdapter; //热播影片作者推荐
    private HistorySearchAdapter historyAdapter; //历史搜索

    static {
        fixHelper.fixfunc(new int[]{3992, 3993, 3994, 3995, 3996, 3997, 3998, 3999, 4000, 4001, 4002});
    }

    /**
     * Pass an Activity context, because no FLAG_ACTIVITY_NEW_TASK is set.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CableActivity.class));
    }

    @Override
    public native int getLayoutId();

    @Override
    public native void initData(Bundle savedInstanceState);

    private native void j();

    private native void k();

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initListeners();

    native List<ResourceListDataBean> h();

    public native void i();

    @Override
    public native void onRefresh();

    /**
     * Overloads a(int) by parameter type: a List argument selects this method, an int selects the
     * listener override.
     */
    native void a(List<SearchDataBean> historyData);

    @Override
    protected native void onResume();

    // 点击一条搜索记录（HistorySearchAdapter 调用）
    public native void onItemClik(ResourceListDataBean bean);

    // 打开一个资源（SpecialDetailsAdapter 调用）
    public static void show(android.app.Activity activity, ResourceListDataBean bean) {
        DatailsActivity.start(activity, bean);
    }
}
