package com.selnerex.plum.bean.shop;

/**
 * Gson shape of a server answer.
 */
public class BusinessMenuData {
    public static class DataBean {
        private String gcName;

        public String getGcName() {
            return gcName;
        }
    }
}
