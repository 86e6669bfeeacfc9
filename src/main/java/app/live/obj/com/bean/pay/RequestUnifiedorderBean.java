/*
 * Holds the parameters of a unified payment order as public fields and turns them into a signed
 * XML request. The static sign builds the signature from any parameter map. toXml collects every
 * non-null instance field through reflection, signs that set with the merchant key, and writes the
 * set, signature included, as XML. Calling toXml also stores the computed signature in the sign
 * field, so the instance changes as a side effect.
 */
package app.live.obj.com.bean.pay;

import com.fenvinex.mimi.util.Md5Util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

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

    /**
     * WeChat Pay's signature: the non-empty parameters in name order as a=b joined by &amp;, then
     * &amp;key=KEY, MD5 in UTF-8, upper-case hex.
     */
    public static String sign(Map<String, String> params, String key) {
        StringBuilder text = new StringBuilder();
        // Copying into a TreeMap sorts the keys in natural String order, which gives the
        // name-ordered sequence. Any existing sign entry, and every null or empty value, is left
        // out of the signed text.
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            if (e.getValue() != null && e.getValue().length() > 0 && !"sign".equals(e.getKey())) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        // Each kept pair already ends in '&', so the key suffix follows directly: for {b=2, a=1}
        // the text is a=1&b=2&key=K.
        text.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return Md5Util.bytesToHex(digest).toUpperCase(Locale.US);
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this path is not expected; it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** Signs this request with the merchant key (filling sign) and gives it as the unified order's XML. */
    public String toXml(String key) {
        Map<String, String> params = new TreeMap<String, String>();
        // getFields returns only public fields. Statics are skipped, and sign is excluded so an
        // earlier signature never feeds into the new one.
        for (Field field : RequestUnifiedorderBean.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            try {
                Object value = field.get(this);
                // Int fields such as total_fee box to non-null values, so they are always sent,
                // even when 0; null strings are omitted.
                if (value != null && !"sign".equals(field.getName())) params.put(field.getName(), String.valueOf(value));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // The signature covers exactly the entries gathered above and is then added to the same
        // map, so the XML carries it in key order.
        sign = sign(params, key);
        params.put("sign", sign);
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Empty strings are skipped here just as sign() skips them, so the XML holds the same
            // pairs that were signed.
            if (e.getValue().length() == 0) continue;
            // A "]]>" inside a value would end the CDATA section early, so it is split across two
            // sections: "a]]>b" becomes "a]]]]><![CDATA[>b".
            xml.append('<').append(e.getKey()).append("><![CDATA[").append(e.getValue().replace("]]>", "]]]]><![CDATA[>"))
                    .append("]]></").append(e.getKey()).append('>');
        }
        return xml.append("</xml>").toString();
    }
}
