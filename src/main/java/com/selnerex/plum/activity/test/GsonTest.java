/*
 * Standalone main-method experiments. test1 serializes a hand-built order bean to JSON with Gson
 * and prints it. test2 compares the current time with a fixed parsed date and prints the outcome.
 * test3 and test4 are empty.
 */
package com.selnerex.plum.activity.test;

import com.google.gson.Gson;
import com.selnerex.plum.bean.OrderTestBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GsonTest {
    public static void main(String[] args) {
        //测试1

        test1();

        System.out.println(test2());
    }

    public static void test1() {
        OrderTestBean orderTestBean = new OrderTestBean();
        orderTestBean.msg = "豕分蛇断";
        OrderTestBean.Data data = new OrderTestBean.Data();
        ArrayList<OrderTestBean.Data.Order_info> list = new ArrayList<>();
        OrderTestBean.Data.Order_info order_info = new OrderTestBean.Data.Order_info();
        order_info.mobile = "123113131";
        list.add(order_info);
        // The same Order_info instance is added three times, so the JSON array holds three
        // identical objects.
        list.add(order_info);
        list.add(order_info);

        data.order_info = list;
        orderTestBean.data = data;
        Gson gson = new Gson();
        String json = gson.toJson(orderTestBean);
        System.out.println(json);
    }


    public static boolean test2() {
        boolean result = false;
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // Parses to midnight at the start of that day in the default time zone; the
            // single-digit month still parses because the '-' separators mark where each number
            // ends.
            Date parse = format.parse("2017-8-10");
            int i = date.compareTo(parse);
            System.out.println(i);
            // compareTo gives zero or a negative value only when now is at or before that
            // midnight, so result is true only then; a parse failure leaves it false.
            if (i <= 0) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void test3() {

    }

    public static void test4() {

    }


}
