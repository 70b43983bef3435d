package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the Alipay SDK's PayTask (alipaysdk-android 15.8.12), not the real thing:
 * the served PayTask pays only through the Alipay app or Alipay's H5 servers, neither of which
 * is here. payV2 answers unpaid (resultStatus 6001, the payer did not complete the payment).
 * Only a test's own setPaid(true) makes the next answer paid (9000); the pay provider's notice
 * to the backend is then the test's own call too.
 */
public class PayTask {

    private static volatile boolean paidNext;

    /** Test hook: the next payV2 is answered as paid. */
    public static void setPaid(boolean paid) {
        paidNext = paid;
    }

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid = paidNext;
        paidNext = false;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
