/*
 * Plain holder for the fields of a WeChat unified order reply; PayHelper.payReq reads return_code,
 * result_code, prepay_id and nonce_str from it.
 */
package app.live.obj.com.bean.pay;

/**
 * 微信统一下单接口的响应字段（由 ResponseXmlParser 填充），字段名沿用接口的参数名
 */
public class ResponseUnifiedorderBean {
    public String return_code;
    public String return_msg;
    public String appid;
    public String mch_id;
    public String nonce_str;
    public String sign;
    public String result_code;
    public String prepay_id;
    public String trade_type;
}
