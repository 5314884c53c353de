// Stand-in for the Alipay SDK's PayTask. No payment can be made here, so payV2 answers as the SDK
// does when the user leaves the cashier without paying (resultStatus 6001). Only test code may
// set another status (9000 = paid) through resultStatusForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** For tests only: the status payV2 answers with. */
    public static volatile String resultStatusForTest = "6001";

    public PayTask(Activity activity) {
    }

    /** Blocks like the real cashier; call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = resultStatusForTest;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "支付成功" : "用户中途取消");
        return result;
    }
}
