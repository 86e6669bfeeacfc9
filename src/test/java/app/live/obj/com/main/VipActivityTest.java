/*
 * Drives the membership and reward screens through the whole app, from StartActivity onward,
 * against the local stub server that AppRun.server starts before every test. Each test reaches
 * VipActivity through openVip and then acts through tap, which lets the main looper run the
 * click's work. toastAfter turns an action into the toast it ends with, and memberOnServer asks
 * the server directly whether the test user is marked as a member. reset puts the static pay flag
 * and plan list back and stops the server, so no test sees another's state.
 */
package app.live.obj.com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.live.obj.com.AppRun;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.pay.PayOrderInfo;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zhxs.dmepay.R;


import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The membership and reward screens from the app's start, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Before
    public void startServer() {
        AppRun.server();
    }

    @After
    public void reset() {
        // The paid flag and BaseActivity.pointInfos are static, so they outlive a test within the
        // same run; without this reset, one test's paid answer or plans would reach the next.
        PayTask.setPaidForTest(false);
        BaseActivity.pointInfos.clear();
        AppRun.stopServer();
    }

    /** StartActivity (pay settings) → MainActivity → the membership screen as the app starts it. */
    private MainActivity main;

    /** StartActivity → MainActivity → mine tab → member information. */
    private VipActivity openVip() {
        // Kept in the field so a test can switch main's tabs after paying.
        main = openMain();
        main.findViewById(R.id.tabMine).performClick();
        // The member entry is bound by the binder, so it goes through tap, while the tab buttons
        // are clicked directly.
        tap(main.findViewById(R.id.memberInformationDisplay));
        VipActivity vip = AppRun.next(main, VipActivity.class);
        // The plans arrive from the server after the screen opens; the second plan's name is
        // filled only once the list is bound, so an empty name means the plans are not shown yet.
        AppRun.idleUntil(() -> vip.memberNameTwo.getText().length() > 0);
        return vip;
    }

    private static MainActivity openMain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        return AppRun.next(start, MainActivity.class);
    }

    /** A tap on a view the binder wired; ButterKnife takes the next one once the main looper ran. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastAfter(Runnable tap) {
        // Resetting first keeps a toast left from an earlier step from ending the wait at once, so
        // the text returned is the one this action produced.
        ShadowToast.reset();
        tap.run();
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private boolean memberOnServer(VipActivity vip) throws IOException {
        // The URL is built from the app's own server_url resource, so the test reads the same
        // server the app writes to; the member flag is read from data.vip of the JSON reply for
        // the fixed user 888888888.
        try (InputStream in = new URL(vip.getString(R.string.server_url) + "/user?userId=888888888").openStream()) {
            JsonObject user = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
            return user.get("vip").getAsBoolean();
        }
    }

    /** The server's two plans and the explanations; a plan and Alipay chosen by tap; paying ends unpaid. */
    @Test
    public void plansFromTheServerAndPayingEndsUnpaid() throws IOException {
        VipActivity vip = openVip();
        assertEquals("月度会员", vip.memberNameOne.getText().toString());
        assertEquals("¥30", vip.memberMoneyOne.getText().toString());
        assertEquals("年度会员", vip.memberNameTwo.getText().toString());
        assertEquals("¥198", vip.memberMoneyTwo.getText().toString());
        assertEquals("一年内看全部视频与图集", vip.memberDetailsTwo.getText().toString());
        assertTrue(vip.explain5.getText().length() > 0);
        // Before any tap the first plan is the chosen one.
        assertTrue(vip.memberChoiceOne.isSelected());

        tap(vip.memberChoiceTwo);
        tap(vip.zfb_pay_Layout);
        assertTrue(vip.payLayoutTwo.isSelected());
        assertFalse(vip.payLayoutOne.isSelected());
        assertTrue(vip.zfb_pay_Layout.isSelected());
        // The button label follows the chosen plan and takes its price, here ¥198.
        assertEquals("¥198 立即开通", vip.openMemberTV.getText().toString());
        AppRun.shot(vip, "vip");
        // With the second plan chosen, the order carries contentId 2 and price 198, and payWay
        // takes the Alipay channel's type from servicePayData.
        PayOrderInfo order = vip.buildPayOrders().get(0); // the chosen plan, the channel's type as payWay
        assertEquals(2, order.contentId);
        assertEquals(198, order.unitPrice);
        assertEquals(BaseActivity.servicePayData.alipay.type, order.payWay);
        // At 30 the price no longer matches the chosen plan's 198, and the toast expected from
        // onOrderInfo is the order-failure one.
        order.unitPrice = 30;
        assertEquals("下单失败，请重试", toastAfter(() -> vip.new PayOrderAdapterListener().onOrderInfo(order)));

        // With the paid flag off the payment answers unpaid, so no order number is kept and the
        // server still has the user as a non-member.
        assertEquals("支付未完成", toastAfter(() -> tap(vip.openMemberTV)));
        assertNull(vip.orderNo);
        assertFalse(memberOnServer(vip));
        BaseActivity.pointInfos.clear(); // no plans, no order
        // With the plan list emptied no plan is chosen, and buildPayOrders answers an empty list
        // rather than failing.
        vip.refreshMemberList();
        assertTrue(vip.buildPayOrders().isEmpty());
    }

    /** When the stand-in answers paid, the app reports the order, the server marks the member and the mine tab shows it. */
    @Test
    public void paidAlipayMarksTheMemberOnTheServer() throws IOException {
        VipActivity vip = openVip();
        // The flag is set before the tap so that this payment answers paid.
        PayTask.setPaidForTest(true);
        ShadowToast.reset();
        tap(vip.openMemberTV);
        // Other toasts can come first, so the wait is for this exact text and not just any toast.
        AppRun.idleUntil(() -> "会员已开通".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("会员已开通", ShadowToast.getTextOfLatestToast());
        assertTrue(memberOnServer(vip));
        // The mine tab reads the member state again only when it is shown again, hence the switch
        // away and back.
        main.findViewById(R.id.tabHome).performClick(); // the mine tab shows the member once shown again
        main.findViewById(R.id.tabMine).performClick();
        TextView state = main.findViewById(R.id.openVip);
        AppRun.idleUntil(() -> "会员".equals(state.getText().toString()));
        assertEquals("会员", state.getText().toString());
    }

    /** WeChat: the unified order goes through the server, but no WeChat app is here: unpaid. */
    @Test
    public void weixinWithoutTheWeixinAppEndsUnpaid() throws IOException {
        VipActivity vip = openVip();
        // Choosing WeChat also clears the Alipay selection.
        tap(vip.weixin_pay_Layout);
        assertFalse(vip.zfb_pay_Layout.isSelected());
        assertEquals("未安装微信，无法使用微信支付", toastAfter(() -> tap(vip.openMemberTV)));
        // Without the WeChat app no screen is left waiting for an answer, so weixinWaiting stays
        // null.
        assertNull(PayHelper.weixinWaiting);
        assertFalse(memberOnServer(vip));
        // with the app, its answer would reach the waiting screen through the entry; a late one is dropped
        PayHelper.weixinWaiting = vip.handler;
        com.ralsatia.app.wxapi.WXPayEntryActivity entry = Robolectric.buildActivity(
                com.ralsatia.app.wxapi.WXPayEntryActivity.class, new Intent()).create().get();
        PayResp cancelled = new PayResp();
        // -2 is the SDK's user-cancelled code.
        cancelled.errCode = -2;
        assertEquals("支付已取消", toastAfter(() -> entry.onResp(cancelled)));
        ShadowToast.reset();
        // The first answer used up the waiting handler, so the same answer again shows no toast.
        entry.onResp(cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Self activation: the code goes to the server, which refuses it (no key exists). */
    @Test
    public void selfActivationIsRefused() {
        VipActivity vip = openVip();
        // The layout opens a dialog holding the activationCode field.
        tap(vip.selfActivationLayout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        vip.activationCode.setText("ANY-CODE-123");
        // The positive button sends the code to the server, which has no key to match it, and the
        // refusal comes back as a toast.
        assertEquals("激活码无效", toastAfter(() -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
    }

    /** The reward screen refuses an empty or non-number amount; a real one is paid and ends unpaid. */
    @Test
    public void rewardRefusesABadAmountAndPaysAGoodOne() {
        VipActivity vip = openVip();
        vip.findViewById(R.id.vip_reward).performClick();
        ArewardVipActivity reward = AppRun.next(vip, ArewardVipActivity.class);
        EditText amount = reward.arewardMoney;
        // An empty amount is refused before any payment starts; "abc" is then refused through the
        // WeChat button as well, so both channels check the amount first.
        assertEquals("请输入正确的打赏金额", toastAfter(() -> tap(reward.zfb_pay_Layout)));
        amount.setText("abc");
        assertEquals("请输入正确的打赏金额", toastAfter(() -> tap(reward.weixin_pay_Layout)));
        amount.setText("6");
        assertEquals("支付未完成", toastAfter(() -> tap(reward.zfb_pay_Layout)));
        // The typed amount 6 becomes the fee of the reward's pointInfo.
        assertEquals(6, reward.pointInfo.fee);
        AppRun.shot(reward, "areward");
    }
}
