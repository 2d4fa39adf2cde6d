package com.selnerex.plum.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * String helpers: emptiness, today's date text, URLs with query parameters, the network state
 * and the display labels of lecturer levels and member roles.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        // A string of only whitespace counts as not empty.
        return str == null || str.length() == 0;
    }

    /** Today's date as "yyyy-MM-dd". */
    public static String getTodayDateStr() {
        // A fixed locale keeps ASCII digits on any device. The date uses the device's default time
        // zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Appends the map as URL-encoded query parameters, after "?" or "&" as the URL needs. */
    public static String getUrlWithHeader(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(url);
        if (params == null || params.isEmpty()) {
            return sb.toString();
        }
        // An existing query gets "&", e.g. "a?x=1" with {y=2} gives "a?x=1&y=2". Parameters follow
        // the map's iteration order.
        sb.append(url.contains("?") ? "&" : "?");
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!first) {
                sb.append("&");
            }
            first = false;
            // Only the values are encoded; keys are appended as they are.
            sb.append(entry.getKey()).append("=").append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        if (value == null) {
            // A null value still produces "key=".
            return "";
        }
        try {
            // URLEncoder turns spaces into "+", not "%20".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a required charset on Java, so this fallback returns the raw value.
            return value;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service is treated the same as no network.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Lecturer level label: 0 普通讲师, 1 金牌讲师, 2 行业大咖, 3 极客之星; others blank. */
    public static String getDescByLevel(int level) {
        switch (level) {
            case 0:
                return "普通讲师";
            case 1:
                return "金牌讲师";
            case 2:
                return "行业大咖";
            case 3:
                return "极客之星";
            default:
                return "";
        }
    }

    /** Role label of is_role_new: 3, 4 and 5 are the partner grades, anything else 平台讲师. */
    public static String getIsRowNew(int roleNew) {
        switch (roleNew) {
            case 3:
                return "初级合伙人";
            case 4:
                return "高级合伙人";
            case 5:
                return "区县合伙人";
            default:
                // Unlike getMemberDescByLevel, unknown roles here get "平台讲师" rather than a blank.
                return "平台讲师";
        }
    }

    /** Member level label for the partner roles 3, 4 and 5; others blank. */
    public static String getMemberDescByLevel(int roleNew) {
        switch (roleNew) {
            case 3:
                return "初级合伙人";
            case 4:
                return "高级合伙人";
            case 5:
                return "区县合伙人";
            default:
                return "";
        }
    }
}
