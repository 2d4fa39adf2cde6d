/*
 * Formats second counts as colon-separated clock text and checks the current time against a fixed
 * end date. secToTime splits seconds into days, hours, minutes and seconds and pads the last three
 * through unitFormat; getHours builds a similar HH:MM:SS string with its own padding.
 */
package com.selnerex.plum.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * Returns "00:00" for zero or negative input, otherwise four colon-separated parts with an
     * unpadded day count, e.g. 90061 gives minutes 1501, hours 25, days 1, then hours 1, minutes
     * 1, seconds 1, so "1:01:01:01".
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            hour = minute / 60;
            int day = hour / 24;
            hour = hour % 24;
            minute = minute % 60;
            second = time % 60;
            timeStr = day+":"+unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with a leading zero (7 gives "07"); negatives and larger values come back
     * unchanged.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    public static boolean activityInTime() {
        Date nowTime = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date endTime;
        int result;
        try {
            endTime = df.parse("2017-8-28");
            // The end date parses to the start of that day in the default time zone, so the result
            // is true up to that moment, and false after it or when parsing fails.
            result = nowTime.compareTo(endTime);
            if (result <= 0) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 拼接成倒计时
     */
    public static String getHours(long intTime) {
        long second = 0;
        long minute = 0;
        long hour = 0;
        long remainderMin = intTime / 60; //赋值分钟
        long remainderS = intTime % 60;  //赋值秒
        second = remainderS;
        minute = remainderMin % 60;
        // Hours wrap at 24 and whole days are dropped, so 90061 seconds gives "01:01:01".
        hour = remainderMin / 60 % 24;
        String rHour = "";
        String rMin = "";
        String rSs = "";
        if (hour < 10) {
            rHour = "0" + hour;
        } else {
            rHour = hour + "";
        }
        if (minute < 10) {
            rMin = "0" + minute;
        } else {
            rMin = minute + "";
        }
        if (second < 10) {
            rSs = "0" + second;
        } else {
            rSs = second + "";
        }
        return rHour + ":" + rMin + ":" + rSs;
    }
}
