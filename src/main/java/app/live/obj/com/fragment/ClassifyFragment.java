package app.live.obj.com.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import app.live.obj.com.adapter.ClassificationAdapter;
import app.live.obj.com.base.BaseFragment;
import app.live.obj.com.bean.classification.CategoryListBean;
import app.live.obj.com.bean.classification.ClassificationDataBean;
import app.live.obj.com.bean.classification.GroupListBean;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

import java.util.List;

/**
 * Serves as its own pull-to-refresh and item-click listener, so onRefresh and onItemClick below
 * receive those events directly.
 */
public class ClassifyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Assigned by ClassifyFragment$$ViewBinder, so it must stay non-private; it is null before
     * binding runs and after unbind.
     */
    @Bind(R.id.home_fragmentView)
    EasyRecyclerView recycleView;

    private ClassificationAdapter adapter;

    static {
        // 由 fixHelper 绑定本类的本地方法
        fixHelper.fixfunc(new int[]{808, 809, 810, 811, 812, 813, 814, 815, 816, 817, 818, 819, 820, 821, 822, 823});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initData();

    @Override
    protected native void setupViews();

    @Override
    public native void onItemClick(int position);

    private native void initViews();

    private native void initAdapter();

    private native void loadClassifications();

    /**
     * This and the other package-private methods are reachable from the nested callback classes in
     * this package without accessors.
     */
    native void showClassification(ClassificationDataBean classification);

    native void showGroups(List<GroupListBean> groups);

    native void addGroups(List<GroupListBean> groups);

    private native void loadGroups();

    private native void loadCategories();

    native void showCategories(List<CategoryListBean> categories);

    native void addCategories(List<CategoryListBean> categories);

    native void loadPage();

    /**
     * Called on the main thread each time the user pulls the list down.
     */
    @Override
    public native void onRefresh();
}
