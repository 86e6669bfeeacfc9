/*
 * Delivers a created order as a PayOrderInfo, the type that PayHelper.pay accepts.
 */
package app.live.obj.com.callback;

import app.live.obj.com.bean.pay.PayOrderInfo;

/**
 * 下单结果回调（VipActivity、ArewardVipActivity 实现）
 */
public interface PayOrderCallback {
    void onOrderInfo(PayOrderInfo payOrderInfo);
}
