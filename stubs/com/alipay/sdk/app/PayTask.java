// Stand-in for the Alipay payment call (com.alipay.sdk.app), not the real library: there is no
// Alipay here, so every payment answers cancelled: resultStatus 6001. For tests only:
// setNextResultStatus("9000") makes the next pay() (one call) answer with that status instead.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result status of the next payment (then it is cancelled again). */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus != null ? nextResultStatus : "6001";
        nextResultStatus = null;
        return status;
    }

    private static String memoFor(String status) {
        switch (status) {
            case "9000":
                return "支付成功";
            case "8000":
                return "正在处理中";
            case "6001":
                return "用户中途取消";
            case "6002":
                return "网络连接出错";
            default:
                return "订单支付失败";
        }
    }

    /** Answers as "resultStatus={status};memo={memo};result={}". */
    public String pay(String orderInfo, boolean showPayLoading) {
        String status = takeResultStatus();
        return "resultStatus={" + status + "};memo={" + memoFor(status) + "};result={}";
    }
}
