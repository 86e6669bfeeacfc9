package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import app.live.obj.com.adapter.CollectionOrHistoryAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏或历史记录
 */
public class CollectionOrHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Starts at 0 for each instance and is package-visible.
     */
    int page = 0;
    private String title;
    private int resourceId;
    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;
    @Bind(R.id.recycleView)
    EasyRecyclerView recycleView;
    private CollectionOrHistoryAdapter adapter;
    /**
     * Starts empty, never null, so it can be read before anything fills it.
     */
    List<ResourceListDataBean> resources = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{579, 580, 581, 582, 583, 584, 585, 586, 587, 588, 589, 590});
    }

    /**
     * The id goes under the key "id", not "resourceId". Pass an Activity context, because no
     * FLAG_ACTIVITY_NEW_TASK is set.
     */
    public static void start(Context context, int id, String title) {
        Intent intent = new Intent(context, CollectionOrHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public native int getLayoutId();

    @Override
    public native void initData(Bundle savedInstanceState);

    private native void k();

    /**
     * Overloads differ by arity: one bean selects this method, a String plus a bean selects the
     * next.
     */
    public native void a(ResourceListDataBean data);

    native void a(String actionName, ResourceListDataBean data);

    native void h();

    native void i();

    native void j();

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initListeners();

    @Override
    public native void onRefresh();

    @Override
    protected native void onResume();
}
