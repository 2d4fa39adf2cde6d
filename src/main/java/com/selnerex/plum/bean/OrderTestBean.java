/*
 * Holds a status, message, count, url and a list of order entries in public fields. Only the
 * nested Data and Order_info classes implement Serializable; the outer class does not.
 */
package com.selnerex.plum.bean;

import java.io.Serializable;
import java.util.List;

public class OrderTestBean {

    public int status;
    public String msg;
    public int count;
    public String url;
    public Data data;

    public static class Data implements Serializable {

        public List<Order_info> order_info;

        public static class Order_info implements Serializable{

            public String mobile;
            public String name;
            public String nickrname;
            public String order_number;
            public String pay_time;
            public String portrait;
        }
    }
}
