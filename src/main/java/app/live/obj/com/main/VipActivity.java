/*
 * Membership screen: it lists up to two paid plans from the shared BaseActivity.pointInfos, lets
 * the user pick a plan and a pay way, orders the plan from the server, pays through PayHelper and
 * reports a paid order back. Price points come from /points into VipActivity$2, which fills the
 * shared list and calls refreshMemberList; applySelection keeps selectedIndex, payType, pointInfo
 * and the marked views in step. The order button posts /order, the answer reaches
 * PayOrderAdapterListener and payForService, PayHelper replies through handler, and
 * handlePayResult posts /order/paid once per order for PaidReply to show. A separate dialog sends
 * an activation code.
 */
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

import app.live.obj.com.callback.ActivationCallback;
import app.live.obj.com.callback.PayOrderCallback;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.pay.PayOrderInfo;
import app.live.obj.com.bean.pay.PointInfoBean;
import app.live.obj.com.widget.TitleHeaderView;
import app.live.obj.com.bean.pay.VipReturnBean;
import app.live.obj.com.media.UserSession;
import app.live.obj.com.widget.ToastHelper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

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
     * The five explanation views in screen order, filled by initMemberView; the view at index i
     * gets the i-th array string.
     */
    List<TextView> explainTexts = new ArrayList<TextView>();

    /**
     * The chosen plan, counted from 1 to match the view names; it starts on the first plan, and a
     * value past the loaded plans leaves pointInfo null.
     */
    int selectedIndex = 1;

    /**
     * The chosen pay way, compared with PayHelper.ALIPAY and PayHelper.WEIXIN; while it equals
     * neither, no pay way row is marked.
     */
    int payType = 0;

    /**
     * The plan entry behind selectedIndex, set only by applySelection; null means there is nothing
     * to order.
     */
    PointInfoBean pointInfo;

    /**
     * Receives PayHelper's result on the thread that created the activity: arg1 of 1 means paid,
     * any other value means not paid, and obj carries the message to show.
     */
    Handler handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{113, 1});
        }

        @Override
        public void handleMessage(Message msg) {
            handlePayResult(msg.arg1 == 1, (String) msg.obj);
        }
    };

    /** The server's number of the order being paid (null when none). */
    String orderNo;

    /** The activation code box of the self activation dialog. */
    EditText activationCode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    /** A plan chosen by its position in the list (0 is the first). */
    @Override
    public void onItemClick(int position) {
        // List positions start at 0 and plans at 1, so position 0 selects plan 1.
        applySelection(position + 1, payType);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayout.setTitle(getString(R.string.vip_title));
        // The explanations and the pay marks need no data; loadPointInfo comes last because it may
        // redraw the plans at once from the shared list.
        initMemberView();
        initPayLayout();
        loadPointInfo();
    }

    /** The seven taps come through the binder; the self activation opens its dialog. */
    @Override
    public void initListeners() {
        selfActivationLayout.setOnClickListener(v -> showActivation());
        // The reward entry is not bound by the binder, so it is looked up here.
        findViewById(R.id.vip_reward).setOnClickListener(v -> ArewardVipActivity.start(this));
    }


    @Override
    public void onRefresh() {
        queryPoints();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPayState();
    }

    /** Selects plan index (1 or 2) and pay way type (PayHelper.ALIPAY or WEIXIN). */
    void applySelection(int index, int type) {
        selectedIndex = index;
        payType = type;
        List<PointInfoBean> points = BaseActivity.pointInfos;
        // Example: with two plans loaded, index 2 takes points.get(1); with one plan loaded, index
        // 2 gives null, so the price line empties while the second plan's views are still marked.
        pointInfo = index >= 1 && index <= points.size() ? points.get(index - 1) : null;
        memberChoiceOne.setSelected(index == 1);
        payLayoutOne.setSelected(index == 1);
        memberChoiceTwo.setSelected(index == 2);
        payLayoutTwo.setSelected(index == 2);
        // Prices are redrawn after pointInfo is set, since updateMemberPrices reads it.
        refreshPayState();
        updateMemberPrices();
    }

    /** The explanations under the plans. */
    void initMemberView() {
        // Clearing first keeps the list at five views if this runs again.
        explainTexts.clear();
        explainTexts.add(explain1);
        explainTexts.add(explain2);
        explainTexts.add(explain3);
        explainTexts.add(explain4);
        explainTexts.add(explain5);
        String[] explains = getResources().getStringArray(R.array.vip_explains);
        for (int i = 0; i < explainTexts.size(); i++) {
            // With fewer strings than views the rest are blanked; strings beyond the fifth are not
            // shown.
            explainTexts.get(i).setText(i < explains.length ? explains[i] : "");
        }
    }

    /** Name, price and details of the two plans from BaseActivity.pointInfos; a missing plan is hidden. */
    void refreshMemberList() {
        List<PointInfoBean> points = BaseActivity.pointInfos;
        LinearLayout[] rows = {payLayoutOne, payLayoutTwo};
        TextView[] names = {memberNameOne, memberNameTwo};
        TextView[] moneys = {memberMoneyOne, memberMoneyTwo};
        TextView[] details = {memberDetailsOne, memberDetailsTwo};
        for (int i = 0; i < rows.length; i++) {
            PointInfoBean point = i < points.size() ? points.get(i) : null;
            // A plan the server did not send hides its whole row, so an empty list hides both
            // rows.
            rows[i].setVisibility(point == null ? View.GONE : View.VISIBLE);
            if (point == null) continue;
            names[i].setText(point.name);
            moneys[i].setText(getString(R.string.vip_price, point.fee));
            details[i].setText(point.descInfo);
        }
        // Needed after each reload: VipActivity$2 clears and refills the shared list, so the old
        // pointInfo is no longer one of its entries; selecting the same index again picks the
        // fresh entry and redraws the prices.
        applySelection(selectedIndex, payType);
    }

    /** Orders the chosen plan from the server; its answer goes to PayOrderAdapterListener. */
    void loadPayOrders() {
        List<PayOrderInfo> orders = buildPayOrders();
        // Empty means pointInfo is null, so instead of ordering it asks for the plans again.
        if (orders.isEmpty()) {
            ToastHelper.showShort(getString(R.string.vip_points_loading));
            queryPoints();
            return;
        }
        PayOrderInfo order = orders.get(0);
        // Only ids and the pay way are sent; the price the order carries comes back from the
        // server and is checked in PayOrderAdapterListener.
        OkGo.post(getString(R.string.server_url) + "/order").tag(this)
                .params("userId", order.userId)
                .params("pointId", String.valueOf(order.contentId))
                .params("payWay", String.valueOf(order.payWay))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new VipActivity$2(this, true));
    }

    /** The chosen plan and its price on the summary line and the order button. */
    void updateMemberPrices() {
        if (pointInfo == null) {
            enjoyPreferentialTV.setText("");
            openMemberTV.setText(R.string.vip_open);
            return;
        }
        enjoyPreferentialTV.setText(getString(R.string.vip_selected, pointInfo.name, pointInfo.validMonths, pointInfo.fee));
        openMemberTV.setText(getString(R.string.vip_open_price, pointInfo.fee));
    }

    void initPayLayout() {
        refreshPayState();
    }

    @OnClick({
            R.id.payLayoutOne, R.id.payLayoutTwo, R.id.openMemberTV,
            R.id.memberChoiceOne, R.id.memberChoiceTwo,
            R.id.zfb_pay_Layout, R.id.weixin_pay_Layout
    })
    public void onClick(View view) {
        int id = view.getId();
        // A plan tap keeps the current pay way and a pay way tap keeps the current plan, and both
        // go through applySelection.
        if (id == R.id.payLayoutOne || id == R.id.memberChoiceOne) {
            applySelection(1, payType);
        } else if (id == R.id.payLayoutTwo || id == R.id.memberChoiceTwo) {
            applySelection(2, payType);
        } else if (id == R.id.zfb_pay_Layout) {
            applySelection(selectedIndex, PayHelper.ALIPAY);
        } else if (id == R.id.weixin_pay_Layout) {
            applySelection(selectedIndex, PayHelper.WEIXIN);
        } else if (id == R.id.openMemberTV) {
            loadPayOrders();
        }
    }

    /** Marks the chosen pay way. */
    void refreshPayState() {
        zfb_pay_Layout.setSelected(payType == PayHelper.ALIPAY);
        weixin_pay_Layout.setSelected(payType == PayHelper.WEIXIN);
    }

    /**
     * The order number passed in is the one this payment is made for; a null or empty value
     * is used unchanged.
     */
    void payForService(String orderNo) {
        List<PayOrderInfo> orders = buildPayOrders();
        if (orders.isEmpty()) {
            return;
        }
        // Stored so handlePayResult knows which order to report; it is set only when a plan is
        // chosen.
        this.orderNo = orderNo;
        PayOrderInfo order = orders.get(0);
        // The order is rebuilt from the current plan and pay way, with the server's number
        // attached.
        order.userOrderId = orderNo;
        // The outcome comes back later as a message to handler.
        PayHelper.pay(this, order, payType, handler);
    }

    /** Shows the pay outcome; only a paid order is reported to the server, which marks the member. */
    private void handlePayResult(boolean isSuccess, String message) {
        ToastHelper.showShort(message);
        String paidOrder = orderNo;
        // Cleared before reporting, so each order is reported once: a first success message posts
        // order X and clears the field, and a second message for it finds null and returns.
        orderNo = null;
        if (!isSuccess || paidOrder == null) {
            return;
        }
        OkGo.post(getString(R.string.server_url) + "/order/paid").tag(this)
                .params("userOrderId", paidOrder)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new PaidReply());
    }

    /** The order for the chosen plan and pay way, or none while the plans are not loaded. */
    List<PayOrderInfo> buildPayOrders() {
        List<PayOrderInfo> orders = new ArrayList<PayOrderInfo>();
        if (pointInfo == null) {
            return orders;
        }
        PayOrderInfo order = new PayOrderInfo();
        order.userId = UserSession.getUserId();
        order.contentId = pointInfo.id;
        order.payName = pointInfo.name;
        order.payPointType = pointInfo.payPointType;
        order.unitPrice = pointInfo.fee;
        // payType is mapped by PayHelper.payWay into the order's pay way.
        order.payWay = PayHelper.payWay(payType);
        orders.add(order);
        return orders;
    }

    /** Shows the plans already loaded, then asks the server again. */
    void loadPointInfo() {
        // Plans kept from an earlier visit show at once, and then the server is asked again; its
        // answer redraws them through VipActivity$2.
        if (!BaseActivity.pointInfos.isEmpty()) {
            refreshMemberList();
        }
        queryPoints();
    }

    /**
     * An inner class, so it reads the activity's current pointInfo when the order arrives rather
     * than the plan chosen when the order was made.
     */
    class PayOrderAdapterListener implements PayOrderCallback {
        static {
            fixHelper.fixfunc(new int[]{942, 1});
        }

        @Override
        public void onOrderInfo(PayOrderInfo payOrderInfo) {
            // the plan may have changed while the server made the order: pay only the price ordered
            if (pointInfo != null && pointInfo.fee == payOrderInfo.unitPrice) payForService(payOrderInfo.userOrderId);
            else ToastHelper.showShort(getString(R.string.vip_order_failed));
        }
    }

    private void queryPoints() {
        // With isOrder false the answer is read as price points; no cache mode is set here.
        OkGo.get(getString(R.string.server_url) + "/points").tag(this).execute(new VipActivity$2(this, false));
    }

    /** The self activation dialog: a code, sent to the server by VipActivity$3. */
    void showActivation() {
        // A new box for each dialog replaces the field, so VipActivity$3 reads the code from the
        // dialog just shown.
        activationCode = new EditText(this);
        activationCode.setHint(R.string.vip_activation_hint);
        new AlertDialog.Builder(this).setTitle(R.string.vip_self_activation).setView(activationCode)
                .setPositiveButton(R.string.vip_activation_ok, new VipActivity$3(this))
                .setNegativeButton(R.string.vip_activation_cancel, null).show();
    }

    void activate(String code) {
        // The completion passed is empty, so this screen is not redrawn by it.
        ActivationCallback.send(this, code, () -> { });
    }

    /** The answer to /order/paid: a VipReturnBean. */
    class PaidReply extends StringCallback {
        @Override
        public void onSuccess(String text, Call call, Response response) {
            try {
                // Only a code of 200 counts as opened; any other code shows the failure toast.
                boolean ok = new Gson().fromJson(text, VipReturnBean.class).code == 200;
                ToastHelper.showShort(getString(ok ? R.string.vip_member_opened : R.string.vip_member_failed));
            } catch (RuntimeException e) {
                // Malformed text, or an empty body for which Gson returns null so the field read
                // throws, ends in the same failure toast as a network error.
                onError(call, e);
            }
        }

        @Override
        public void onError(Call call, Exception e) {
            ToastHelper.showShort(getString(R.string.vip_member_failed));
        }
    }




}
