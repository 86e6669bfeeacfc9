/*
 * Lets the user type a reward amount and pay it with Alipay or WeChat. A tap on a payment row
 * arrives through the binder in onClick, which sets payType and runs payTypedAmount. That method
 * parses the amount, refuses anything not positive, stores the amount in pointInfo and calls
 * placeOrder. placeOrder builds the PayOrderInfo locally and hands it straight to
 * PayOrderListener, which passes it to PayHelper.pay together with the current payType and the
 * main-thread handler.
 */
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
import app.live.obj.com.media.UserSession;
import app.live.obj.com.widget.ToastHelper;
import android.os.Handler;
import android.os.Looper;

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
    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;

    @Bind(R.id.arewardMoney)
    EditText arewardMoney;

    @Bind(R.id.zfb_pay_Layout)
    LinearLayout zfb_pay_Layout;
    @Bind(R.id.weixin_pay_Layout)
    LinearLayout weixin_pay_Layout;
    /**
     * Holds the reward's name and fee; placeOrder copies both into each order.
     */
    PointInfoBean pointInfo;

    static {
        fixHelper.fixfunc(new int[]{2153, 2154, 2155, 2156, 2157, 2158, 2159, 2160, 2161});
    }

    /** The chosen pay way (PayHelper.ALIPAY or WEIXIN). */
    int payType = PayHelper.ALIPAY;

    /** Shows the pay outcome; a reward marks nothing on the server. */
    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // An arg1 of 1 counts as success and shows the thanks text. Any other value shows msg.obj,
        // so a failure message must carry a String there.
        ToastHelper.showShort(msg.arg1 == 1 ? getString(R.string.areward_thanks) : (String) msg.obj);
        return true;
    });

    public ArewardVipActivity() {
        // Created at construction, so initData can set its name and payTypedAmount can later set
        // its fee.
        pointInfo = new PointInfoBean();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ArewardVipActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_areward_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayout.setTitle(getString(R.string.areward_title));
        // The name comes from resources and stays fixed; only the fee changes from one payment to
        // the next.
        pointInfo.name = getString(R.string.areward_name);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /** A pay way chosen by its position (0 Alipay, 1 WeChat), then paid as a tap on its row would. */
    @Override
    public void onItemClick(int position) {
        onClick(position == 0 ? zfb_pay_Layout : weixin_pay_Layout);
    }

    /** Both rows come through the binder. */
    @Override
    public void initListeners() {
    }

    @OnClick({R.id.zfb_pay_Layout, R.id.weixin_pay_Layout})
    public void onClick(View v) {
        // Any id other than the WeChat row counts as Alipay, including the Alipay row passed in by
        // onItemClick for position 0.
        payType = v.getId() == R.id.weixin_pay_Layout ? PayHelper.WEIXIN : PayHelper.ALIPAY;
        payTypedAmount();
    }

    /** Takes the amount (whole yuan); an empty, non-number or not positive amount is refused. */
    void payTypedAmount() {
        int amount;
        try {
            // For example, " 20 " trims to "20" and pays 20. An empty field, "2.5", or a value
            // beyond the int range throws NumberFormatException.
            amount = Integer.parseInt(arewardMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // Zero and negatives such as "-5" end here with the same toast as text that does not
        // parse.
        if (amount <= 0) {
            ToastHelper.showShort(getString(R.string.areward_bad_amount));
            return;
        }
        pointInfo.fee = amount;
        placeOrder();
    }

    @Override
    public void onRefresh() {
        // A pull only empties the amount field; nothing is fetched.
        arewardMoney.setText("");
    }

    /**
     * An inner instance class, so onOrderInfo reads the activity's payType and handler as they are
     * when the order arrives.
     */
    class PayOrderListener implements PayOrderCallback {
        static {
            fixHelper.fixfunc(new int[]{751, 1});
        }

        @Override
        public void onOrderInfo(PayOrderInfo result) {
            PayHelper.pay(ArewardVipActivity.this, result, payType, handler);
        }

    }

    /** The reward's order, numbered here: a reward has no plan on the server. */
    private void placeOrder() {
        PayOrderInfo order = new PayOrderInfo();
        order.userId = UserSession.getUserId();
        // The order number is "AR" followed by the current epoch milliseconds.
        order.userOrderId = "AR" + System.currentTimeMillis();
        order.payName = pointInfo.name;
        order.unitPrice = pointInfo.fee;
        // Converts the chosen payType into the order's pay-way value.
        order.payWay = PayHelper.payWay(payType);
        // No network step happens here: the listener is called directly and synchronously on this
        // thread.
        new PayOrderListener().onOrderInfo(order);
    }
}
