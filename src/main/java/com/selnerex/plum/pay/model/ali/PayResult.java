/*
 * Parses the raw Alipay answer string into its three fields by splitting on ";" and reading each
 * "key={value}" part. A field stays null when the input is empty or that part is missing.
 */
package com.selnerex.plum.pay.model.ali;

import android.text.TextUtils;

/**
 * The answer of an Alipay payment, given as "resultStatus={9000};memo={...};result={...}":
 * 9000 paid, 8000 being confirmed, 4000 failed, 6001 cancelled, 6002 network error.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested before result, because "resultStatus" also starts with
            // "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    /**
     * The text between the braces of "key={value}".
     */
    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        if (!part.startsWith(prefix)) {
            return null;
        }
        // Example: for "resultStatus={9000}" the prefix length is 14 and the last "}" is at 18,
        // giving "9000". A part with no closing brace after the prefix gives "".
        int end = part.lastIndexOf("}");
        return end < prefix.length() ? "" : part.substring(prefix.length(), end);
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

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
