/*
 * Server-sent payment configuration for each channel, together with a status code. weixin and
 * alipay start as empty PayDataBean objects, while qqpay and unionpay stay null until assigned, so
 * readers must check those two. The setters replace the stored instance outright.
 */
package app.live.obj.com.bean.pay.payinfo;

import com.ali.fixHelper;

public class ServicePayData {
    /**
     * 状态码
     */
    public int code;
    /**
     * 微信支付相关数据
     */
    public PayDataBean weixin;
    /**
     * 支付宝支付相关数据
     */
    public PayDataBean alipay;

    public PayDataBean qqpay;

    public PayDataBean unionpay;

    {
        weixin = new PayDataBean();
        alipay = new PayDataBean();
    }

    // Registers the native method bodies.
    static {
        fixHelper.fixfunc(new int[]{3063, 3064});
    }

    public void setWeixinData(PayDataBean weixinDataBean) {
        weixin = weixinDataBean;
    }

    public void setAlipaData(PayDataBean alipayDataBean) {
        alipay = alipayDataBean;
    }
}
