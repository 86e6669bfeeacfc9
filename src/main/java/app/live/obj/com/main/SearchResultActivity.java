package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import app.live.obj.com.adapter.AlbumAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.widget.SearchDetailsHeaderView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

/**
 * Opened either by group id with a title or by special data alone; the activity receives only the
 * extras of the path used.
 */
public class SearchResultActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    @Bind(R.id.searchView)
    SearchDetailsHeaderView searchView;
    @Bind(R.id.recycleView)
    EasyRecyclerView recycleView;

    private AlbumAdapter albumAdapter;

    private String specialData;
    private String title;
    /**
     * Stays 0 when opened through startBySpecial, which puts no "groupId" extra.
     */
    private int groupId = 0;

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

    /**
     * The extra key is "speciaData"; the reader must use that exact string. A non-Activity context
     * needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startBySpecial(Context context, String specialData) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("speciaData", specialData);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private native void b(int pageIndex);

    private native void h();

    @Override
    public native int getLayoutId();

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initData(Bundle savedInstanceState);

    native void a(ColumnDataBean columnDataBean);

    @Override
    public native void initListeners();

    @Override
    public native void onRefresh();
}
