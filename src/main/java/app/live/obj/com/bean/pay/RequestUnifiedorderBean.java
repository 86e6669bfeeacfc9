package app.live.obj.com.bean.pay;

/**
 * Request fields of a WeChat Pay unified order. The names keep the API's snake_case parameter
 * names. total_fee is in fen, so 1 yuan is 100.
 */
public class RequestUnifiedorderBean {
    /**
     * 商户系统内部的订单号,32个字符内、可包含字母
     */
    public String out_trade_no;
    /**
     * 商品订单简单描述
     */
    public String body;
    /**
     * 商品订单详细描述
     */
    public String detail;
    /**
     * 附加数据
     */
    public String attach;
    /**
     * 总金额：单位为分，不能带小数点
     */
    public int total_fee;
    /**
     * 订单生成的机器IP
     */
    public String spbill_create_ip;
    /**
     * 订单生成时间
     */
    public String time_start;
    /**
     * 订单失效时间
     */
    public String time_expire;
    /**
     * 商品标记，代金券或立减优惠功能的参数，说明详见代金券或立减优惠
     */
    public String goods_tag;
    /**
     * 接收微信支付异步通知回调地址
     */
    public String notify_url;
    /**
     * 交易类型:JSAPI，NATIVE，APP
     */
    public String trade_type;
    /**
     * 指定支付方式
     */
    public String limit_pay;
    /**
     * 公账号ID
     */
    public String appid;
    /**
     * 商户号
     */
    public String mch_id;
    /**
     * 设备号
     */
    public String device_info;
    /**
     * 随机字符串
     */
    public String nonce_str;
    /**
     * 签名
     */
    public String sign;
    /**
     * 货币类型，符合ISO 4217
     */
    public String fee_type;
}
