/*
 * Base for the app's fragments: it inflates the layout from getLayoutId, binds views, calls
 * setupViews, and runs initData at most once per view lifetime. Loading needs two conditions, a
 * created view and a true user-visible hint. onViewCreated and setUserVisibleHint each check both,
 * so whichever comes second starts the load. onDestroyView clears both flags, so a rebuilt view
 * loads its data again.
 */
package app.live.obj.com.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * Fragment 父类
 */
public abstract class BaseFragment extends Fragment {
    //获取子类名称的字符串为标签
    private final String tag = this.getClass().getSimpleName();   //Fragment的标签
    //上下文对象
    public Context context;
    //当前的Activity
    public Activity activity;

    //内容视图
    protected View rootView;
    // 标志位，标志已经初始化完成
    private boolean viewCreated;
    // 是否已被加载过一次
    private boolean dataLoaded;

    static {
        fixHelper.fixfunc(new int[]{2003, 2004, 2005, 2006, 2007, 2008, 2009, 2010, 2011, 2012, 2013, 2014});
    }

    //设置布局
    protected abstract int getLayoutId();
    //初始化数据
    protected abstract void initData();


    /**
     * A subclass overriding a lifecycle method here must call super, or this class's body never
     * runs.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The attached activity is kept under both fields, for subclasses that need either type.
        this.activity = activity;
        this.context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        viewCreated = true;
        setupViews();
        loadDataOnceVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before the view exists; viewCreated is then false, and the load
        // waits for onViewCreated.
        loadDataOnceVisible();
    }

    public native void f();

    // 初始化视图（HomeFragment、ClassifyFragment 覆写）
    protected void setupViews() {
    }

    //表示fragment销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * onDestroyView~onDetach不表示fragment的销毁只表示销毁fragment的视图
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // 视图重建后要重新加载数据
        viewCreated = false;
        dataLoaded = false;
    }

    public native void g();

    // 视图已建好且可见时只加载一次数据
    private void loadDataOnceVisible() {
        // Example: the hint is false at creation, so nothing loads; when the hint turns true,
        // initData runs and dataLoaded is set; hiding and showing again loads nothing more. A
        // fragment never given a hint keeps the default true and loads in onViewCreated.
        if (viewCreated && getUserVisibleHint() && !dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }

    protected native void b();

    protected native void e();
}
