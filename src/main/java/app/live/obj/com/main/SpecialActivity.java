package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import app.live.obj.com.adapter.SpecialDetailsAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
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

    private native void b(int pageIndex);

    private native void c(int pageIndex);

    private native void h();

    @Override
    public native int getLayoutId();

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initData(Bundle savedInstanceState);

    native void a(ColumnDataBean columnDataBean);

    native void a(SpecialChildrenDataBean childrenDataBean);

    native void b(SpecialChildrenDataBean childrenDataBean);

    @Override
    public native void initListeners();

    @Override
    public native void onRefresh();
}
