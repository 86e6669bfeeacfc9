/*
 * Starts a payment for a PayOrderInfo on the channel chosen by payType, and reports back only by
 * posting a Message to the caller's Handler. Alipay builds an order string from
 * BaseActivity.servicePayData and runs PayTask on a worker thread. WeChat signs and posts a
 * unified order, builds a signed PayReq from the reply, sends it from OkGo's delivery Handler, and
 * parks the handler in weixinWaiting until weixinAnswered arrives. servicePayData must be loaded
 * before any call.
 */
package app.live.obj.com.main;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.pay.PayOrderInfo;
import app.live.obj.com.bean.pay.RequestUnifiedorderBean;
import app.live.obj.com.bean.pay.ResponseUnifiedorderBean;
import app.live.obj.com.bean.pay.payinfo.ConfigBean;
import app.live.obj.com.media.RandomUtil;
import app.live.obj.com.xml.parse.ResponseXmlParser;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhxs.dmepay.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The two pay ways of the pay screens. Alipay goes through PayTask (the billing stand-in); WeChat
 * posts the unified order as XML to the server's payUrl, then hands the prepay id to the WeChat
 * app, whose answer comes back through WXPayEntryActivity. Every outcome reaches the screen's
 * handler as MSG_PAY_RESULT: arg1 1 when paid, obj the message to show.
 */
public final class PayHelper {
    /**
     * Values of payType: WEIXIN selects WeChat, and any other value, not only ALIPAY, takes the
     * Alipay way in pay and payWay.
     */
    public static final int ALIPAY = 0;
    public static final int WEIXIN = 1;
    /**
     * The what of every result Message; callers' handlers match on it.
     */
    public static final int MSG_PAY_RESULT = 1;

    /** The screen waiting for the WeChat app's answer (null when no WeChat payment is under way). */
    static Handler weixinWaiting;

    private PayHelper() {
    }

    /** The payWay sent with an order: the channel's type from the server's settings. */
    static int payWay(int payType) {
        // Reads the type from servicePayData, which must already be loaded; any payType other than
        // WEIXIN maps to the Alipay entry.
        return payType == WEIXIN ? BaseActivity.servicePayData.weixin.type : BaseActivity.servicePayData.alipay.type;
    }

    /** Pays the order (unitPrice in whole yuan) the given way; the outcome goes to handler. */
    public static void pay(Activity activity, PayOrderInfo order, int payType, Handler handler) {
        if (payType == WEIXIN) {
            weixin(activity, order, handler);
        } else {
            alipay(activity, order, handler);
        }
    }

    static void answer(Handler handler, boolean paid, String message) {
        // obtainMessage sets what, arg1, arg2 and obj, and sendToTarget delivers the Message on
        // the handler's own thread, so the worker and network threads may call this.
        handler.obtainMessage(MSG_PAY_RESULT, paid ? 1 : 0, 0, message).sendToTarget();
    }

    /** PayTask blocks, so it runs on its own thread; "9000" is paid. */
    static void alipay(final Activity activity, PayOrderInfo order, final Handler handler) {
        ConfigBean config = BaseActivity.servicePayData.alipay.config;
        // Without a partner in the settings, nothing is sent to PayTask and the failure is
        // reported at once.
        if (config.partner == null) {
            answer(handler, false, activity.getString(R.string.pay_no_config));
            return;
        }
        // Fields are joined as key="value" pairs separated by &; total_fee is unitPrice as it is,
        // in whole yuan, so 30 gives total_fee="30".
        final String orderInfo = "partner=\"" + config.partner + "\"&seller_id=\"" + config.seller
                + "\"&out_trade_no=\"" + order.userOrderId + "\"&subject=\"" + order.payName
                + "\"&body=\"" + config.productInfo + "\"&total_fee=\"" + order.unitPrice + "\"";
        // Both result strings are read on the calling thread, so the worker thread only uses plain
        // values.
        final String paid = activity.getString(R.string.pay_paid);
        final String unpaid = activity.getString(R.string.pay_unpaid);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Any resultStatus other than STATUS_PAID, a missing one included, reports unpaid.
                boolean ok = PayTask.STATUS_PAID.equals(result.get("resultStatus"));
                answer(handler, ok, ok ? paid : unpaid);
            }
        }, "alipay").start();
    }

    /** The unified order for the order: total_fee in fen. */
    static RequestUnifiedorderBean unifiedOrder(PayOrderInfo order, ConfigBean config) {
        RequestUnifiedorderBean request = new RequestUnifiedorderBean();
        request.appid = config.appId;
        request.mch_id = config.mchId;
        // A fresh 32-character nonce for each order, from RandomUtil.
        request.nonce_str = RandomUtil.randomString(32);
        request.body = order.payName;
        request.out_trade_no = order.userOrderId;
        // unitPrice is in yuan; multiplying by 100 gives fen, so 30 yuan becomes 3000.
        request.total_fee = order.unitPrice * 100;
        request.spbill_create_ip = "127.0.0.1";
        request.notify_url = config.notifyUrl;
        request.trade_type = "APP";
        return request;
    }

    static void weixin(final Activity activity, PayOrderInfo order, final Handler handler) {
        final ConfigBean config = BaseActivity.servicePayData.weixin.config;
        // Both values are needed below: payUrl for the order post, and appId for the PayReq and
        // the WeChat API.
        if (config.payUrl == null || config.appId == null) {
            answer(handler, false, activity.getString(R.string.pay_no_config));
            return;
        }
        // toXml signs with mchKey, the same key payReq later uses to sign the app request.
        String xml = unifiedOrder(order, config).toXml(config.mchKey);
        Request request = new Request.Builder().url(config.payUrl)
                .post(RequestBody.create(MediaType.get("text/xml; charset=utf-8"), xml)).build();
        // The raw XML body goes through OkGo's underlying OkHttp client, and its callbacks run on
        // OkHttp's background threads.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reports the order as failed; calling answer from this thread
                // is fine because it only posts a Message.
                answer(handler, false, activity.getString(R.string.pay_wx_order_failed));
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseUnifiedorderBean answer;
                try {
                    // A parse exception or a missing body leaves answer null, which payReq turns
                    // into null and send reports as a failed order; the response is closed in
                    // every case.
                    answer = ResponseXmlParser.parseUnifiedorder(response.body().byteStream());
                } catch (Exception e) {
                    answer = null;
                } finally {
                    response.close();
                }
                // The request is built on the background thread; only send, which touches the
                // WeChat API and weixinWaiting, is posted to OkGo's delivery Handler.
                final PayReq req = payReq(answer, config);
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        send(activity, req, config, handler);
                    }
                });
            }
        });
    }

    /** The app's pay request for a successful unified order, signed; null for a failed one. */
    static PayReq payReq(ResponseUnifiedorderBean answer, ConfigBean config) {
        // return_code and result_code must both be SUCCESS and prepay_id must be present;
        // otherwise the null result tells send to report a failure.
        if (answer == null || !"SUCCESS".equals(answer.return_code) || !"SUCCESS".equals(answer.result_code)
                || answer.prepay_id == null) {
            return null;
        }
        PayReq req = new PayReq();
        req.appId = config.appId;
        req.partnerId = config.mchId;
        req.prepayId = answer.prepay_id;
        // The fixed package value used for the app request.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = answer.nonce_str;
        // Seconds since the epoch, as a string.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The signed map uses the lower-case parameter names, not the PayReq field names, and
        // holds exactly the six values set above.
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", req.appId);
        params.put("partnerid", req.partnerId);
        params.put("prepayid", req.prepayId);
        params.put("package", req.packageValue);
        params.put("noncestr", req.nonceStr);
        params.put("timestamp", req.timeStamp);
        // Uses the same signing routine and key as the unified order.
        req.sign = RequestUnifiedorderBean.sign(params, config.mchKey);
        return req;
    }

    /** Hands the request to the WeChat app, which answers through WXPayEntryActivity. */
    static void send(Context context, PayReq req, ConfigBean config, Handler handler) {
        if (req == null) {
            answer(handler, false, context.getString(R.string.pay_wx_order_failed));
            return;
        }
        // registerApp with the configured appId is done before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(context, config.appId);
        api.registerApp(config.appId);
        // isWXAppInstalled is checked first, so sendReq runs only when the app is present; a false
        // from either gives the not-installed message.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            answer(handler, false, context.getString(R.string.pay_wx_not_installed));
            return;
        }
        // Set only after a successful send, so weixinAnswered finds a handler only for a request
        // the app received; a later send replaces an earlier waiting handler.
        weixinWaiting = handler;
    }

    /** The WeChat app's answer (BaseResp.errCode: ERR_OK paid, ERR_USER_CANCEL cancelled, else failed) for the waiting screen. */
    public static void weixinAnswered(Context context, int errCode) {
        Handler handler = weixinWaiting;
        // Cleared before use, so each WeChat answer reaches a screen at most once.
        weixinWaiting = null;
        // With no waiting screen, the answer is dropped.
        if (handler == null) {
            return;
        }
        // ERR_OK counts as paid; ERR_USER_CANCEL only picks the cancelled message and reports
        // unpaid like every other code.
        int message = errCode == BaseResp.ErrCode.ERR_OK ? R.string.pay_paid
                : errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? R.string.pay_cancelled : R.string.pay_unpaid;
        answer(handler, errCode == BaseResp.ErrCode.ERR_OK, context.getString(message));
    }
}
