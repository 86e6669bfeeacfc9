/*
 * Base for the app's activities: onCreate fixes the setup order for every subclass, taking the
 * layout id from getLayoutId, binding views, then calling initData and initListeners. Each
 * instance is pushed onto AppManager when created and popped when destroyed, so the manager
 * follows the live screens. The static fields belong to the class, not to an instance, so every
 * activity in the process reads and changes the same objects.
 */
package app.live.obj.com.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.live.obj.com.bean.pay.PointInfoBean;
import app.live.obj.com.bean.pay.payinfo.ServicePayData;
import app.live.obj.com.main.AppManager;

import butterknife.ButterKnife;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 父类
 */

public abstract class BaseActivity extends AppCompatActivity {
    //上下文对象
    public Context context;
    //当前的Activity
    public Activity activity;

    //先注册本地方法，再初始化静态字段
    static {
        fixHelper.fixfunc(new int[]{2352, 2353, 2354, 2355, 2356, 2357, 2358, 2359, 2360, 2361, 2362, 2363, 2364});
    }

    //支付数据  全局
    public static ServicePayData servicePayData = new ServicePayData();
    //点播信息的集合    全局
    public static List<PointInfoBean> pointInfos = new ArrayList<>();
    //暂存的点播信息的集合    全局
    public static List<PointInfoBean> pointInfosBackup = new ArrayList<>();
    //选中的点播信息的集合    全局
    public static List<PointInfoBean> pointInfosSelected = new ArrayList<>();
    //存放所有的activity   全局
    public static List<Activity> activities = new ArrayList<>();

    /**
     * A subclass overriding a lifecycle method here must call super, or this class's body never
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        AppManager.getInstance().pushActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout that was just set.
        ButterKnife.bind(this);
        // Data is set up before listeners, so listeners are attached only after initData has run.
        initData(savedInstanceState);
        initListeners();
    }

    //设置布局文件
    public abstract int getLayoutId();
    //初始化数据
    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding drops the view references taken in onCreate, and the pop pairs with the push
        // there, removing this activity from AppManager.
        ButterKnife.unbind(this);
        AppManager.getInstance().popActivity(this);
    }

    /**
     * onPause and onResume both report this activity to the same tracker, so every subclass gets
     * the pair without extra code.
     */
    @Override
    protected void onPause() {
        super.onPause();
        com.b.analytics.EventTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.b.analytics.EventTracker.onResume(this);
    }

    public native void g();

    protected native boolean d();

    /**
     * Empty hook called last in onCreate; a subclass overrides it to attach listeners once views
     * are bound and data is set up.
     */
    public void initListeners() {
    }

    public native void f();

    private native void h();

    public native void b();

    protected native void e();

    public native void b(String strMsg);

    public native void a(String strMsg);
}
