package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import app.live.obj.com.adapter.BoutiqueAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

/**
 * 精品
 */
public class BoutiqueActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {


    /**
     * Every new instance starts from 0. The field is package-visible, so other classes here can
     * change it.
     */
    int page = 0;
    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;
    @Bind(R.id.recycleView)
    EasyRecyclerView recycleView;

    private String title;

    private BoutiqueAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{4305, 4306, 4307, 4308, 4309, 4310, 4311, 4312});
    }

    /**
     * Gives classes outside this body read access to the private adapter. Returns null before the
     * adapter is assigned.
     */
    static BoutiqueAdapter access$1300(BoutiqueActivity activity) {
        return activity.adapter;
    }

    /**
     * The title travels under the key "title". Bundle accepts a null string and stores it as-is.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, BoutiqueActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public native int getLayoutId();

    @Override
    public native void initData(Bundle savedInstanceState);

    private native void h();

    private native void i();

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initListeners();

    @Override
    public native void onRefresh();

    @Override
    protected native void onResume();
}
