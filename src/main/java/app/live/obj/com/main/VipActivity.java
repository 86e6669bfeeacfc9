package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.live.obj.com.callback.PayOrderCallback;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.pay.PayOrderInfo;
import app.live.obj.com.bean.pay.PointInfoBean;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener  {

    static {
        fixHelper.fixfunc(new int[]{616, 617, 618, 619, 620, 621, 622, 623, 624, 625, 626, 627, 628, 629, 630, 631, 632,
                633, 634});
    }

    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;
    @Bind(R.id.selfActivationLayout)
    View selfActivationLayout;
    @Bind(R.id.enjoyPreferentialTV)
    TextView enjoyPreferentialTV;
    @Bind(R.id.openMemberTV)
    TextView openMemberTV;
    @Bind(R.id.memberChoiceOne)
    ImageView memberChoiceOne;
    @Bind(R.id.memberDetailsOne)
    TextView memberDetailsOne;
    @Bind(R.id.memberNameOne)
    TextView memberNameOne;
    @Bind(R.id.memberMoneyOne)
    TextView memberMoneyOne;
    @Bind(R.id.memberChoiceTwo)
    ImageView memberChoiceTwo;
    @Bind(R.id.memberDetailsTwo)
    TextView memberDetailsTwo;
    @Bind(R.id.memberNameTwo)
    TextView memberNameTwo;
    @Bind(R.id.memberMoneyTwo)
    TextView memberMoneyTwo;
    @Bind(R.id.zfb_pay_Layout)
    LinearLayout zfb_pay_Layout;
    @Bind(R.id.weixin_pay_Layout)
    LinearLayout weixin_pay_Layout;
    @Bind(R.id.payLayoutOne)
    LinearLayout payLayoutOne;
    @Bind(R.id.payLayoutTwo)
    LinearLayout payLayoutTwo;

    @Bind(R.id.explain1)
    TextView explain1;
    @Bind(R.id.explain2)
    TextView explain2;
    @Bind(R.id.explain3)
    TextView explain3;
    @Bind(R.id.explain4)
    TextView explain4;
    @Bind(R.id.explain5)
    TextView explain5;

    /**
     * Starts empty; explain1 to explain5 are null until binding, so the list can only be filled
     * after bind.
     */
    List<TextView> explainTexts = new ArrayList<TextView>();

    /**
     * Both defaults apply before the user makes any choice: selection 1, payment type 0.
     */
    int selectedIndex = 1;

    int payType = 0;

    /**
     * Null until loaded; anything reading it earlier has to handle null.
     */
    PointInfoBean pointInfo;

    /**
     * No Looper is passed, so messages run on the thread that builds the activity, normally the
     * main thread; queued messages keep the activity reachable until handled.
     */
    Handler handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{113, 1});
        }

        @Override
        public native void handleMessage(Message msg);
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }

    @Override
    public native int getLayoutId();

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initData(Bundle savedInstanceState);

    @Override
    public native void initListeners();


    @Override
    public native void onRefresh();

    @Override
    protected native void onResume();

    native void applySelection(int index, int type);

    native void initMemberView();

    native void refreshMemberList();

    native void loadPayOrders();

    native void updateMemberPrices();

    native void initPayLayout();

    /**
     * Seven ids share this one handler, which ButterKnife requires to be non-private; it must
     * branch on the view id.
     */
    @OnClick({
            R.id.payLayoutOne, R.id.payLayoutTwo, R.id.openMemberTV,
            R.id.memberChoiceOne, R.id.memberChoiceTwo,
            R.id.zfb_pay_Layout, R.id.weixin_pay_Layout
    })
    public native void onClick(View view);

    native void refreshPayState();

    /**
     * The order number passed in is the one this payment is made for; a null or empty value
     * reaches the native code unchanged.
     */
    native void payForService(String oderNo);

    private native void handlePayResult(boolean isSuccess, String message);

    native List<PayOrderInfo> buildPayOrders();

    native void loadPointInfo();

    /**
     * Inner, not static, so every listener holds the enclosing VipActivity.
     */
    class PayOrderAdapterListener implements PayOrderCallback {
        static {
            fixHelper.fixfunc(new int[]{942, 1});
        }

        @Override
        public native void onOrderInfo(PayOrderInfo payOrderInfo);
    }

    private native void queryPoints();




}
