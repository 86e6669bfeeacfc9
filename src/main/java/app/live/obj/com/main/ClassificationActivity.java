package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import app.live.obj.com.adapter.CaaaificationAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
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
     * Until assigned, these default to false, 0 and null.
     */
    private boolean showMore;
    private int categoryId;
    private String title;

    static {
        fixHelper.fixfunc(new int[]{5112, 5113, 5114, 5115, 5116, 5117, 5118, 5119, 5120, 5121});
    }

    /**
     * showMore is stored under "isShowMore", not the field name. categoryId is an int extra, so
     * reading it as another type yields that type's default.
     */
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
    public native int getLayoutId();

    @Override
    public native void initData(Bundle savedInstanceState);

    private native void b(int categoryId);

    private native void h();

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initListeners();

    /**
     * The two List methods differ in name because List parameters with different element types
     * would clash after erasure.
     */
    native void a(List<RecommendTypeBean> data);

    native void b(List<ResourceListDataBean> data);

    @Override
    public native void onRefresh();

    native void a(RecommendTypeBean rec, boolean more);
}
