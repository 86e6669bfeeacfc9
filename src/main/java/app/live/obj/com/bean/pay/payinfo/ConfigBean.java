/*
 * Flat payment settings: app and merchant ids, merchant key, endpoint and notify addresses, then a
 * separate group of Alipay fields.
 */
package app.live.obj.com.bean.pay.payinfo;

public class ConfigBean {
    public String appId;//应用Id
    public String mchId;//商户号
    public String mchKey;//商户key值
    public String payUrl;//支付接口
    public String notifyUrl;//通知地址
    public String key;

    //支付宝支付配置
    public String partner;
    public String seller;
    public String privateKey;
    public String feepoint;
    public String productInfo;
    public String signKey;
}
