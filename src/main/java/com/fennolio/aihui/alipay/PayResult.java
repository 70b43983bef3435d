package com.fennolio.aihui.alipay;

import java.util.Map;

/**
 * The result map of PayTask.payV2. resultStatus "9000" means paid, "8000" still being confirmed.
 * Fields stay null when the map lacks them or is null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
