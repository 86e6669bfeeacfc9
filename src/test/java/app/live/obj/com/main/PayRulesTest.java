/*
 * Checks the WeChat Pay unified order with plain JUnit and no Android runner. It covers
 * RequestUnifiedorderBean.sign on a fixed parameter set and PayHelper.unifiedOrder turning a
 * whole-yuan price into a fen total and signed XML. It also covers ResponseXmlParser reading
 * answers, and PayHelper.payReq building the app's PayReq only from an answer in which both codes
 * report success. The config helper supplies the same app, merchant and key values to every call.
 */
package app.live.obj.com.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.live.obj.com.bean.pay.PayOrderInfo;
import app.live.obj.com.bean.pay.RequestUnifiedorderBean;
import app.live.obj.com.bean.pay.ResponseUnifiedorderBean;
import app.live.obj.com.bean.pay.payinfo.ConfigBean;
import app.live.obj.com.xml.parse.ResponseXmlParser;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The WeChat unified order: its price, its signature and the parsing of the answer. */
public class PayRulesTest {

    /**
     * Sets every field that unifiedOrder and payReq are given; payUrl is "x" in all the tests
     * here.
     */
    private static ConfigBean config(String payUrl) {
        ConfigBean config = new ConfigBean();
        config.appId = "wx0";
        config.mchId = "100";
        config.mchKey = "k";
        config.payUrl = payUrl;
        return config;
    }

    private static ResponseUnifiedorderBean parse(String xml) {
        return ResponseXmlParser.parseUnifiedorder(new ByteArrayInputStream(xml.getBytes(UTF_8)));
    }

    /** The example of WeChat Pay's signing rules: empty values and sign itself are left out. */
    @Test
    public void signFollowsWeixinRules() {
        // The insertion order here is not alphabetical, yet sign must still produce the expected
        // digest.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("mch_id", "10000100");
        params.put("appid", "wxd930ea5d5a258f4f");
        params.put("device_info", "1000");
        params.put("body", "test");
        params.put("nonce_str", "ibuaiVcKdpRxkhJA");
        // The empty detail and the sign entry itself must both be left out; the expected digest is
        // fixed for exactly these inputs and this key.
        params.put("detail", "");
        params.put("sign", "ignored");
        assertEquals("9A0A8659F005D6984697E2CA0A9CF3B7",
                RequestUnifiedorderBean.sign(params, "192006250b4c09247ec02edce69f6a2d"));
    }

    /** A plan in whole yuan is ordered in fen, signed; a successful answer becomes the app's pay request. */
    @Test
    public void unifiedOrderInFenAndTheAnswerParsedIntoThePayRequest() {
        PayOrderInfo order = new PayOrderInfo();
        order.userOrderId = "SO42";
        order.payName = "年度会员";
        // A price of 198 yuan becomes 198 × 100 = 19800 fen in total_fee.
        order.unitPrice = 198;
        RequestUnifiedorderBean request = PayHelper.unifiedOrder(order, config("x"));
        assertEquals(19800, request.total_fee);
        // The XML wraps each value in CDATA, puts total_fee directly before trade_type APP and
        // carries the same sign that the request object holds.
        String xml = request.toXml("k");
        assertTrue(xml, xml.contains("<total_fee><![CDATA[19800]]></total_fee><trade_type><![CDATA[APP]]></trade_type>"));
        assertTrue(xml, xml.contains("<sign><![CDATA[" + request.sign + "]]></sign>"));
        ResponseUnifiedorderBean answer = parse("<xml><return_code>SUCCESS</return_code><result_code>SUCCESS</result_code>"
                + "<prepay_id>wx1</prepay_id><nonce_str>n</nonce_str><sign>s</sign></xml>");
        // A successful answer maps prepay_id and nonce_str into the PayReq with a fixed package
        // value. Its 32-character sign shows it is not the answer's sign "s".
        PayReq req = PayHelper.payReq(answer, config("x"));
        assertEquals("wx1", req.prepayId);
        assertEquals("n", req.nonceStr);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals(32, req.sign.length());
    }

    /** A refused order gives no pay request; unknown elements are skipped; a doctype or an empty element is refused. */
    @Test
    public void failedOrOddAnswers() {
        // With return_code FAIL the message is still parsed, the unknown extra element is skipped
        // without error, and payReq returns null.
        ResponseUnifiedorderBean refused = parse("<xml><return_code>FAIL</return_code><return_msg>签名错误</return_msg>"
                + "<extra>x</extra></xml>");
        assertEquals("签名错误", refused.return_msg);
        assertNull(PayHelper.payReq(refused, config("x")));
        // return_code SUCCESS with result_code FAIL also gives null, as does a null answer.
        ResponseUnifiedorderBean noResult = parse("<xml><return_code>SUCCESS</return_code><result_code>FAIL</result_code>"
                + "<prepay_id>p</prepay_id></xml>");
        assertNull(PayHelper.payReq(noResult, config("x")));
        assertNull(PayHelper.payReq(null, config("x")));
        // Any exception counts as the refusal: the test only requires that an input with a DOCTYPE
        // is never turned into an answer.
        try {
            parse("<!DOCTYPE xml [<!ENTITY e SYSTEM \"file:///etc/passwd\">]><xml><return_msg>&e;</return_msg></xml>");
            fail("doctype accepted");
        } catch (Exception expected) {
            // the parser refuses a DOCTYPE (no external entities)
        }
        try {
            parse("<xml><return_code>SUCCESS</return_code><sign/></xml>");
            fail("empty element accepted");
        } catch (NullPointerException expected) {
            // as ResponseXmlParser says: an empty element has no text
        }
    }
}
