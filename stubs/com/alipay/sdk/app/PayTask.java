// Stand-in for the Alipay pay SDK's pay call (com.alipay.sdk, billing), written for this project's pay screens.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Charges nothing and reaches no one: every payment answers unpaid ("6001") unless a test has
 * called setPaidForTest(true), then it answers paid ("9000").
 */
public class PayTask {
    public static final String STATUS_PAID = "9000";
    public static final String STATUS_UNPAID = "6001";

    private static volatile boolean paid = false;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: makes the next payments answer paid (true) or unpaid (false).
     */
    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    /**
     * Answers "resultStatus", "result" and "memo" as the SDK does.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // showLoading is ignored here, while the real SDK shows a loading box during the payment.
        boolean ok = paid && orderInfo != null && orderInfo.length() > 0;
        Map<String, String> answer = new HashMap<String, String>();
        answer.put("resultStatus", ok ? STATUS_PAID : STATUS_UNPAID);
        answer.put("result", ok ? orderInfo : "");
        answer.put("memo", ok ? "" : "unpaid");
        return answer;
    }
}
