package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.pay.PayOrderInfo;
import app.live.obj.com.bean.pay.PointInfoBean;
import app.live.obj.com.callback.PayOrderCallback;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

/**
 * vip打赏界面
 *
 * @Description VIP打赏
 */
public class ArewardVipActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Package-visible so the view binder can assign them. They are null before binding.
     */
    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;

    @Bind(R.id.arewardMoney)
    EditText arewardMoney;

    @Bind(R.id.zfb_pay_Layout)
    LinearLayout zfb_pay_Layout;
    @Bind(R.id.weixin_pay_Layout)
    LinearLayout weixin_pay_Layout;
    /**
     * Created in the constructor so it is never null once the instance exists, even before
     * onCreate.
     */
    PointInfoBean pointInfo;

    static {
        fixHelper.fixfunc(new int[]{2153, 2154, 2155, 2156, 2157, 2158, 2159, 2160, 2161});
    }

    public ArewardVipActivity() {
        pointInfo = new PointInfoBean();
    }

    /**
     * Needs an Activity context, because no FLAG_ACTIVITY_NEW_TASK is set.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ArewardVipActivity.class));
    }

    @Override
    public native int getLayoutId();

    @Override
    public native void initData(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initListeners();

    /**
     * One handler serves both payment rows, so the view passed in is the only way to tell which
     * was tapped.
     */
    @OnClick({R.id.zfb_pay_Layout, R.id.weixin_pay_Layout})
    public native void onClick(View v);

    native void h();

    @Override
    public native void onRefresh();

    /**
     * Non-static inner class, so each listener holds the enclosing activity and keeps it reachable
     * while the listener is referenced.
     */
    class PayOrderListener implements PayOrderCallback {
        static {
            fixHelper.fixfunc(new int[]{751, 1});
        }

        @Override
        public native void onOrderInfo(PayOrderInfo result);

    }

    private native void i();
}
